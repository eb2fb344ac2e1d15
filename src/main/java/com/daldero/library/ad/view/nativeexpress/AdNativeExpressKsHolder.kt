/*
 * Loads Kuaishou feed ads for a numeric code id and passes each batch to AdCallbacks, every ad
 * wrapped in a BaseAdNativeExpressView tagged with adLogId. SDK errors and empty results both end
 * in onFail. The class does not extend BaseAdHolder, so it has no lifecycle hook and destroys
 * nothing.
 */
package com.daldero.library.ad.view.nativeexpress

import android.app.Activity
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.AdContentData
import com.blankj.utilcode.util.LogUtils

class AdNativeExpressKsHolder(
    private val activity: Activity,
    private val adData: AdContentData,
    private var callbacks: AdCallbacks,
    private var adNum: Int
){
    private val ksView: MutableList<BaseAdNativeExpressView> = arrayListOf()
    fun loadAd(){
        // adCodeId is parsed with toLong, so a non-numeric code id throws NumberFormatException
        // before any request is made; adNum sets how many ads one request asks for.
        val scene = KsScene.Builder(adData.adCodeId.toLong())
            .adNum(adNum).build()
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene,object : KsLoadManager.FeedAdListener{
            // The SDK's own code and message are passed through unchanged.
            override fun onError(code: Int, msg: String) {
                callbacks.onFail(adData.adLogId,msg,code)
            }

            override fun onFeedAdLoad(adList: List<KsFeedAd>?) {
                // A null or empty list is logged and reported as a failure.
                if (adList.isNullOrEmpty()){
                    LogUtils.d("KS NativeExpressADView Null")
                    callbacks.onFail(adData.adLogId,"KS NativeExpressADView Null",-1)
                }else{
                    ksView.clear()
                    adList.forEach {
                        BaseAdNativeExpressView(callbacks).apply {
                            setExpressADView(it,adData.adLogId)
                            ksView.add(this)
                        }
                    }
                    // ksView is cleared on each load, so only the ads from this load are passed.
                    callbacks.onAdNativeExpress(ksView)
                }
            }
        })
    }
}
