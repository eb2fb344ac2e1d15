/*
 * Loads a GDT reward video ad and plays it right after it loads, forwarding its events to
 * adCallbacks. loadAd builds RewardVideoAD with a listener, stores it in rewardVideoAd and only
 * then calls loadAD. The listener maps SDK events to adCallbacks under data.adLogId and calls
 * showAD from onADLoad. onDestroyX only drops the stored reference.
 */
package com.daldero.library.ad.view.rewardvideo

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.AdContentData
import com.daldero.library.ad.api.AdManagerHolder
import com.daldero.library.ad.view.BaseAdHolder
import downloadconfirm.DownloadConfirmHelper

class AdRewardVideoGDTHolder(context: Activity,private val data: AdContentData,private var adCallbacks: AdCallbacks) : BaseAdHolder(context){
    private var rewardVideoAd:RewardVideoAD?=null

    fun loadAd() {
        rewardVideoAd =
            RewardVideoAD(context,data.adCodeId, object : RewardVideoADListener {
                // Exposure is what counts as the ad being shown; onADShow below forwards nothing.
                override fun onADExpose() {
                    adCallbacks.onAdShow(data.adLogId)
                }
                override fun onADClick() {
                    adCallbacks.onClick(data.adLogId)
                }

                override fun onVideoComplete() {
                    adCallbacks.onVideoComplete()
                }

                // The reward map is ignored; only the log id is reported.
                override fun onReward(map: Map<String, Any>?) {
                    adCallbacks.onRewardVerify(data.adLogId)
                }

                override fun onADClose() {
                    adCallbacks.onClose()
                }

                override fun onError(adError: AdError) {
                    adCallbacks.onFail(data.adLogId,adError.errorMsg,adError.errorCode)
                }

                override fun onADShow() {
                }
                override fun onVideoCached() {
                }
                override fun onADLoad() {
                    // The confirm listener is attached before showAD, and only while the global
                    // hint flag is on, so this showing uses it.
                    if (AdManagerHolder.isShowDownloadHint) {
                        rewardVideoAd?.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER)
                    }
                    rewardVideoAd?.showAD(context)
                }
            })
        // Called after the assignment above, so onADLoad finds rewardVideoAd non-null when it
        // shows the ad.
        rewardVideoAd?.loadAD()
    }

    override fun onDestroyX(owner: LifecycleOwner) {
        super.onDestroyX(owner)
        if(rewardVideoAd!=null){
            rewardVideoAd=null
        }
    }
}
