/*
 * Mirrors the Bytedance SDK's download state for the advertised app into the holder's
 * appDownloading flag. Only the idle and active-progress callbacks change the flag; the paused,
 * failed, finished and installed callbacks leave it as it is.
 */
package com.daldero.library.ad.view.fullvideo

import com.bytedance.sdk.openadsdk.TTAppDownloadListener

class ToutiaoDownloadListener(private val holder: AdFullVideoToutiaoHolder) : TTAppDownloadListener {

    /**
     * Idle is the only state that clears the flag, so it stays true after a pause, a failure or a
     * finished download.
     */
    override fun onIdle() {
        holder.appDownloading = false
    }

    /**
     * The first progress report sets the flag; later reports find it already true and change
     * nothing.
     */
    override fun onDownloadActive(
        totalBytes: Long,
        currBytes: Long,
        fileName: String?,
        appName: String?,
    ) {
        "onDownloadActive==totalBytes=$totalBytes,currBytes=$currBytes,fileName=$fileName,appName=$appName"
        // The check skips the write on every progress tick after the first while a download runs.
        if (!holder.appDownloading) {
            holder.appDownloading = true
        }
    }

    override fun onDownloadPaused(
        totalBytes: Long,
        currBytes: Long,
        fileName: String?,
        appName: String?,
    ) {
        "onDownloadPaused===totalBytes=$totalBytes,currBytes=$currBytes,fileName=$fileName,appName=$appName"
    }

    override fun onDownloadFailed(
        totalBytes: Long,
        currBytes: Long,
        fileName: String?,
        appName: String?,
    ) {
        "onDownloadFailed==totalBytes=$totalBytes,currBytes=$currBytes,fileName=$fileName,appName=$appName"
    }

    override fun onDownloadFinished(
        totalBytes: Long,
        fileName: String?,
        appName: String?,
    ) {
        "onDownloadFinished==totalBytes=$totalBytes,fileName=$fileName,appName=$appName"
    }

    override fun onInstalled(fileName: String?, appName: String?) {
        "onInstalled==,fileName=$fileName,appName=$appName"
    }
}
