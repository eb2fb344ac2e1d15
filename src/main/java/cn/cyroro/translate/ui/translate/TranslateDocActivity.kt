/*
 * Runs the document translation screen: a picked or shared file arrives through FileResultHolder's
 * live result, passes a VIP check and a 50MB limit, and is sent to the view model for translation.
 * A successful result opens a dialog to open or share the output and refreshes the history list.
 * History is paged through the refresh layout, whose refresh and load-more call the view model,
 * and pages come back through historyListResult. Opening or sharing any document, new or from
 * history, first downloads it under a time-stamped name.
 */
package cn.cyroro.translate.ui.translate

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.cyroro.translate.R
import cn.cyroro.translate.common.UserModeConfig
import cn.cyroro.translate.databinding.ActivityTranslateDocBinding
import cn.cyroro.translate.dialog.ButtomGeneralLgView
import cn.cyroro.translate.dialog.TranslateDocShareDialog
import cn.cyroro.translate.entity.LanguageEntry
import cn.cyroro.translate.entity.TranslateDocHistoryModel
import cn.cyroro.translate.ext.setOnclickNoRepeat
import cn.cyroro.translate.model.DownloadViewModel
import cn.cyroro.translate.model.TranslateDocViewModel
import cn.cyroro.translate.ui.base.BaseNewActivity
import cn.cyroro.translate.ui.translate.file.ImportTutorialActivity
import cn.cyroro.translate.utils.MMKVConstant
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import app.helper.UriFileResolver
import me.hgj.mvvmhelper.ext.dismissLoadingExt
import me.hgj.mvvmhelper.ext.showLoadingExt
import app.popup.PopupUtils
import com.drake.brv.utils.linear
import app.translate.AnalyticsUtils
import app.translate.LanguageSelectListener
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import app.util.AppUtils
import app.util.FileResultHolder
import com.zp.z_file.content.ZFileBean

/**
 * 文档翻译
 */
class TranslateDocActivity :
    BaseNewActivity<TranslateDocViewModel, ActivityTranslateDocBinding>() {

    companion object Launcher {

        /**
         * Defaults to the top activity and no URI; a null URI means no shared file, so
         * initObserver skips the shared-file path.
         */
        fun start(
            activity: Activity = ActivityUtils.getTopActivity(),
            uri: Uri? = null
        ) {
            val intent = Intent(activity, TranslateDocActivity::class.java)
            intent.putExtra("uri", uri)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * Read once, on first use in initObserver.
     */
    private val uri: Uri? by lazy {
        intent.getParcelableExtra("uri")
    }

    /**
     * Scoped to this activity; handles the download, then the open or share of each result
     * document.
     */
    private val downloadViewModel by lazy {
        ViewModelProvider(this)[DownloadViewModel::class.java]
    }

    override fun initObserver() {
        // Every file the picker or a share delivers passes through this observer, which is the
        // only place translation is started.
        FileResultHolder.instance.result.observe(this) { fileModel ->
            AnalyticsUtils.trackEvent("File_translation_loading")
            if (AppUtils.checkVipPermission(true, "File", UserModeConfig.getInstance().isStoreReview)) {
                // The limit is 52,428,800 bytes: a file of exactly that size passes, and one byte
                // more shows the toast and stops. A size of 0 from an unreadable shared file also
                // passes.
                if (fileModel.originaSize > 50 * 1024 * 1024) {
                    ToastUtils.showShort("最大支持50MB的文档!")
                    return@observe
                }
                // On Android Q and later, a string that PopupUtils accepts as a URI is resolved to
                // a file path first; otherwise the string is used as the path unchanged.
                if (PopupUtils.isValidUri(fileModel.filePath) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val filePath = UriFileResolver.getFilePathFromUri(this, Uri.parse(fileModel.filePath))
                    mViewModel.getDocTranslate(filePath)
                } else {
                    mViewModel.getDocTranslate(fileModel.filePath)
                }
            }
        }
        // Status 1 means success; any other status is shown to the user together with its code.
        mViewModel.docTranslateResult.observe(this) {
            if (it.status == 1) {
                AnalyticsUtils.trackEvent("File_translation_result")
                val dialog = TranslateDocShareDialog(this, callBack = object : TranslateDocShareDialog.Callback {
                    override fun onOpen() {
                        AnalyticsUtils.trackEvent("File_translation_result_check")
                        // Throws if a successful result has no fileSrcUrl when the button is
                        // tapped.
                        shareOrOpenDocument(false, it.fileSrcUrl!!, it.fileName)
                    }

                    override fun onShare() {
                        AnalyticsUtils.trackEvent("File_translation_result_share")
                        shareOrOpenDocument(true, it.fileSrcUrl!!, it.fileName)
                    }
                })
                XPopup.Builder(this)
                    .asCustom(dialog)
                    .show()
                // Reloads history so the new translation appears in the list.
                mBind.layoutRefresh.autoRefresh()
            } else {
                ToastUtils.showShort("翻译文档失败!错误码:${it.status} ,请稍后重试!")
            }
        }
        // With totalPage 3 and currentPage 2 more pages can load; with 3 and 3 loading stops.
        mViewModel.historyListResult.observe(this) { result ->
            // 总页数大于当前页时还有更多
            mBind.layoutRefresh.addData(result.encryptData, hasMore = { result.pageInfo.totalPage > result.pageInfo.currentPage })
        }
        // A document shared to the app takes the picked file's path: the same checks, then translation.
        uri?.let {
            // Reads the size through a file descriptor; if none can be opened the size falls back
            // to 0.
            val size = contentResolver.openFileDescriptor(it, "r")?.use { file -> file.statSize } ?: 0
            // The URI string becomes filePath, so the observer's URI branch resolves it on Android
            // Q and later.
            FileResultHolder.instance.result.value = ZFileBean(filePath = "$it", originaSize = size)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        AnalyticsUtils.trackEvent("File_upload")
        mBind.apply {
            refreshLanguageButtons()
            // Builds the hint in three parts so that only the size limit is shown in the accent
            // color.
            SpanUtils.with(tvDocHint)
                .appendLine("文档格式支持doc/ppt/excel")
                .append("（50MB）")
                .setForegroundColor(Color.parseColor("#17BAE3"))
                .append("以内")
                .create()
            setupHistoryList()
            mViewModel.loadDocTranslateList()
        }
    }

    override fun onBindViewClick() {
        // Each listed button is routed through the one handler below, keyed by the clicked view.
        setOnclickNoRepeat(mBind.btnUpdateFile, mBind.btnLanguageSource, mBind.btnLanguageTarget, mBind.btnLanguageSwitch, mBind.btnClose, mBind.btnDocImportTutorial) {
            when (it) {
                mBind.btnClose -> {
                    finish()
                }

                mBind.btnUpdateFile -> {
                    AnalyticsUtils.trackEvent("File_upload_button")
                    // Without all-files access, the user must confirm the prompt before the file
                    // list opens. No permission is requested here.
                    if (com.hjq.permissions.XXPermissions.isGranted(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                        ImportFileListActivity.launch()
                    } else {
                        XPopup.Builder(this)
                            .asConfirm("提示", "文档翻译功能需要申请存储权限用于翻译选中的文档，是否允许?", {
                                ImportFileListActivity.launch()
                            })
                            .show()
                    }
                }

                mBind.btnLanguageSwitch -> {
                    // The buttons are relabelled right after the swap so they match the view
                    // model's languages.
                    mViewModel.swapLanguages()
                    AnalyticsUtils.trackEvent("File_upload_switch")
                    refreshLanguageButtons()
                }

                mBind.btnLanguageSource -> {
                    // 0 selects the source side and 1 the target side; onItemSelected uses the
                    // same values to pick which index to store.
                    showLanguageDialog(0)
                }

                mBind.btnLanguageTarget -> {
                    showLanguageDialog(1)
                }

                mBind.btnDocImportTutorial -> {
                    ImportTutorialActivity.start()
                }
            }
        }
    }

    private fun shareOrOpenDocument(share: Boolean, fileSrcUrl: String, fileName: String?) {
        // The time goes into the file name, so a history item named report.docx downloads as
        // report_14:05:09.docx, and repeat downloads of it in different seconds get different
        // names.
        val time = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("HH:mm:ss"))
        // The loading dialog stays up until either download callback dismisses it.
        showLoadingExt("分享文档中...")
        downloadViewModel.downLoad(fileSrcUrl,
            "${FileUtils.getFileNameNoExtension(fileName)}_${time}.${FileUtils.getFileExtension(fileName)}",
            downLoadSuccess = {
                dismissLoadingExt()
                if (share) {
                    downloadViewModel.shareFile(this, it)
                } else {
                    downloadViewModel.openFile(this, it)
                }
            }, downLoadError = {
                ToastUtils.showShort("下载文档失败")
                dismissLoadingExt()
            })
    }


    /**
     * The base class's status bar setup is turned off; onResume sets up the bar instead.
     */
    override fun isImmersionBarEnabled() = false

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the white bar with dark font comes back after another screen
        // has changed it.
        ImmersionBar.with(this, false).apply {
            titleBar(mBind.rlTitleBar)
            statusBarColor(cn.cyroro.translate.R.color.white)
            statusBarDarkFont(true)
            init()
        }
    }

    private fun refreshLanguageButtons() {
        mBind.apply {
            val model = mViewModel
            // Both labels come from the view model, so they reflect whatever its leftLanguage and
            // rightLanguage return.
            btnLanguageSource.text = model.leftLanguage().name
            btnLanguageTarget.text = model.rightLanguage().name
        }
    }

    private fun setupHistoryList() {
        mBind.apply {
            // Pull-to-refresh reloads the list from the start and scrolling to the end asks for
            // the next page. Both feed historyListResult.
            layoutRefresh
                .onRefresh { mViewModel.refreshDocTranslateList() }
                .onLoadMore { mViewModel.loadNextPage() }
                .refresh()
            rlvList.linear().divider {
                // 15 units of spacing between items.
                setDivider(15, true)
                includeVisible = true
            }.setup {
                addType<TranslateDocHistoryModel>(R.layout.layout_item_translate_doc_history)
                onClick(R.id.rl_root) {
                    // The model bound to the clicked row gives the file name and URL for the
                    // dialog.
                    val item = getModel<TranslateDocHistoryModel>()
                    XPopup.Builder(this@TranslateDocActivity)
                        .asCustom(TranslateDocShareDialog(this@TranslateDocActivity, "提示", item.fileName, object : TranslateDocShareDialog.Callback {
                            override fun onOpen() {
                                AnalyticsUtils.trackEvent("File_record_view")
                                shareOrOpenDocument(false, item.fileSrcUrl, item.fileName)
                            }

                            override fun onShare() {
                                AnalyticsUtils.trackEvent("File_record_share")
                                shareOrOpenDocument(true, item.fileSrcUrl, item.fileName)
                            }

                        }))
                        .show()
                }
            }
        }
    }

    private fun showLanguageDialog(type: Int) {
        AnalyticsUtils.trackEvent("File_upload_switch")
        PopupUtils.showPopup(
            ActivityUtils.getTopActivity(),
            ButtomGeneralLgView(
                ActivityUtils.getTopActivity(),
                mViewModel.leftLanguage(), mViewModel.rightLanguage(), type, mViewModel.mAllLanguage,
                object : LanguageSelectListener() {
                    // Swaps the two languages whatever entries the dialog passes in.
                    override fun onLanguageChanged(myLanguage: LanguageEntry, tLanguage: LanguageEntry) {
                        mViewModel.swapLanguages()
                        refreshLanguageButtons()
                    }

                    // The chosen position is stored as the source or target index, and the buttons
                    // are relabelled afterwards.
                    override fun onItemSelected(position: Int, languageEntry: LanguageEntry) {
                        if (type == 0) {
                           MMKVConstant.docLeftLanguageIndex = position
                        } else {
                            MMKVConstant.docRightLanguageIndex = position
                        }
                        refreshLanguageButtons()
                    }

                })
        )
    }

}
