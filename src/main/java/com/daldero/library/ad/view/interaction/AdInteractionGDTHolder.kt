/*
 * Loads a unified interstitial ad for contentData.adCodeId and shows it as soon as it is received.
 * Exposure, click, close and failure events go to callbacks, tagged with contentData.adLogId.
 * Nothing happens until loadInterstitialAd is called. The ad object is kept in interstitialAd so
 * the listener can show it and onDestroyX can release it when the lifecycle owner is destroyed.
 */
package com.daldero.library.ad.view.interaction

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import adconfig.AdLibConfig
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.AdContentData
import com.daldero.library.ad.R
import com.daldero.library.ad.api.AdManagerHolder
import com.daldero.library.ad.view.BaseAdHolder
import downloadconfirm.DownloadConfirmHelper

class AdInteractionGDTHolder(
    context: Activity,
    val contentData: AdContentData,
    var callbacks: AdCallbacks
) : BaseAdHolder(context) {

    /**
     * Null until loadInterstitialAd runs; it is assigned before loadAD, so the listener's
     * onADReceive can reach it.
     */
    private var interstitialAd: UnifiedInterstitialAD? = null

    fun loadInterstitialAd() {
        interstitialAd = UnifiedInterstitialAD(
            context,
            contentData.adCodeId,
            object : UnifiedInterstitialADListener {
                override fun onADReceive() {
                    // The download confirm listener is attached only when this global flag is on,
                    // and before show so it applies to this display.
                    if (AdManagerHolder.isShowDownloadHint) {
                        interstitialAd?.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER)
                    }
                    interstitialAd?.show()
                }

                override fun onVideoCached() {}

                // Passes on the SDK's own message and code, unlike onRenderFail below, which has
                // no error to forward.
                override fun onNoAD(adError: AdError) {
                    callbacks.onFail(contentData.adLogId, adError.errorMsg, adError.errorCode)
                }

                override fun onADOpened() {}

                override fun onADExposure() {
                    callbacks.onAdShow(contentData.adLogId)
                }

                override fun onADClicked() {
                    callbacks.onClick(contentData.adLogId)
                }

                override fun onADLeftApplication() {}

                override fun onADClosed() {
                    callbacks.onClose()
                }

                override fun onRenderSuccess() {}

                // Render failure carries no error, so a library string and AdLibConfig.codeFailed
                // stand in for message and code.
                override fun onRenderFail() {
                    callbacks.onFail(
                        contentData.adLogId,
                        context.getString(R.string.lib_ad_error_null),
                        AdLibConfig.codeFailed
                    )
                }
            })
        interstitialAd?.loadAD()
    }

    /**
     * Calls super first, then releases the ad if one was ever created.
     */
    override fun onDestroyX(owner: LifecycleOwner) {
        super.onDestroyX(owner)
        if (null != interstitialAd) {
            interstitialAd!!.destroy()
        }
    }


}
