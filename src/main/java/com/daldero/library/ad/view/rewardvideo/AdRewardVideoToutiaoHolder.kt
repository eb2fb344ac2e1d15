/*
 * Loads a ByteDance reward video ad and shows it once the SDK reports it cached. loadAd creates an
 * ad native and passes it to loadRewardVideo. On load, the ad is stored in rewardVideoAd and given
 * an interaction listener and a download listener. The interaction listener forwards show, click,
 * close, completion, video error and verified reward to adCallbacks. The parameterless cached
 * callback then shows the stored ad and clears the field, so each loaded ad is shown at most once.
 */
package com.daldero.library.ad.view.rewardvideo

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.AdContentData
import com.daldero.library.ad.AdSdkInitializer
import com.daldero.library.ad.R
import com.daldero.library.ad.view.BaseAdHolder
import adconfig.AdLibConfig

class AdRewardVideoToutiaoHolder(context:Activity,private val data: AdContentData,private var adCallbacks: AdCallbacks):
    BaseAdHolder(context) {
    /**
     * Set in onRewardVideoAdLoad and cleared right after showing, so it is non-null only between
     * load and cache.
     */
    private var rewardVideoAd:TTRewardVideoAd?=null
    /**
     * Becomes true on the first download progress callback and false again on idle; only
     * onDownloadActive reads it.
     */
    private var downloading:Boolean=false
    /**
     * 加载激励视频
     */
    private fun loadRewardVideo(ttAdNative: TTAdNative?) {
        // Fixed 500 by 500 express size; unlike the full-screen holder, no ad count or load type
        // is set.
        val adSlot = AdSlot.Builder().setCodeId(data.adCodeId)
            .setExpressViewAcceptedSize(500f, 500f)
            .build()
        // With a null native, no request is made and adCallbacks hears nothing.
        ttAdNative?.loadRewardVideoAd(adSlot,object : TTAdNative.RewardVideoAdListener{
            override fun onError(code: Int, message: String) {
                adCallbacks.onFail(data.adLogId,  message, code)
            }

            // Storing the ad and attaching both listeners here means they are in place before the
            // cached callback shows it.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                rewardVideoAd=ad
                rewardVideoAd?.setRewardAdInteractionListener(object:TTRewardVideoAd.RewardAdInteractionListener{
                    override fun onAdShow() {
                        adCallbacks.onAdShow( data.adLogId)
                    }

                    override fun onAdVideoBarClick() {
                        adCallbacks.onClick(data.adLogId)
                    }

                    override fun onAdClose() {
                        adCallbacks.onClose()
                    }

                    override fun onVideoComplete() {
                        adCallbacks.onVideoComplete()
                    }

                    override fun onVideoError() {
                        // A playback error is reported with the null-error message and the failed
                        // code rather than an SDK code.
                        adCallbacks.onFail(data.adLogId,  context.getString(R.string.lib_ad_error_null), AdLibConfig.codeFailed)
                    }

                    // Only the log id is forwarded, and only when the flag is true; amount, name and error stay here.
                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String, errorCode: Int, errorMsg: String) {
                        if (rewardVerify) {
                            adCallbacks.onRewardVerify(data.adLogId)
                        }
                    }

                    override fun onSkippedVideo() {
                    }

                    // Nothing is forwarded here; reward reporting relies on onRewardVerify alone.
                    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                    }
                })
                //设置下载监听
                rewardVideoAd?.setDownloadListener(object : TTAppDownloadListener {
                    override fun onIdle() {
                        downloading = false
                    }

                    override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                        "onDownloadActive==totalBytes=$totalBytes,currBytes=$currBytes,fileName=$fileName,appName=$appName"
                        // Flips the flag only once per active download; later progress calls leave
                        // it as is.
                        if (!downloading) {
                            downloading = true
                        }
                    }

                    override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                    }

                    override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                    }

                    override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
                    }

                    override fun onInstalled(fileName: String?, appName: String?) {
                    }
                })
            }

            // The ad is shown from this parameterless callback using the field set at load, then
            // nulled so a repeated cached call cannot show it again.
            override fun onRewardVideoCached() {
                if (rewardVideoAd != null && context != null) {
                    rewardVideoAd?.showRewardVideoAd(context)
                    rewardVideoAd=null
                }
            }

            // The overload carrying the ad is ignored here; this holder shows its ad from the
            // parameterless callback instead.
            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
            }
        })
    }

    fun loadAd() {
        val adNative = AdSdkInitializer.getAdManager().createAdNative(context)
        loadRewardVideo(adNative)
    }

    /**
     * The field is normally already null after showing; this clears it if the ad loaded but was
     * never cached.
     */
    override fun onDestroyX(owner: LifecycleOwner) {
        super.onDestroyX(owner)
        if(rewardVideoAd!=null){
            rewardVideoAd=null
        }
    }
}
