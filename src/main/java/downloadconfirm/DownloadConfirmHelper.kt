package downloadconfirm

import com.qq.e.comm.compliance.DownloadConfirmListener

/**
 * The listener that GDT ads get when AdManagerHolder.isShowDownloadHint asks for a confirmation
 * before an app download.
 */
object DownloadConfirmHelper {
    @JvmField
    val DOWNLOAD_CONFIRM_LISTENER: DownloadConfirmListener = object : DownloadConfirmListener {}
}
