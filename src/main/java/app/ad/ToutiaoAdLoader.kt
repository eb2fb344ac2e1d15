package app.ad

import android.app.Activity
import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.AdContentData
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
        // leaves the object idle.
        if (adData.adChannel == adData.CHANNEL_TOUTIAO) {
            val ad = AdNewInteractionToutiaoHolder(context, adData, adCallbacks)
            ad.loadAd()
        }
    }
}
