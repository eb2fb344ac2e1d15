/*
 * Starts a rewarded video load on construction: AdSession.prepare() runs first, then
 * data.adChannel picks the Toutiao, GDT or KS loader and calls loadAd with the callbacks.
 */
package app.ad.rewardvideo

import android.app.Activity

import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.AdContentData
import com.daldero.library.ad.view.rewardvideo.AdRewardVideoGDTHolder
import com.daldero.library.ad.view.rewardvideo.AdRewardVideoToutiaoHolder
import com.daldero.library.ad.view.rewardvideo.RewardVideoAdLoader

import app.ad.common.AdSession

/**
 * 激励视频
 */
class RewardVideoLoader(context: Activity, data: AdContentData, adCallbacks: AdCallbacks) {

    val context: Activity = context
    val data: AdContentData = data
    var adCallbacks: AdCallbacks = adCallbacks

    init{
        // prepare runs before the channel is checked, so it runs even when no channel matches and
        // nothing is loaded.
        AdSession.prepare()

        when (data.adChannel) {
            data.CHANNEL_TOUTIAO -> AdRewardVideoToutiaoHolder(context,data,this.adCallbacks).loadAd()
            data.CHANNEL_GDT -> AdRewardVideoGDTHolder(context,data,this.adCallbacks).loadAd()
            data.CHANNEL_KS -> RewardVideoAdLoader(context,data,this.adCallbacks).loadAd()
        }

    }


}
