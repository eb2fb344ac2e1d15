/*
 * Requests a full-screen video ad from the Bytedance open-ad SDK and plays it once its video is
 * cached. loadAd takes the shared manager from AdSdkInitializer, creates a native loader for the
 * activity and passes it to loadAdWithNative. The load callback stores the ad and attaches the
 * interaction and download listeners. The cached callback then shows the stored ad.
 * ToutiaoDownloadListener receives this holder and writes appDownloading.
 */
package com.daldero.library.ad.view.fullvideo

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.AdContentData
import com.daldero.library.ad.AdSdkInitializer
import com.daldero.library.ad.view.BaseAdHolder

class AdFullVideoToutiaoHolder(context: Activity, val contentData: AdContentData, var callbacks: AdCallbacks) :
    BaseAdHolder(context) {

    private var fullScreenAd: TTFullScreenVideoAd? = null
    /**
     * Internal so that ToutiaoDownloadListener can set it: true from the first active download
     * report, false on idle.
     */
    internal var appDownloading = false

    /**
     * If ttan is null, nothing is requested and no callback ever fires. The express view size is
     * fixed at 500 by 500.
     */
    private fun loadAdWithNative(ttan: TTAdNative?) {
        //创建全屏广告请求参数AdSlot
        val slot = AdSlot.Builder()
            .setCodeId(contentData.adCodeId)
            .setExpressViewAcceptedSize(500f, 500f)
            .build()
        //请求全屏视频广告
        ttan?.loadFullScreenVideoAd(slot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String) {
                callbacks.onFail(contentData.adLogId, message, code)
            }

            // This relies on onFullScreenVideoAdLoad having stored the ad first. If the field is
            // still null here, nothing is shown and no callback reports it.
            override fun onFullScreenVideoCached() {
                if (fullScreenAd != null) {
                    fullScreenAd?.showFullScreenVideoAd(context)
                }
            }

            // Left empty because the no-argument overload above does the showing.
            override fun onFullScreenVideoCached(
                ad: TTFullScreenVideoAd?
            ) {
            }

            override fun onFullScreenVideoAdLoad(
                ad: TTFullScreenVideoAd
            ) {
                fullScreenAd = ad
                fullScreenAd?.setFullScreenVideoAdInteractionListener(ToutiaoFullScreenInteractionListener(contentData.adLogId, callbacks))
                fullScreenAd?.setDownloadListener(ToutiaoDownloadListener(this@AdFullVideoToutiaoHolder))
            }
        })
    }

    fun loadAd() {
        val ttAdManager = AdSdkInitializer.getAdManager()
        loadAdWithNative(ttAdManager.createAdNative(context))
    }

    /**
     * This only drops the reference; no release call is made on the SDK ad.
     */
    override fun onDestroyX(owner: LifecycleOwner) {
        super.onDestroyX(owner)
        if (fullScreenAd != null) {
            fullScreenAd = null
        }
    }
}
