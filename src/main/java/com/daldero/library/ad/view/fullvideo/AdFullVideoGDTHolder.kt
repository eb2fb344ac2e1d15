/*
 * Loads a full-screen interstitial ad from the GDT SDK for one activity and reports its lifecycle
 * to AdCallbacks, tagged with contentData.adLogId. loadAd builds the UnifiedInterstitialAD with
 * its listener, attaches a media listener and then starts the load. The ad is shown from
 * onADReceive as soon as it arrives, so callers never call a separate show method. Failures can
 * come from no fill, a render failure or a playback error, and each one goes to onFail. The ad is
 * destroyed when the lifecycle destroy event reaches onDestroyX.
 */
package com.daldero.library.ad.view.fullvideo

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import adconfig.AdLibConfig
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.comm.util.AdError
import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.AdContentData
import com.daldero.library.ad.R
import com.daldero.library.ad.api.AdManagerHolder
import com.daldero.library.ad.view.BaseAdHolder
import downloadconfirm.DownloadConfirmHelper

class AdFullVideoGDTHolder(context: Activity, private val contentData: AdContentData, private var callbacks: AdCallbacks) :
    BaseAdHolder(context) {

    /**
     * Set by loadAd and read back by the listeners through ad?, because they are built inside the
     * constructor call that produces the ad.
     */
    private var ad: UnifiedInterstitialAD? = null

    /**
     * The media listener is attached before loadFullScreenAD starts the request, so it is already
     * in place when the first video events arrive.
     */
    fun loadAd() {
        ad = UnifiedInterstitialAD(context, contentData.adCodeId,
            object : UnifiedInterstitialADListener {
                override fun onADReceive() {
                    //广告预加载成功回调
                    if (AdManagerHolder.isShowDownloadHint) ad?.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER)
                    // The ad is shown right on receipt rather than after onVideoCached. When
                    // AdManagerHolder.isShowDownloadHint is set, the download confirm listener is
                    // attached first, so it is active before the ad appears.
                    ad?.showFullScreenAD(context)
                }

                override fun onVideoCached() {
                    //广告视频素材下载完成回调
                }

                override fun onNoAD(adError: AdError) {
                    // A no-fill or load error passes the SDK's own message and code through
                    // unchanged.
                    callbacks.onFail(contentData.adLogId, adError.errorMsg, adError.errorCode)
                }

                override fun onADOpened() {
                    //广告打开后调用
                }

                override fun onADExposure() {
                    // Exposure, not onADOpened, is what counts as the show event for callers.
                    callbacks.onAdShow(contentData.adLogId)
                }

                override fun onADClicked() {
                    callbacks.onClick(contentData.adLogId)
                }

                override fun onADLeftApplication() {
                    //用户点击离开应用的回调
                }

                override fun onADClosed() {
                    callbacks.onClose()
                }

                override fun onRenderSuccess() {
                    //广告渲染成功回调
                }

                // Render failure carries no SDK error, so it reports a local string resource with
                // AdLibConfig.codeFailed instead.
                override fun onRenderFail() {
                    //广告渲染失败回调。
                    callbacks.onFail(contentData.adLogId, context.getString(R.string.lib_ad_error_null), AdLibConfig.codeFailed)
                }
            })

        //设置广告视频播放监听
        ad?.setMediaListener(object : UnifiedInterstitialMediaListener {
            override fun onVideoInit() {
                //广告视频初始化完毕回调
            }

            override fun onVideoLoading() {
                //广告视频开始加载时间回调
            }

            override fun onVideoReady(videoDuration: Long) {
                //广告视频加载完成回调
            }

            override fun onVideoStart() {
                //广告视频开始播放回调
            }

            override fun onVideoPause() {
                //广告视频停止播放回调
            }

            override fun onVideoComplete() {
                //广告视频播放完成回调
                callbacks.onVideoComplete()
            }

            // A playback error can follow exposure, so callers may see onAdShow and then onFail
            // for the same adLogId.
            override fun onVideoError(adError: AdError) {
                //广告视频播放出错回调
                callbacks.onFail(contentData.adLogId, adError.errorMsg, adError.errorCode)
            }

            override fun onVideoPageOpen() {
                //广告视频打开详情页面回调
            }

            override fun onVideoPageClose() {
                //广告视频关闭详情页面回调
            }
        })

        ad?.loadFullScreenAD()
    }

    /**
     * Super runs first, then the SDK ad is released; the field keeps the destroyed instance until
     * loadAd replaces it.
     */
    override fun onDestroyX(owner: LifecycleOwner) {
        super.onDestroyX(owner)
        ad?.destroy()
    }

}
