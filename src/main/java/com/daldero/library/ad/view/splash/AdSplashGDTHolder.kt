/*
 * Shows a splash ad through SplashAD in mFrameLayout and maps its listener events onto
 * adCallbacks. loadAd builds the SplashAD with data.adCodeId, stores it in splashAd, and then
 * fetchAndShowIn both loads the ad and renders it. Destroy only drops the stored reference.
 */
package com.daldero.library.ad.view.splash

import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.AdContentData
import com.daldero.library.ad.api.AdManagerHolder
import com.daldero.library.ad.view.BaseAdHolder
import downloadconfirm.DownloadConfirmHelper

class AdSplashGDTHolder(
    context: Activity,
    private val data: AdContentData,
    private val mFrameLayout: FrameLayout,
    private var adCallbacks: AdCallbacks
) : BaseAdHolder(context) {

    /**
     * Assigned before fetchAndShowIn runs, so the onADLoaded callback can reach it to set the
     * download confirm listener.
     */
    private var splashAd: SplashAD? = null

    fun loadAd() {
        splashAd = SplashAD(
            context,
            data.adCodeId,
            object : SplashADListener {
                override fun onADLoaded(expireTimestamp: Long) {
                    // The download confirm listener is attached only when
                    // AdManagerHolder.isShowDownloadHint is true at load time.
                    if (AdManagerHolder.isShowDownloadHint) {
                        splashAd?.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER)
                    }
                }

                override fun onADDismissed() {
                    adCallbacks.onClose()
                }

                override fun onNoAD(adError: AdError) {
                    adCallbacks.onFail(data.adLogId, adError.errorMsg, adError.errorCode)
                }

                // Presentation is not reported; the show event comes from onADExposure instead.
                override fun onADPresent() {

                }

                override fun onADClicked() {
                    adCallbacks.onClick(data.adLogId)
                }

                override fun onADTick(millisUntilFinished: Long) {
                }

                override fun onADExposure() {
                    adCallbacks.onAdShow(data.adLogId)
                }
            })
        splashAd?.fetchAndShowIn(mFrameLayout)
    }

    override fun onDestroyX(owner: LifecycleOwner) {
        super.onDestroyX(owner)
        // Only clears the reference; no SDK method is called on the ad here.
        splashAd?.apply {
            splashAd = null
        }
    }


}
