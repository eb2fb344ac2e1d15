/*
 * Requests one interactive express ad, binds its event listeners, renders it and shows it once
 * rendering succeeds. loadAd creates a loader from AdSdkInitializer's manager and hands it to
 * requestAd. requestAd sends an AdSlot with the code id and an accepted size, passes the first
 * returned ad through bindAd and render, and keeps it in expressAd so onDestroyX can destroy it.
 * Every outcome reaches callbacks with contentData.adLogId. bindAd also sets a dislike handler
 * and, for download-type ads only, a download listener whose sole effect is to set downloadActive.
 */
package com.daldero.library.ad.view.interaction

import com.blankj.utilcode.util.CollectionUtils
import adconfig.AdLibConfig
import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.FilterWord
import com.bytedance.sdk.openadsdk.PersonalizationPrompt
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.AdContentData
import com.daldero.library.ad.AdSdkInitializer
import com.daldero.library.ad.R
import com.daldero.library.ad.view.BaseAdHolder
import app.ad.common.DislikeDialog

class AdInteractionToutiaoHolder(
    context: Activity,
    private val contentData: AdContentData,
    private var callbacks: AdCallbacks
) : BaseAdHolder(context) {

    private var expressAd: TTNativeExpressAd? = null

    /**
     * Set true on the first download-progress callback; nothing in this class resets it.
     */
    private var downloadActive = false


    /**
     *  正常展示广告
     */
    private fun requestAd(
        ttan: TTAdNative?, width: Float = 300f, height: Float = 450f
    ) {
        // loadAd passes no size, so the default 300 by 450 accepted size is always used here.
        val slot = AdSlot.Builder()
            .setCodeId(contentData.adCodeId)
            .setAdLoadType(TTAdLoadType.LOAD)
            .setExpressViewAcceptedSize(width, height)
            .build()
        // If ttan is null, no request is made and no callback fires at all.
        ttan?.loadInteractionExpressAd(slot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, nsg: String) {
                callbacks.onFail(contentData.adLogId, nsg, code)
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                // An empty list counts as no fill and is reported with lib_ad_error_no_ad and
                // AdLibConfig.codeTimeout.
                if (CollectionUtils.isEmpty(ads)) {
                    callbacks.onFail(
                        contentData.adLogId,
                        context.getString(R.string.lib_ad_error_no_ad),
                        AdLibConfig.codeTimeout
                    )
                } else {
                    // Only the first ad is used; listeners are bound before render so render
                    // results reach them.
                    val ad = ads[0]
                    bindAd(ad)
                    ad.render()
                    expressAd = ad
                }

            }
        })
    }

    fun loadAd() {
        val ttan = AdSdkInitializer.getAdManager().createAdNative(context)
        requestAd(ttan)
    }

    private fun bindAd(ad: TTNativeExpressAd) {
        ad.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
                callbacks.onClick(contentData.adLogId)
            }

            override fun onAdShow(view: View, type: Int) {
                callbacks.onAdShow(contentData.adLogId)
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
                callbacks.onFail(contentData.adLogId, msg, code)
            }

            override fun onAdDismiss() {
                callbacks.onClose()
            }

            // The ad is shown only after rendering succeeds, so a failed render never displays
            // anything.
            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                ad.showInteractionExpressAd(context)
            }

        })
        //设置dislike弹窗
        configureDislike(ad, false)
        // Non-download ads stop here and get no download listener.
        if (ad.interactionType != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return
        }
        //可选，下载监听设置
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {

            }

            override fun onDownloadActive(
                totalBytes: Long, currBytes: Long, fileName: String?, appName: String?
            ) {
                // The guard means the flag changes only once, however many progress updates
                // arrive.
                if (!downloadActive) {
                    downloadActive = true
                }
            }

            override fun onDownloadPaused(
                totalBytes: Long, currBytes: Long, fileName: String?, appName: String?
            ) {

            }

            override fun onDownloadFailed(
                totalBytes: Long, currBytes: Long, fileName: String?, appName: String?
            ) {
            }

            override fun onDownloadFinished(
                totalBytes: Long, fileName: String?, appName: String?
            ) {

            }

            override fun onInstalled(fileName: String?, appName: String?) {
            }
        })
    }

    /**
     * With isHighAd false (the only value bindAd passes), the SDK's built-in dislike flow is used
     * with the no-op DislikeCallback. With true, a custom DislikeDialog is attached instead.
     */
    private fun configureDislike(ad: TTNativeExpressAd, isHighAd: Boolean) {
        if (!isHighAd) {
            ad.setDislikeCallback(context, DislikeCallback())
        } else {
            val dislikeInfo = ad.dislikeInfo
            // With no filter words, no dislike dialog is set at all.
            if (null == dislikeInfo || dislikeInfo.filterWords == null || dislikeInfo.filterWords.isEmpty()) {
                return
            }
            val dislikeDialog = DislikeDialog(context, dislikeInfo)
            dislikeDialog.setOnFilterWordSelected {
                onFilterWordSelected(it)
            }
            dislikeDialog.setOnPersonalizationPromptClick {
                onPromptSelected(it)
            }
            ad.setDislikeDialog(dislikeDialog)
        }
    }

    private fun onFilterWordSelected(filterWord: FilterWord?) {
    }

    private fun onPromptSelected(prompt: PersonalizationPrompt) {}

    /**
     * Calls super first, then destroys the ad only if one was loaded.
     */
    override fun onDestroyX(owner: LifecycleOwner) {
        super.onDestroyX(owner)
        if (null != expressAd) {
            expressAd!!.destroy()
        }
    }

    /**
     * Every method is empty, so choosing, cancelling or showing the dislike menu triggers no
     * callbacks, including onClose.
     */
    class DislikeCallback : TTAdDislike.DislikeInteractionCallback {
        override fun onSelected(position: Int, value: String, enforce: Boolean) {

        }

        override fun onCancel() {

        }

        override fun onShow() {

        }
    }
}
