/*
 * Starts a splash ad load into the given frame as soon as the object is built, using
 * data.adChannel to choose the Toutiao, GDT or KS holder.
 */
package app.ad.splash

import android.app.Activity
import android.widget.FrameLayout

import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.AdContentData
import com.daldero.library.ad.view.splash.AdSplashGDTHolder
import com.daldero.library.ad.view.splash.AdSplashKsHolder
import com.daldero.library.ad.view.splash.AdSplashToutiaoHolder

/**
 * 开屏广告
 */
class SplashAdLoader(activity: Activity?, data: AdContentData, mFrameLayout: FrameLayout, adCallbacks: AdCallbacks) {

    val context: Activity? = activity
    val data: AdContentData = data
    val frameLayout: FrameLayout = mFrameLayout
    var adCallbacks: AdCallbacks = adCallbacks

    init{
        // A null activity skips loading entirely, and nothing is reported to adCallbacks in that
        // case; an unmatched channel also loads nothing.
        if(activity != null){
            when (data.adChannel) {
                data.CHANNEL_TOUTIAO -> AdSplashToutiaoHolder(activity, data,mFrameLayout,this.adCallbacks).loadAd()
                data.CHANNEL_GDT -> AdSplashGDTHolder(activity,data,mFrameLayout,this.adCallbacks).loadAd()
                data.CHANNEL_KS -> AdSplashKsHolder(activity,data,mFrameLayout,this.adCallbacks).loadAd()
            }
        }
    }


}
