/*
 * Starts a banner load as soon as the object is built, choosing the SDK holder by the slot's
 * channel.
 */
package banner

import adconfig.AdLibConfig
import android.app.Activity
import android.widget.FrameLayout
import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.AdContentData
import com.daldero.library.ad.R
import com.daldero.library.ad.view.banner.AdBannerGDTHolder
import com.daldero.library.ad.view.banner.AdBannerToutiaoHolder

/**
 * Banner ads: the channel's holder draws into mFrameLayout. A channel without a banner holder
 * reports no ad.
 */
class BannerAdLoader(activity: Activity, data: AdContentData, mFrameLayout: FrameLayout, adCallbacks: AdCallbacks) {
    init {
        // Channels are compared with AdContentData's values: 1 goes to the Toutiao holder and 2 to
        // GDT. Channel 3 (CHANNEL_KS) and any other value reach onFail with codeNoAd.
        when (data.adChannel) {
            data.CHANNEL_TOUTIAO -> AdBannerToutiaoHolder(activity, data, mFrameLayout, adCallbacks).loadAd()
            data.CHANNEL_GDT -> AdBannerGDTHolder(activity, data, mFrameLayout, adCallbacks).loadAd()
            else -> adCallbacks.onFail(data.adLogId, activity.getString(R.string.lib_ad_error_no_ad), AdLibConfig.codeNoAd)
        }
    }
}
