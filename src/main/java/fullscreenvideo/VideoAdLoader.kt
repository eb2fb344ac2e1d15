/*
 * Starts a full-screen video ad as soon as it is built: the data's channel picks the Toutiao, GDT
 * or Ks holder, which loads the ad. A channel that matches none of the three creates no holder,
 * and no callback fires from here.
 */
package fullscreenvideo

import android.app.Activity
import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.AdContentData
import com.daldero.library.ad.view.fullvideo.AdFullVideoGDTHolder
import com.daldero.library.ad.view.fullvideo.AdFullVideoToutiaoHolder
import com.daldero.library.ad.view.fullvideo.KsFullVideoHolder

/**
 * Full-screen video ads: the channel's holder loads the video and shows it.
 */
class VideoAdLoader(activity: Activity, data: AdContentData, adCallbacks: AdCallbacks) {
    init {
        when (data.adChannel) {
            data.CHANNEL_TOUTIAO -> AdFullVideoToutiaoHolder(activity, data, adCallbacks).loadAd()
            data.CHANNEL_GDT -> AdFullVideoGDTHolder(activity, data, adCallbacks).loadAd()
            data.CHANNEL_KS -> KsFullVideoHolder(activity, data, adCallbacks).loadAd()
        }
    }
}
