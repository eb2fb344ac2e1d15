package app.ad

import android.app.Activity
import adconfig.AdLibConfig
import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.AdContentData
import com.daldero.library.ad.R
import com.daldero.library.ad.view.newinteraction.AdNewInteractionToutiaoHolder

class ToutiaoAdLoader(context: Activity, data: AdContentData,
                      private var adCallbacks: AdCallbacks
) {

    private val activity: Activity
    private val adData: AdContentData

    init {
        this.activity = context
        this.adData = data
        // Loading starts in the constructor and only for the matching channel; any other channel
        // has no such ad and is reported as a failure, so the caller moves on.
        if (adData.adChannel == adData.CHANNEL_TOUTIAO) {
            val ad = AdNewInteractionToutiaoHolder(context, adData, adCallbacks)
            ad.loadAd()
        } else {
            adCallbacks.onFail(adData.adLogId, context.getString(R.string.lib_ad_error_no_ad), AdLibConfig.codeNoAd)
        }
    }
}
