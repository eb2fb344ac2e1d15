/*
 * Shows a centered XPopup dialog with a title, a message and two buttons, and reports which button
 * was chosen through the Callback. The popup inflates the layout returned by getImplLayoutId, and
 * onCreate then binds that view and fills in the texts.
 */
package cn.cyroro.translate.dialog

import android.content.Context
import cn.cyroro.translate.R
import cn.cyroro.translate.databinding.DialogTranslateDocShareBinding
import cn.cyroro.translate.ext.setOnclickNoRepeat
import com.lxj.xpopup.core.CenterPopupView

class TranslateDocShareDialog(
    context: Context,
    var title: String = "提示",
    var content: String = "文档翻译成功，点击查看翻译结果",
    var callBack: Callback
) : CenterPopupView(context) {

    private val binding by lazy { DialogTranslateDocShareBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.dialog_translate_doc_share

    override fun onCreate() {
        binding.apply {
            tvTitle.text = title
            tvContent.text = content

            setOnclickNoRepeat(btnShare, btnOpen) {
                when (it) {
                    btnShare -> {
                        callBack.onShare()
                    }
                    btnOpen -> {
                        callBack.onOpen()
                    }
                }
                // This runs after either callback, so the dialog closes whichever button was
                // tapped.
                dismiss()
            }
        }
    }

    interface Callback {
        fun onShare()
        fun onOpen()
    }
}
