/*
 * Loads one full-screen video ad through the ByteDance open ad SDK for data.adCodeId and shows it
 * as soon as the SDK reports it cached. loadAd gets an ad native from the shared ad manager and
 * hands it to loadFullScreenVideo, which builds the slot and registers the load listener. Load
 * errors and a null cached ad both go to adCallbacks.onFail, while a cached ad gets an interaction
 * listener and is shown in the activity. The shown ad is kept in fullScreenVideoAd until
 * onDestroyX drops the reference.
 */
package com.daldero.library.ad.view.newinteraction

import android.app.Activity
import adconfig.AdLibConfig
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.AdContentData
import com.daldero.library.ad.AdSdkInitializer
import com.daldero.library.ad.R
import com.daldero.library.ad.view.BaseAdHolder
import java.util.Objects.isNull
import com.daldero.library.ad.view.fullvideo.ToutiaoFullScreenInteractionListener

class AdNewInteractionToutiaoHolder(context:Activity, private val data: AdContentData, private var adCallbacks: AdCallbacks):
    BaseAdHolder(context) {
    private var loadFlag=false
    private var fullScreenVideoAd:TTFullScreenVideoAd?=null
    /**
     * loadAd passes only the native, so the 300 by 450 defaults always apply there; a null native
     * means no request is made and no callback ever fires.
     */
    private fun loadFullScreenVideo(ttAdNative: TTAdNative?, expressViewWidth: Float=300f, expressViewHeight: Float=450f){
        val adSlot = AdSlot.Builder().setCodeId(data.adCodeId)
            .setAdCount(1)
            .setAdLoadType(TTAdLoadType.LOAD)
            .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
            .build()
        ttAdNative?.loadFullScreenVideoAd(adSlot,object : TTAdNative.FullScreenVideoAdListener{
            override fun onError(code: Int, message: String) {
                adCallbacks.onFail(data.adLogId,  message, code)
            }

            // Nothing happens on load; showing waits for the cached overload that carries the ad.
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
            }

            override fun onFullScreenVideoCached() {
            }

            // Only this overload acts; the parameterless one above does nothing.
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                if(isNull(ad)){
                    // A null ad is reported as a failure with the no-ad message and the timeout
                    // code.
                    adCallbacks.onFail(data.adLogId,  context.getString(R.string.lib_ad_error_no_ad), AdLibConfig.codeTimeout)
                }else if (ad != null) {
                    // The listener is attached before showing so that show, click and close events
                    // reach adCallbacks under the same log id.
                    ad.setFullScreenVideoAdInteractionListener(ToutiaoFullScreenInteractionListener(data.adLogId, adCallbacks))
                    ad.showFullScreenVideoAd(context,TTAdConstant.RitScenes.GAME_GIFT_BONUS,null)
                    fullScreenVideoAd=ad
                }
            }
        })
    }
    fun loadAd() {
        val adNative = AdSdkInitializer.getAdManager().createAdNative(context)
        loadFullScreenVideo(adNative)
    }

    override fun onDestroyX(owner: LifecycleOwner) {
        super.onDestroyX(owner)
        if(fullScreenVideoAd!=null){
            fullScreenVideoAd=null
        }
    }
}
