/*
 * Wraps one GDT, Toutiao or Kuaishou express ad and mounts it into a caller's FrameLayout. The
 * holders above fill one slot each through the matching setExpressADView overload, and renderAD,
 * which has to come after that call, checks each slot and adds its ad view to the container.
 * Toutiao rendering and events go through NativeExpressAdBinder and need the stored Activity.
 * Kuaishou events are forwarded to AdCallbacks here.
 */
package com.daldero.library.ad.view.nativeexpress

import android.app.Activity
import android.view.ViewParent
import android.widget.FrameLayout
import app.ad.nativeexpress.NativeExpressAdBinder
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.kwad.sdk.api.KsFeedAd
import com.qq.e.ads.nativ.NativeExpressADView
import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.api.AdManagerHolder
import downloadconfirm.DownloadConfirmHelper
import com.blankj.utilcode.util.LogUtils

/**
 * @description 信息流base广告View
 */
class BaseAdNativeExpressView(private val callbacks: AdCallbacks) {
    private var gdtView :NativeExpressADView ?= null
    private var ttView : TTNativeExpressAd ?= null
    private var ksView : KsFeedAd ?= null
    /**
     * Stays 0 for GDT ads, whose overload takes no log id; only the Toutiao and Kuaishou paths set
     * and read it.
     */
    private var adLogId  :Int = 0
    private var activity: Activity? = null

    /**
     * 返回gdt容器
     * @return ViewParent?
     */
    fun getGDTParent(): ViewParent? {
        return if (gdtView == null) null
        else gdtView?.parent
    }

    /**
     * 渲染广告
     * @param view FrameLayout
     */
    fun renderAD(view: FrameLayout) {
        when {
            gdtView != null -> {
                LogUtils.d("信息流GDT开始渲染")
            }
            ttView != null -> {
                LogUtils.d("信息流TT开始渲染")
            }
            ksView != null -> {
                LogUtils.d("信息流KS开始渲染")
            }
        }

        gdtView?.let { ad ->
            if (AdManagerHolder.isShowDownloadHint){
                ad.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER)
            }
            // The container is cleared before the parent check, so a GDT view still attached
            // elsewhere leaves the container empty and render is not called.
            view.removeAllViews()
            if (ad.parent == null) {
                view.addView(ad)
                ad.render()
            }
        }
        // Nothing is rendered for a Toutiao ad unless its setExpressADView overload stored the
        // Activity.
        ttView?.let { ad ->
            activity?.let {
                ad.setSlideIntervalTime(30 * 1000)
                // The binder gets the container, log id and callbacks, and renders the ad before
                // its express view is added below.
                NativeExpressAdBinder(view,adLogId,callbacks).renderAd(ad)
                ad.expressAdView ?.let {
                    view.removeAllViews()
                    if (it.parent == null) {
                        view.addView(it)
                    }
                }
            }

        }
        // Kuaishou events are wired here rather than in the holder, and a dislike also empties the
        // container.
        ksView?.run {
            setAdInteractionListener(object : KsFeedAd.AdInteractionListener {
                override fun onAdClicked() {
                    callbacks.onClick(adLogId)
                }

                override fun onAdShow() {
                    callbacks.onAdShow(adLogId)
                }

                override fun onDislikeClicked() {
                    callbacks.onClose()
                    view.removeAllViews()
                }

                override fun onDownloadTipsDialogShow() {
                }

                override fun onDownloadTipsDialogDismiss() {
                }
            })
            // The KS overload never sets activity, so the container's context is used here.
            val feedView = getFeedView(view.context)
            // A missing feed view, or one already attached elsewhere, returns before the container
            // is cleared, so the container keeps its old content.
            if (feedView == null || feedView.parent != null) {
                return
            }
            view.removeAllViews()
            view.addView(feedView)
        }

    }


    fun setExpressADView(nativeExpressAD: NativeExpressADView) {
        gdtView  = nativeExpressAD
    }

    fun setExpressADView(nativeExpressAD: TTNativeExpressAd,context: Activity, adLogId: Int) {
        this.ttView  = nativeExpressAD
        this.activity = context
        this.adLogId = adLogId
    }
    fun setExpressADView(nativeExpressAD: KsFeedAd, adLogId: Int) {
        this.ksView  = nativeExpressAD
        this.adLogId = adLogId
    }
}
