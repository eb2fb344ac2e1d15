/*
 * Loads GDT native express ads and hands them to AdCallbacks, each wrapped in a
 * BaseAdNativeExpressView. loadAd builds a NativeExpressAD whose listener receives the results,
 * then asks for adCount ads. On load, each ad view is wrapped and kept in views, for this batch
 * only, and in expressViews, across all loads. Load failures, render failures, exposure, clicks
 * and closes are forwarded to the callbacks with adLogId. onDestroyX destroys every recorded ad
 * view and empties both lists.
 */
package com.daldero.library.ad.view.nativeexpress

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError
import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.AdContentData
import com.daldero.library.ad.view.BaseAdHolder
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.CollectionUtils

/**
 * Holds the load state for one Activity; adCount is passed straight to loadAD as the number of ads
 * one request asks for.
 */
internal class AdNativeExpressGDTHolder (
    context: Activity,
    private val adData: AdContentData,
    private var callbacks: AdCallbacks,
    private var adCount: Int
) : BaseAdHolder(context) {

    private var nativeExpressAD: NativeExpressAD? = null
    private var expressView: NativeExpressADView? = null
    private val views: MutableList<BaseAdNativeExpressView> = arrayListOf()
    /**
     * Unlike views, this list is not cleared when a load succeeds, so it keeps the ad views of
     * every load until onDestroyX destroys them.
     */
    private val expressViews: MutableList<NativeExpressADView> = arrayListOf()

    /**
     * 加载广点通信息流
     */
    fun loadAd() {
        // ADSize(FULL_WIDTH, AUTO_HEIGHT) asks for ads as wide as their container, with the height
        // left to the SDK.
        nativeExpressAD = NativeExpressAD(
            context,
            ADSize(ADSize.FULL_WIDTH,ADSize.AUTO_HEIGHT),
            adData.adCodeId,
            object : NativeExpressAD.NativeExpressADListener{
                override fun onADLoaded(nativeExpressADViewList: List<NativeExpressADView>) {
                    // An empty result is logged and reported as a failure.
                    if (CollectionUtils.isEmpty(nativeExpressADViewList)) {
                        LogUtils.d("GDT NativeExpressADView Null")
                        callbacks.onFail(adData.adLogId,"GDT NativeExpressADView Null",-1)
                    } else {
                        // views is cleared on each load, so only the ads from this load are passed.
                        views.clear()
                        nativeExpressADViewList.forEach {
                            BaseAdNativeExpressView(callbacks)
                                .apply {
                                    setExpressADView(it)
                                    views.add(this)
                                    expressViews.add(it)
                                }
                        }
                        callbacks.onAdNativeExpress(views)
                    }
                }

                // A render failure goes through the same onFail path as a load failure, with code
                // -1 and the message onRenderFail.
                override fun onRenderFail(nativeExpressADView: NativeExpressADView) {
                    callbacks.onFail(adData.adLogId,"onRenderFail",-1)
                }

                override fun onRenderSuccess(nativeExpressADView: NativeExpressADView) {
                }

                override fun onADExposure(nativeExpressADView: NativeExpressADView) {
                    callbacks.onAdShow(adData.adLogId)
                }

                override fun onADClicked(nativeExpressADView: NativeExpressADView) {
                    callbacks.onClick(adData.adLogId)
                }

                override fun onADClosed(nativeExpressADView: NativeExpressADView) {
                    callbacks.onClose()
                }

                override fun onADLeftApplication(nativeExpressADView: NativeExpressADView) {
                }

                override fun onNoAD(adError: AdError) {
                    callbacks.onFail(adData.adLogId,adError.errorMsg,adError.errorCode)
                }
            })
        // The request is asynchronous: results and errors arrive later through the listener
        // registered above.
        nativeExpressAD!!.loadAD(adCount)

    }

    override fun onDestroyX(owner: LifecycleOwner) {
        super.onDestroyX(owner)
        expressView?.destroy()
        // This covers the ads of every load, not only the latest, because expressViews accumulates
        // across loads.
        expressViews.forEach { it.destroy() }
        expressViews.clear()
        views.clear()
    }

}
