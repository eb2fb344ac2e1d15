/*
 * Runs a record-then-translate voice flow in a bottom sheet and hands each step to the host
 * through RecordCallback. On open, onCreate fills the two language labels, starts the listening
 * animation and calls startListening. The confirm button toggles between asking for a translation
 * and recording again, and the translating flag records which of those two states the sheet is in.
 * Whether the sheet closes through cancel or any other way, cancelRecording runs once, because the
 * cancelled flag coordinates the cancel button with onDismiss.
 */
package cn.cyroro.translate.ui.popup

import app.translate.AnalyticsUtils
import android.content.Context
import cn.cyroro.translate.R
import cn.cyroro.translate.databinding.DialogVoiceTranslateBottomBinding
import com.lxj.xpopup.core.BottomPopupView
import app.image.ImageLoader
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.visible

class VoiceTranslateBottomDialog(
    context: Context,
    val leftStr: String,
    val rightStr: String,
    val callBack: RecordCallback
) : BottomPopupView(context) {

    /**
     * The binding is lazy because popupImplView exists only after the popup inflates the layout
     * named by getImplLayoutId, so mBind must not be read before onCreate.
     */
    private val bindingLazy = lazy { DialogVoiceTranslateBottomBinding.bind(popupImplView) }
    private val mBind by bindingLazy
    /**
     * False while listening and true once confirm has asked for a translation; the confirm handler
     * branches on it and flips it in each branch.
     */
    private var translating = false
    /**
     * Set when the cancel button has already cancelled the recording before dismissing.
     */
    private var cancelled = false

    /**
     * The dialog calls startListening on open and on re-record, startTranslation on the first
     * confirm press, and cancelRecording on cancel, on re-record or on dismissal without cancel.
     */
    interface RecordCallback {
        fun startListening()
        fun cancelRecording()
        fun startTranslation()
    }

    override fun onCreate() {
        mBind.apply {
            tvLeftLanguage.text = leftStr
            tvRightLanguage.text = rightStr
            ImageLoader.loadResourceImage(context, R.drawable.iv_voice_animation, ivTranslateAnimation)
            ivTranslateAnimation.visible()
            // Both buttons share one handler, and the clicked view picks the branch.
            setOnclickNoRepeat(btnCancel, btnConfirm) {
                when (it) {
                    btnCancel -> {
                        AnalyticsUtils.trackEvent("Voice_page_recording_cancel")
                        callBack.cancelRecording()
                        translating = false
                        // Setting this before dismiss stops onDismiss from calling cancelRecording
                        // a second time.
                        cancelled = true
                        dismiss()
                    }

                    btnConfirm -> {
                        if (!translating) {
                            //开始翻译
                            AnalyticsUtils.trackEvent("Voice_page_recording_translate")
                            callBack.startTranslation()
                            tvTranslateState.text = "正在翻译中，请稍后……"
                            translating = true
                            ivTranslateAnimation.gone()
                            rlTranslateIng.visible()
                            btnConfirm.text = "重新录制"
                        } else {
                            //重新录制
                            AnalyticsUtils.trackEvent("Voice_page_translating_again")
                            // Re-recording cancels the pending work before listening again, then
                            // restores the listening UI so the next confirm translates.
                            callBack.cancelRecording()
                            callBack.startListening()
                            tvTranslateState.text = "正在聆听"
                            translating = false
                            rlTranslateIng.gone()
                            ivTranslateAnimation.visible()
                            btnConfirm.text = "翻译"
                        }
                    }
                }
            }
        }
        // Listening starts only after the click handlers are attached, so the sheet opens already
        // recording.
        callBack.startListening()
    }

    override fun onDismiss() {
        super.onDismiss()
        // The cancel button already cancels before dismissing, so this cancels only when the
        // dialog closes some other way, whether listening or translating.
        if (!cancelled) {
            callBack.cancelRecording()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_voice_translate_bottom
    }

}
