/*
 * Loads one banner ad into an optional container and passes its events to AdCallbacks, tagged with
 * the ad's log id. loadAd first tears down any previous banner. It then builds a new view with a
 * listener, stores it in the field, adds it to the container and starts the load. The lifecycle
 * destroy hook releases whichever view is stored last.
 */
package com.daldero.library.ad.view.banner

import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError
import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.AdContentData
import com.daldero.library.ad.api.AdManagerHolder
import com.daldero.library.ad.view.BaseAdHolder
import downloadconfirm.DownloadConfirmHelper

class AdBannerGDTHolder(
    context: Activity,
    val data: AdContentData,
    val container: FrameLayout?,
    val adCallbacks: AdCallbacks
) : BaseAdHolder(context) {

    private var bannerView: UnifiedBannerView? = null

    fun loadAd() {
        // Removing and destroying the previous banner before replacing the field keeps repeated
        // calls from stacking views in the container.
        val oldAd = bannerView
        if (oldAd != null) {
            container?.removeView(bannerView)
            bannerView?.destroy()
        }
        val bannerView = UnifiedBannerView(context, data.adCodeId, object : UnifiedBannerADListener {
            override fun onADReceive() {
                // The listener reads the holder's field rather than the local val, which it cannot
                // reference inside its own initializer. The field is assigned before loadAD starts
                // the request.
                if (AdManagerHolder.isShowDownloadHint) {
                    // 设置下载确认弹窗
                    this@AdBannerGDTHolder.bannerView?.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER)
                }
            }

            override fun onNoAD(adError: AdError) {
                adCallbacks.onFail(data.adLogId, adError.errorMsg, adError.errorCode)
            }

            override fun onADExposure() {
                adCallbacks.onAdShow(data.adLogId)
            }

            override fun onADClosed() {
                adCallbacks.onClose()
            }

            override fun onADClicked() {
                adCallbacks.onClick(data.adLogId)
            }

            override fun onADLeftApplication() {

            }
        })
        this.bannerView = bannerView
        // With a null container the view is never attached, but the load still runs and callbacks
        // still fire.
        container?.addView(this.bannerView)
        this.bannerView?.loadAD()
    }

    override fun onDestroyX(owner: LifecycleOwner) {
        super.onDestroyX(owner)
        bannerView?.destroy()
    }
}
