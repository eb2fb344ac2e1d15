/*
 * Requests a reward video ad from KsAdSDK's load manager for the slot in data.adCodeId and, as
 * soon as the first ad arrives, plays it. loadAd stores that ad in rewardVideoAd, which showAd
 * then reads, so showAd only works after a load has succeeded. showAd attaches a listener that
 * forwards play start, click, dismiss, play error, play end and reward verification to
 * adCallbacks; every forwarded event except dismiss and play end carries data.adLogId.
 */
package com.daldero.library.ad.view.rewardvideo

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig
import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.AdContentData

class RewardVideoAdLoader(
    val context: Activity,
    val data: AdContentData,
    var adCallbacks: AdCallbacks
) {

    /**
     * Holds the most recently loaded ad; it stays null until onRewardVideoAdLoad receives a
     * non-empty list.
     */
    var rewardVideoAd: KsRewardVideoAd? = null

    fun loadAd() {
        val scene: KsScene = KsScene.Builder(data.adCodeId.toLong()).build()
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, object : KsLoadManager.RewardVideoAdListener {
            override fun onError(code: Int, msg: String) {
                adCallbacks.onFail(data.adLogId, msg, code)
            }

            override fun onRequestResult(result: Int) {
            }

            override fun onRewardVideoAdLoad(ads: List<KsRewardVideoAd>?) {
                // Only the first ad is used. A null or empty list leaves rewardVideoAd unchanged
                // and calls no callback, so the caller hears nothing.
                if (ads != null && ads.isNotEmpty()) {
                    rewardVideoAd = ads[0]
                    // The config is null here, so playback uses the SDK's default play settings;
                    // loading therefore also shows the ad.
                    showAd(null)
                }
            }
        })
    }

    fun showAd(config: KsVideoPlayConfig?) {
        // If no ad has loaded, a short toast is shown and no callback fires.
        if (rewardVideoAd == null) {
            ToastUtils.showShort("暂无可用全屏视频广告，请等待缓存加载或者重新刷新")
            return
        }
        rewardVideoAd?.let {
            // The listener is set on each call, so it replaces any listener set on this ad
            // earlier.
            it.setRewardAdInteractionListener(object : KsRewardVideoAd.RewardAdInteractionListener {
                override fun onVideoPlayStart() {
                    adCallbacks.onAdShow(data.adLogId)
                }

                override fun onAdClicked() {
                    adCallbacks.onClick(data.adLogId)
                }

                override fun onPageDismiss() {
                    adCallbacks.onClose()
                }

                override fun onVideoPlayError(code: Int, extra: Int) {
                    // The extra value becomes the message text, for example code 1 and extra 2
                    // give onFail(adLogId, "2", 1).
                    adCallbacks.onFail(data.adLogId, extra.toString(), code)
                }

                override fun onVideoPlayEnd() {
                    adCallbacks.onVideoComplete()
                }

                // Skip-to-end and reward step events are not forwarded.
                override fun onVideoSkipToEnd(playDuration: Long) {
                }

                override fun onRewardVerify() {
                    adCallbacks.onRewardVerify(data.adLogId)
                }

                override fun onRewardStepVerify(taskType: Int, currentTaskStatus: Int) {
                }
            })
            it.showRewardVideoAd(context, config)
        }
    }
}
