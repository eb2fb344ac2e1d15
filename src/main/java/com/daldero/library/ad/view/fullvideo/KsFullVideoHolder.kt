/*
 * Loads a Kuaishou full-screen video ad for an activity and shows it as soon as the load returns.
 * loadAd turns adCodeId into a numeric scene id, keeps the first ad from the result list and calls
 * showAd with a null play config. showAd attaches the interaction listener that maps SDK events
 * onto AdCallbacks, then plays the ad. The class does not extend BaseAdHolder, so ksAd is held
 * until the holder itself is dropped.
 */
package com.daldero.library.ad.view.fullvideo

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig
import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.AdContentData

class KsFullVideoHolder(private val activity: Activity, private val contentData: AdContentData, private var callbacks: AdCallbacks) {

    private var ksAd: KsFullScreenVideoAd? = null

    fun loadAd() {
        // toLong throws NumberFormatException for a non-numeric id such as "abc". That happens
        // before any request is made, and no onFail is sent.
        val scene: KsScene = KsScene.Builder(contentData.adCodeId.toLong()).build()
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene,
            object : KsLoadManager.FullScreenVideoAdListener {
                override fun onError(code: Int, msg: String) {
                    callbacks.onFail(contentData.adLogId, msg, code)
                }

                // A null or empty list shows nothing and sends no callback. Only the first ad is
                // used; with three ads returned, the other two are ignored.
                override fun onFullScreenVideoAdLoad(adList: List<KsFullScreenVideoAd?>?) {
                    if (adList != null && adList.isNotEmpty()) {
                        ksAd = adList[0]
                        showAd(null)
                    }
                }

                override fun onRequestResult(adNumber: Int) {
                    //请求广告的结果回调
                }
            })
    }

    /**
     * With no loaded ad, this shows a toast asking the user to wait for caching or refresh, then
     * returns without calling onFail.
     */
    fun showAd(config:KsVideoPlayConfig?) {
        if (ksAd == null) {
            ToastUtils.showShort("暂无可用全屏视频广告，请等待缓存加载或者重新刷新")
            return
        }
        ksAd?.setFullScreenVideoAdInteractionListener(object : KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdClicked() {
                callbacks.onClick(contentData.adLogId)
            }
            override fun onPageDismiss() {
                callbacks.onClose()
            }
            override fun onVideoPlayEnd() {
                callbacks.onVideoComplete()
            }

            // The "what" value becomes the error code and "extra" becomes the message text. For
            // example, what=1 and extra=-1004 gives onFail(id, "-1004", 1).
            override fun onVideoPlayError(what: Int, extra: Int) {
                callbacks.onFail(contentData.adLogId, extra.toString(), what)
            }

            // A skip is reported as completion, so onVideoComplete fires both for a played-out
            // video and a skipped one.
            override fun onSkippedVideo() {
                callbacks.onVideoComplete()
            }
            // The show event is reported when playback starts.
            override fun onVideoPlayStart() {
                callbacks.onAdShow(contentData.adLogId)
            }
        })
        ksAd?.showFullScreenVideoAd(activity, config)
    }

}
