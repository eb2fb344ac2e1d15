/*
 * Runs the voice translation screen: it shows a paged history of voice translations, lets the user
 * pick two languages and record speech for either side, and hands each finished recording to the
 * view model for translation. A tap on a speak button calls startRecording, which stores the
 * direction and checks the microphone permission. showVoiceDialog then passes the VIP check and
 * opens a VoiceTranslateBottomDialog, whose callbacks start and stop AudioRecorderHelper. The
 * recordResult observer forwards the file to getVoiceTranslate unless the take was cancelled, and
 * a result or a request error closes the dialog. Language choices persist as indices in
 * MMKVConstant, and mViewModel.loaded keeps only one picker open at a time.
 */
package cn.cyroro.translate.ui.translate

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import app.translate.AnalyticsUtils
import app.translate.LanguageSelectListener
import app.util.AppUtils
import me.hgj.mvvmhelper.entity.LoadStatusEntity
import com.hjq.permissions.OnPermissionCallback
import app.popup.PopupUtils
import com.drake.brv.utils.linear
import app.helper.ShareUtils

import cn.cyroro.translate.R
import cn.cyroro.translate.databinding.ActivityTranslateVoiceBinding
import cn.cyroro.translate.dialog.ButtomGeneralLgView
import cn.cyroro.translate.entity.LanguageEntry
import cn.cyroro.translate.entity.TranslateVoiceModel
import cn.cyroro.translate.model.TranslateVoiceViewModel
import cn.cyroro.translate.ui.base.BaseNewActivity
import cn.cyroro.translate.ui.popup.VoiceTranslateBottomDialog
import cn.cyroro.translate.utils.MMKVConstant
import cn.cyroro.translate.utils.translate.AudioRecorderHelper

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setDifferModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup

import cn.cyroro.translate.utils.DeviceUtils
import com.blankj.utilcode.util.FileUtils

import me.hgj.mvvmhelper.ext.setOnclickNoRepeat

class TranslateVoiceActivity : BaseNewActivity<TranslateVoiceViewModel, ActivityTranslateVoiceBinding>() {

    /**
     * The recording dialog currently in use; showVoiceDialog replaces it each time, and a
     * translation result or a voice-translate request error dismisses it.
     */
    var bottomDialog: VoiceTranslateBottomDialog? = null

    override fun onRequestSuccess() {
        mViewModel.apply {
            // 语音列表数据
            voiceListData.observe(this@TranslateVoiceActivity) {
                // Page 1 replaces the whole list by diffing, while later pages only add to it.
                if (page == 1) {
                    mBind.rlVoiceList.setDifferModels(it.encryptData)
                    // The scroll is posted so it runs after the new models are laid out; otherwise
                    // modelCount - 1 could point past rows that are not bound yet.
                    mBind.rlVoiceList.post {
                        mBind.rlVoiceList.scrollToPosition(
                            mBind.rlVoiceList.bindingAdapter.modelCount - 1
                        )
                    }
                } else {
                    // 加载更多时，较早的记录插入到列表顶部
                    mBind.rlVoiceList.addModels(it.encryptData, index = 0)
                }
                val pageEntity = it.pageInfo
                // For example, currentPage 3 with totalPage 3 stops load-more for good, and a
                // currentPage above totalPage does the same.
                if (pageEntity.currentPage >= pageEntity.totalPage) {
                    mBind.pageRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    mBind.pageRefresh.finishLoadMore()
                }
            }

            // 翻译结果回调
            voiceTranslateResult.observe(this@TranslateVoiceActivity) {
                // Any result closes the dialog, whatever its content; the list itself is updated
                // through voiceListData.
                if (bottomDialog != null) {
                    bottomDialog!!.dismiss()
                }
            }
        }

        // Fires once per stopped recording; cancelRecording and startTranslation both end in
        // stopRecord, so the recording flag is what tells the two apart.
        AudioRecorderHelper.instance.recordResult.observe(this@TranslateVoiceActivity) {
            if (FileUtils.isFileExists(it)) {
                // cancelRecording sets recording to true, so a file from a cancelled take is
                // deleted here and never sent; startTranslation sets it to false first, so its
                // file reaches getVoiceTranslate.
                if (mViewModel.recording) {
                    FileUtils.delete(it)
                    return@observe
                }
                mViewModel.getVoiceTranslate(it)
            } else {
                ToastUtils.showShort("录音文件路径错误")
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        AnalyticsUtils.trackEvent("Voice_page")
        initRecyclerView()
        updateLanguageLabels()
    }

    /**
     * ==========================
     *        Recycle 逻辑
     * ==========================
     */

    private fun initRecyclerView() {
        // One model class maps to two layouts, chosen per item by its type field.
        mBind.rlVoiceList.linear().setup {
            addType<TranslateVoiceModel> {
                when (type) {
                    // Type 1 uses the left bubble layout, and every other type uses the right one.
                    1 -> R.layout.voice_left_layout
                    else -> R.layout.voice_right_layout
                }
            }
            // 绑定点击事件
            onClick(R.id.btn_item_copy, R.id.btn_item_more, R.id.iv_play_btn) {
                // The model bound to the row that was clicked, so each button acts on its own
                // record.
                val model = getModel<TranslateVoiceModel>()
                when (it) {
                    R.id.btn_item_copy -> {
                        DeviceUtils.copyToClipboard(model.transResult)
                        ToastUtils.showShort("译文已复制到剪贴板!")
                    }

                    R.id.btn_item_more -> {
                        XPopup.Builder(context).atView(itemView.findViewById<View>(R.id.btn_item_more))
                            .asAttachList(arrayOf("分享", "放大", "收藏"),
                                intArrayOf(
                                    R.mipmap.ic_item_video_share,
                                    R.mipmap.ic_item_video_extend,
                                    R.mipmap.ic_item_video_collect
                                )
                            ) { position: Int, text: String ->
                                if (model.transResult.isEmpty()) {
                                    ToastUtils.showShort("检测到译文为空!")
                                    return@asAttachList
                                }

                                // The positions follow the order of the label and icon arrays
                                // above, so reordering one array means reordering the other and
                                // these branches.
                                when (position) {
                                    0 -> {
                                        ShareUtils.shareText(model.transResult, ActivityUtils.getTopActivity())
                                    }

                                    1 -> {
                                        TranslateLandActivity.actionStart(
                                            ActivityUtils.getTopActivity(),
                                            model.transResult
                                        )
                                    }

                                    2 -> {
                                        // Sends the record's languages, original text, translation
                                        // and id, so the collection entry refers to this history
                                        // item.
                                        mViewModel.addCollection(
                                            model.source,
                                            model.target,
                                            model.content,
                                            model.transResult,
                                            model.id
                                        )
                                    }
                                }
                            }.show()
                    }

                    R.id.iv_play_btn -> {
                        // Type 2 records are spoken with their source language, and all other
                        // types with their target language.
                        mViewModel.speakText(
                            model.transResult,
                            if (model.type == 2) model.source else model.target
                        )
                    }
                }
            }
        }
        // Pull-to-refresh is off, so paging moves only through load-more; which page comes next is
        // kept in the view model.
        mBind.pageRefresh.setEnableRefresh(false)
        mBind.pageRefresh.onLoadMore {
            mViewModel.loadNextPage()
        }
        // Loads the first page; the voiceListData observer then fills the list and scrolls to its
        // end.
        mViewModel.reloadVoiceList()
    }

    /**
     * ==========================
     *        Dialog 逻辑
     * ==========================
     */

    private fun showVoiceDialog() {
        // Nothing below runs when the VIP check fails, so no dialog opens and no recording starts.
        if (AppUtils.checkVipPermission(true, "Voice", true)) {
            run {
                // Closes a dialog still on screen before the reference is replaced, so two
                // recording dialogs never stack.
                if (bottomDialog != null) {
                    if (bottomDialog!!.isShow()) {
                        bottomDialog!!.dismiss()
                    }
                }
            }
            AnalyticsUtils.trackEvent("Voice_page_recording")
            // These names come from the translateType-based languages, so startRecording must set
            // translateType before this runs.
            val fromLang: String = mViewModel.translateTypeLeftLanguage.name
            val toLang: String = mViewModel.translateTypeRightLanguage.name
            bottomDialog = VoiceTranslateBottomDialog(
                this@TranslateVoiceActivity, fromLang, toLang,
                object : VoiceTranslateBottomDialog.RecordCallback {
                    // Recording starts only when the dialog asks for it, not when the dialog
                    // opens.
                    override fun startListening() {
                        AudioRecorderHelper.instance.startRecord()
                    }

                    // Sets the flag before stopping, so the recordResult observer already sees
                    // true when the file arrives.
                    override fun cancelRecording() {
                        mViewModel.recording = true
                        AudioRecorderHelper.instance.stopRecord()
                    }

                    // Clears the flag before stopping, so the resulting file is translated.
                    override fun startTranslation() {
                        mViewModel.recording = false
                        AudioRecorderHelper.instance.stopRecord()
                    }

                })
            PopupUtils.showPopupOptions(this@TranslateVoiceActivity, bottomDialog, false)

        }
    }

    /**
     * ==========================
     *     语言切换逻辑
     * ==========================
     */

    private fun updateLanguageLabels() {
        // Fills both language labels and both speak buttons from the current left and right
        // languages; it is called after every language change.
        val languages = mViewModel
        mBind.tvLeftLg.text = languages.leftLanguage().name
        mBind.tvRightLg.text = languages.rightLanguage().name
        mBind.tvChinese.text = String.format("说%s", languages.leftLanguage().name)
        mBind.tvEnglish.text = String.format("说%s", languages.rightLanguage().name)
    }

    /**
     * ==========================
     *     录音 / 语言 / 权限
     * ==========================
     */

    private fun startRecording(type: Int) {
        AnalyticsUtils.trackEvent("Voice_page_record")
        // Stored before the permission check, so the direction is kept even when the dialog opens
        // later from the permission callback.
        mViewModel.translateType = type
        if (XXPermissions.isGranted(
                this@TranslateVoiceActivity,
                Manifest.permission.RECORD_AUDIO
            )
        ) showVoiceDialog()
        else {
            // Explains the need first; the system permission request starts only when the user
            // confirms.
            XPopup.Builder(this@TranslateVoiceActivity)
                .asConfirm("提示", "语音翻译功能需要申请麦克风权限，是否允许?") {
                    requestRecordPermission()
                }
                .show()
        }
    }

    private fun showLanguagePicker(type: Int) {
        // The flag stays set until a pick, a swap or the picker's dismissal clears it, so repeated
        // taps while a picker is open show only one picker.
        if (mViewModel.loaded)
            return

        // Set before the popup is built, so a second tap during setup returns early above.
        mViewModel.loaded = true

        PopupUtils.showPopup(
            ActivityUtils.getTopActivity(),
            object : ButtomGeneralLgView(
                ActivityUtils.getTopActivity(),
                mViewModel.leftLanguage(),
                mViewModel.rightLanguage(),
                type, mViewModel.voiceAllLanguage,
                object : LanguageSelectListener() {
                    override fun onItemSelected(position: Int, languageEntry: LanguageEntry) {
                        // Picker type 0 edits the left language and type 1 the right one; the
                        // stored index is the position in the list the picker was given.
                        if (type == 0) {
                            MMKVConstant.voiceLeftLanguageIndex = position
                        } else {
                            MMKVConstant.voiceRightLanguageIndex = position
                        }
                        updateLanguageLabels()
                        // A single-side change reloads the history list, whereas the swap below
                        // only refreshes the labels.
                        mViewModel.reloadVoiceList()
                        mViewModel.loaded = false
                    }

                    override fun onLanguageChanged(
                        leftLanguageEntry: LanguageEntry,
                        entry: LanguageEntry
                    ) {
                        // rightIndex briefly holds the old left index so the two stored indices
                        // can trade places; for example, left 3 and right 5 become left 5 and
                        // right 3.
                        val rightIndex: Int = MMKVConstant.voiceLeftLanguageIndex
                        MMKVConstant.voiceLeftLanguageIndex = MMKVConstant.voiceRightLanguageIndex
                        MMKVConstant.voiceRightLanguageIndex = rightIndex
                        updateLanguageLabels()
                        mViewModel.loaded = false
                    }
                }) {
                // Clears the flag when the picker closes without a choice, so the next tap can
                // open it again.
                override fun onDismiss() {
                    mViewModel.loaded = false
                }
            }
        )
    }

    /**
     * ==========================
     *        权限申请
     * ==========================
     */

    private fun requestRecordPermission() {
        XXPermissions.with(this@TranslateVoiceActivity).permission(
            Manifest.permission.RECORD_AUDIO,
        ).request(object : OnPermissionCallback {
            override fun onGranted(
                permissions: List<String>,
                all: Boolean
            ) {
                // The dialog opens only when every requested permission was granted; a partial
                // grant does nothing here.
                if (all) {
                    showVoiceDialog()
                }
            }

            override fun onDenied(
                permissions: List<String>,
                never: Boolean
            ) {
                // Shown on any denial, including a permanent one, with no further request.
                ToastUtils.showLong("语音翻译需要录音和存储卡权限，用于翻译语音!")
            }
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only the voice-translate request is handled here; errors from any other request code are
        // ignored by this screen.
        when (loadStatus.requestCode) {
            "api/translate/getVoiceTranslate" -> {
                if (bottomDialog != null) {
                    bottomDialog!!.dismiss()
                }
                ToastUtils.showShort(loadStatus.errorMessage)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar setup comes back after returning from other
        // screens; prlTop is padded to clear the status bar.
        ImmersionBar.with(this, false).apply {
            titleBar(mBind.prlTop)
            statusBarDarkFont(true)
            init()
        }
    }

    override fun onBindViewClick() {
        mBind.tvChinese.setOnTouchListener { v: View?, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Recording starts as soon as the finger goes down, not on release.
                startRecording(1)
            }
            // Returning true consumes every touch event on this view, including the ones that are
            // not ACTION_DOWN.
            true
        }

        mBind.tvEnglish.setOnTouchListener { v: View?, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                startRecording(2)
            }
            true
        }
        mBind.apply {
            setOnclickNoRepeat(
                tvLeftLg,
                tvRightLg,
                ivChange,
                ivDelete,
                ivBack,
                tvChinese,
                tvEnglish
            ) {
                when (it) {
                    ivBack -> {
                        finish()
                    }

                    // The swap icon opens the same left-side picker as the left label; the swap
                    // itself happens through the picker's onLanguageChanged.
                    tvLeftLg,
                    ivChange -> {
                        showLanguagePicker(0)
                    }

                    tvRightLg -> {
                        showLanguagePicker(1)
                    }

                    tvChinese -> {
                        startRecording(1)
                    }

                    tvEnglish -> {
                        startRecording(2)
                    }

                    ivDelete -> {
                        // Deletion runs only after the user confirms.
                        PopupUtils.showConfirmDialog(
                            this@TranslateVoiceActivity,
                            "删除",
                            "确认要删除当前翻译记录？"
                        ) {
                            mViewModel.deleteVoiceList()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Starts this screen from the given activity, or from the top activity when none is
         * passed.
         */
        fun actionStart(activity: Activity = ActivityUtils.getTopActivity()) {
            ActivityUtils.startActivity(Intent(activity, TranslateVoiceActivity::class.java))
        }
    }
}
