/*
 * Loads an express ad as soon as the object is built: data.adChannel picks the Toutiao, GDT or KS
 * holder, which is created and told to load with the callbacks and width. Only the Toutiao holder
 * receives the optional view. A channel that matches none of the three constants loads nothing and
 * invokes no callback.
 */
package app.ad.nativeexpress

import android.app.Activity
import android.view.View

import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.AdContentData
import com.daldero.library.ad.view.nativeexpress.AdNativeExpressGDTHolder
import com.daldero.library.ad.view.nativeexpress.AdNativeExpressKsHolder
import com.daldero.library.ad.view.nativeexpress.AdNativeExpressToutiaoHolder

/**
 * 原生广告
 */
class NativeExpressAdLoader(context: Activity, data: AdContentData, adCallbacks: AdCallbacks, widthW: Int, view: View?) {

    private val activity: Activity = context
    private val data: AdContentData = data
    private var adCallbacks: AdCallbacks = adCallbacks


    init{

        when (data.adChannel) {
            data.CHANNEL_TOUTIAO -> AdNativeExpressToutiaoHolder(context, data,this.adCallbacks, widthW, view).loadAd()
            data.CHANNEL_GDT -> AdNativeExpressGDTHolder(context,data,this.adCallbacks,widthW).loadAd()
            data.CHANNEL_KS -> AdNativeExpressKsHolder(context,data,this.adCallbacks,widthW).loadAd()
        }

    }


}
