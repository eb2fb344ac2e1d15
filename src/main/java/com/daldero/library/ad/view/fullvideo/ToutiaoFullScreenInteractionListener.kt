package com.daldero.library.ad.view.fullvideo

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.daldero.library.ad.AdCallbacks

/**
 * Hands a Toutiao full-screen video's show, click, close and completion to the caller's
 * callbacks, tagged with the ad's log id.
 */
class ToutiaoFullScreenInteractionListener(private val adLogId: Int, private val callbacks: AdCallbacks) :
    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    override fun onAdShow() = callbacks.onAdShow(adLogId)

    override fun onAdVideoBarClick() = callbacks.onClick(adLogId)

    override fun onAdClose() = callbacks.onClose()

    override fun onVideoComplete() = callbacks.onVideoComplete()

    override fun onSkippedVideo() {}
}
