package interstitial

import adconfig.AdLibConfig
import android.app.Activity
import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.AdContentData
import com.daldero.library.ad.R
import com.daldero.library.ad.view.interaction.AdInteractionGDTHolder
import com.daldero.library.ad.view.interaction.AdInteractionToutiaoHolder

/**
 * Interstitial ads: the channel's holder loads the ad and shows it. A channel without an
 * interstitial holder reports no ad.
 */
class InterstitialAdLoader(activity: Activity, data: AdContentData, adCallbacks: AdCallbacks) {
    init {
        when (data.adChannel) {
            data.CHANNEL_TOUTIAO -> AdInteractionToutiaoHolder(activity, data, adCallbacks).loadAd()
            data.CHANNEL_GDT -> AdInteractionGDTHolder(activity, data, adCallbacks).loadInterstitialAd()
            else -> adCallbacks.onFail(data.adLogId, activity.getString(R.string.lib_ad_error_no_ad), AdLibConfig.codeNoAd)
        }
    }
}
