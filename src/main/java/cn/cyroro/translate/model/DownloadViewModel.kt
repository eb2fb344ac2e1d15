/*
 * Opens, shares and downloads files for the UI. openFile and shareFile both check that the path
 * exists and turn it into a shareable Uri through ShareFileHelper. They then launch a chooser
 * whose MIME type comes from getMimeType's extension lookup. downLoad runs in viewModelScope, so
 * an in-flight download ends with the ViewModel. On Android Q and later it saves through a Uri
 * factory, and below that it writes a plain file in the external cache directory. Either way the
 * caller's callbacks receive a path or the error.
 */
package cn.cyroro.translate.model

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.viewModelScope
import app.helper.UriFileResolver
import cn.cyroro.translate.utils.ShareFileHelper
import com.blankj.utilcode.util.ToastUtils
import download.DownloadUriFactory
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.base.appContext
import rxhttp.toDownloadAwait
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp
import com.blankj.utilcode.util.FileUtils

class DownloadViewModel : BaseViewModel() {

    /**
     * 判断是否为Android Q及以上版本
     */
    private val isAboveAndroidQ: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /**
     * 查看文件
     */
    fun openFile(context: Context, fileStr: String) {
        if (FileUtils.isFileExists(fileStr).not()) {
            ToastUtils.showLong("查看的文件已删除")
            return
        }
        val uri = ShareFileHelper.getShareUri(context, fileStr)
        if (uri == null) {
            ToastUtils.showShort("查看文件失败")
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The receiving app can read the content Uri only because of this grant; NEW_TASK lets the
        // chooser start from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(uri, getMimeType(fileStr))

        val chooser = Intent.createChooser(intent, "选择分享应用")
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)

    }

    /**
     * 下载文件
     * @param fileUrl 待下载文件链接
     */
    fun downLoad(
        fileUrl: String,
        saveName: String,
        downLoadData: (Progress) -> Unit = {},
        downLoadSuccess: (String) -> Unit,
        downLoadError: (Throwable) -> Unit = {}
    ) {
        viewModelScope.launch {
            //若系统为Android Q 或以上，则通过Uri方式下载文件
            if (isAboveAndroidQ) {
                val factory = DownloadUriFactory(appContext, saveName)
                val observable = RxHttp.get(fileUrl).asDownload(factory)
                // Suspends the launched coroutine until the Rx download emits success or error, so
                // the coroutine stays alive as long as the download does.
                suspendCancellableCoroutine<Unit> { cont ->
                    val disposable = observable.subscribe({ success ->
                        downLoadSuccess(
                            UriFileResolver.getFilePathFromUri(
                                appContext,
                                success
                            ) ?: ""
                        )
                        // Success has already been reported here; a Uri that could not be resolved
                        // to a path reaches the caller as an empty string.
                        cont.resume(Unit)
                    }) { error ->
                        downLoadError(error)
                        cont.resume(Unit)
                    }
                    // Cancelling the ViewModel scope disposes the subscription, so it does not
                    // outlive the scope.
                    cont.invokeOnCancellation { disposable.dispose() }
                }
            } else {
                //Android Q以下则下载至外部缓存目录
                val filePath = appContext.externalCacheDir!!.absolutePath + "/" + saveName
                // Below Q the download targets a plain path in the external cache directory, named
                // by saveName.
                val response = RxHttp.get(fileUrl)
                    .toDownloadAwait(filePath) {
                    }
                // await throws on failure; runCatching routes that to downLoadError, and on
                // success downLoadSuccess receives the saved path.
                runCatching { response.await() }
                    .onSuccess(downLoadSuccess)
                    .onFailure(downLoadError)
            }
        }
    }


    fun shareFile(context: Context, fileStr: String) {
        if (FileUtils.isFileExists(fileStr).not()) {
            ToastUtils.showLong("分享的文件已删除")
            return
        }


        val uri = ShareFileHelper.getShareUri(context, fileStr);
        if (uri == null) {
            ToastUtils.showShort("分享文件失败")
            return
        }
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.type = getMimeType(fileStr)
        context.startActivity(Intent.createChooser(intent, "选择查看应用"))

    }

    fun getMimeType(path: String): String {
        var type = "*/*"
        val ext = path.split(".").last()
        when (ext) {
            "doc" -> type = "application/msword"
            "docx" -> type =
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"

            "pdf" -> type = "application/pdf"
            "png" -> type = "image/png"
            "jpg", "jpeg" -> type = "image/jpeg"
            "ppt" -> type = "application/vnd.ms-powerpoint"
            "pptx" -> type =
                "application/vnd.openxmlformats-officedocument.presentationml.presentation"

            "xls" -> type = "application/vnd.ms-excel"
            "xlsx" -> type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        }
        return type
    }

}
