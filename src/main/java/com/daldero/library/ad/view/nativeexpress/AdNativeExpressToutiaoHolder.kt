/*
 * Loads Toutiao express ads, either feed or draw-feed depending on adData.adType, and passes each
 * batch to AdCallbacks wrapped in BaseAdNativeExpressView. loadAd gets a TTAdNative from
 * AdSdkInitializer's manager and calls loadTtAds, which builds an AdSlot sized for that type and
 * registers a listener. Every loaded TTNativeExpressAd is kept in ttExpressAds across loads, while
 * views holds only the latest batch. An adType matching neither constant sends no request and
 * triggers no callback.
 */
package com.daldero.library.ad.view.nativeexpress

import adconfig.AdLibConfig
import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.AdContentData
import com.daldero.library.ad.AdSdkInitializer
import com.daldero.library.ad.R
import com.daldero.library.ad.view.BaseAdHolder
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

/**
 * container is read only for its width; if it has not been laid out yet its width is 0, and 0
 * becomes the accepted width.
 */
internal class AdNativeExpressToutiaoHolder(
    context: Activity,
    private val adData: AdContentData,
    private val callbacks: AdCallbacks,
    private var adCount: Int,
    private val container: View?
) : BaseAdHolder(context) {
    private var ttExpressAd: TTNativeExpressAd? = null
    private val ttExpressAds: MutableList<TTNativeExpressAd> = arrayListOf()
    private var loaded = false
    private var views: MutableList<BaseAdNativeExpressView> = arrayListOf()

    /**
     * 加载头条广告
     * @param ttan TTAdNative
     */
    private fun loadTtAds(ttan: TTAdNative) {
        when (adData.adType) {
            adData.TYPE_FEED -> { //信息流
                if (container != null) {
                    StringBuilder()
                        .apply {
                            append("width=").append(container.width.toFloat())
                                .append("dp=").append(SizeUtils.px2dp(container.width.toFloat()))
                        }
                }
                // The accepted width is in dp: the container's pixel width through px2dp, so 1080
                // px at density 3.0 gives 360, or 640 when container is null; the height is passed
                // as 0.
                val adslot = AdSlot.Builder()
                    .setCodeId(adData.adCodeId)
                    .setAdCount(adCount)
                    .setExpressViewAcceptedSize(
                        if (container == null) 640f else SizeUtils.px2dp(container.width.toFloat()).toFloat(),
                        0f
                    )
                    .build()

                ttan.loadNativeExpressAd(adslot, object :TTAdNative.NativeExpressAdListener{
                    override fun onError(i: Int, s: String) {
                        callbacks.onFail(adData.adLogId,s,i)
                    }

                    override fun onNativeExpressAdLoad(nativeExpressAdList: List<TTNativeExpressAd>) {
                        if (CollectionUtils.isEmpty(nativeExpressAdList)) {
                            // An empty list is reported as a failure, with
                            // the no-ad message and AdLibConfig.codeTimeout as the code.
                            callbacks.onFail(adData.adLogId,context.getString(R.string.lib_ad_error_no_ad),AdLibConfig.codeTimeout)
                        } else {
                            // Each successful load gets a new list, so callbacks receive only this
                            // batch; onDestroyX destroys the ads of every batch.
                            views = arrayListOf()
                            nativeExpressAdList.forEach {
                                // Recorded before wrapping, so the ad can still be destroyed after
                                // a later load replaces views.
                                ttExpressAds.add(it)
                                BaseAdNativeExpressView(callbacks)
                                    .apply {
                                        setExpressADView(it,context,adData.adLogId)
                                        views.add(this)
                                }
                            }
                            callbacks.onAdNativeExpress(views)
                        }
                    }

                })
            }
            adData.TYPE_DRAW -> { //draw信息流
                // Draw ads are sized to the whole screen in pixels from ScreenUtils, with 1080 by
                // 1920 as the image size; container is not used on this path.
                ttan.loadExpressDrawFeedAd(AdSlot.Builder()
                    .setCodeId(adData.adCodeId)
                    .setAdCount(adCount)
                    .setExpressViewAcceptedSize(ScreenUtils.getScreenWidth().toFloat(),ScreenUtils.getScreenHeight().toFloat())
                    .setImageAcceptedSize(1080,1920)
                    .build(),object :TTAdNative.NativeExpressAdListener{
                        override fun onError(i: Int, s: String) {
                            callbacks.onFail(adData.adLogId,s,i)
                        }

                        // Handled like the feed branch: an empty list fails with the no-ad message
                        // and codeTimeout, otherwise a fresh views list is built and passed on.
                        override fun onNativeExpressAdLoad(nativeExpressAdList: MutableList<TTNativeExpressAd>) {
                            if (CollectionUtils.isEmpty(nativeExpressAdList)) {
                                callbacks.onFail(adData.adLogId,context.getString(R.string.lib_ad_error_no_ad),AdLibConfig.codeTimeout)
                            } else {
                                views = arrayListOf()
                                nativeExpressAdList.forEach {
                                    ttExpressAds.add(it)
                                    BaseAdNativeExpressView(callbacks)
                                        .apply {
                                            setExpressADView(it,context,adData.adLogId)
                                            views.add(this)
                                        }
                                }
                                callbacks.onAdNativeExpress(views)
                            }
                        }

                    })
            }
        }

    }

    /**
     * 头条信息流
     */
    fun loadAd() {
        // A new TTAdNative is created from the holder's context on every call.
        val ttan = AdSdkInitializer.getAdManager().createAdNative(context)
        loadTtAds(ttan)
    }
    override fun onDestroyX(owner: LifecycleOwner) {
        super.onDestroyX(owner)
        ttExpressAd?.destroy()
        ttExpressAds.forEach { it.destroy() }
        ttExpressAds.clear()
        views.clear()
    }

}
