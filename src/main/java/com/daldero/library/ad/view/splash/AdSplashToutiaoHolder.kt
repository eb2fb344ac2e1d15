/*
 * Loads a splash ad through a TTAdNative from AdSdkInitializer's ad manager, checks it with
 * AdChecker, and puts its view into container. The request asks for 1080x1920 by default and waits
 * at most timeoutMs. Show, click, skip and time-over events go through the nested
 * SplashInteractionListener, which reads this holder's adCallbacks and data. Download-type ads
 * also get a SplashDownloadListener. Errors, timeouts, rejected ads, and a missing view or
 * container or a finishing activity are all reported through onFail, and destroying the holder
 * empties the container.
 */
package com.daldero.library.ad.view.splash

import adcheck.AdChecker
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.AdContentData
import com.daldero.library.ad.AdSdkInitializer
import com.daldero.library.ad.R
import com.daldero.library.ad.view.BaseAdHolder
import adconfig.AdLibConfig

class AdSplashToutiaoHolder(
    context: Activity,
    private val data: AdContentData,
    private val container: FrameLayout?,
    private var adCallbacks: AdCallbacks
) : BaseAdHolder(context) {

    /**
     * In milliseconds; passed as the last argument to loadSplashAd, and onTimeout fires once it
     * runs out.
     */
    private val timeoutMs = 5000

    /**
     * If createAdNative yields null, requestAd skips the request through ttan?. and no callback
     * fires at all.
     */
    fun loadAd() {
        // 创建TTAdNative对象，用于调用广告请求接口
        val ad: TTAdNative? = AdSdkInitializer.getAdManager().createAdNative(context)

        // 创建开屏广告请求参数AdSlot并请求广告
        requestAd(ad)
    }


    // 加载广告
    private fun requestAd(ttan: TTAdNative?, width: Int = 1080, height: Int = 1920) {
        // The same width and height set both the image size and the express view size, for example
        // the defaults give 1080 x 1920 and 1080f x 1920f.
        val adSlot: AdSlot = AdSlot.Builder()
            // 广告位id
            .setCodeId(data.adCodeId)
            .setSupportDeepLink(true)
            // 设置期望view的尺寸
            .setImageAcceptedSize(width, height)
            .setAdLoadType(TTAdLoadType.LOAD)
            // 广告最大宽度
            .setExpressViewAcceptedSize(width.toFloat(), height.toFloat())
            .build()

        // 请求广告
        // 使用TTAdNative对象调用loadSplashAd接口加载开屏广告数据
        ttan?.loadSplashAd(
            // 填充广告请求参数
            adSlot,
            // 使用用户实现的广告请求回调接口
            object : TTAdNative.SplashAdListener {
                // 加载广告失败时调用
                @MainThread
                override fun onError(code: Int, message: String) {
                    // Load errors are passed through with the SDK's own message and code.
                    adCallbacks.onFail(data.adLogId, message, code)
                }

                // 加载广告成功时调用
                // 广告素材加载到后，第一时间展示开屏广告
                @MainThread
                override fun onSplashAdLoad(ad: TTSplashAd) {
                    // 校验广告
                    if (AdChecker.isInvalid(ad)) {
                        // An ad rejected by AdChecker is reported as codeFailed, so the caller
                        // can move on.
                        adCallbacks.onFail(data.adLogId, context.getString(R.string.lib_ad_error_null), AdLibConfig.codeFailed)
                        // Returning here keeps a rejected ad out of the container.
                        return
                    }

                    // 将开屏View添加到控件树
                    val splashView: View? = ad.splashView
                    // All three conditions must hold; otherwise nothing is added and the else
                    // branch reports the failure.
                    if (splashView != null && container != null && !context.isFinishing) {
                        // Clears earlier content so the splash view is the only child.
                        container.removeAllViews()
                        container.addView(splashView)

                        // 设置开屏广告互动监听回调
                        ad.setSplashInteractionListener(SplashInteractionListener(this@AdSplashToutiaoHolder))
                        // The download listener is added only for ads whose interaction type is
                        // download.
                        if (ad.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                            ad.setDownloadListener(SplashDownloadListener())
                        }
                    } else {
                        context?.getString(R.string.lib_ad_error_null)?.apply {
                            adCallbacks.onFail(data.adLogId, this, AdLibConfig.codeFailed)
                        }
                    }
                }

                // 开屏广告加载超时回调
                @MainThread
                override fun onTimeout() {
                    // A timeout is kept apart from other failures by AdLibConfig.codeTimeout and
                    // the lib_ad_error_time message.
                    adCallbacks.onFail(
                        data.adLogId,
                        context.getString(R.string.lib_ad_error_time),
                        AdLibConfig.codeTimeout
                    )
                }
            },
            // 设置开屏广告获取超时阈值
            timeoutMs
        )
    }

    override fun onDestroyX(owner: LifecycleOwner) {
        super.onDestroyX(owner)
        // Removes the splash view when the holder is destroyed, even if the ad is still showing.
        container?.removeAllViews()
    }


    class SplashInteractionListener(private val holder: AdSplashToutiaoHolder) :
        TTSplashAd.AdInteractionListener {
        override fun onAdClicked(view: View, type: Int) {
            holder.adCallbacks.onClick(holder.data.adLogId)
        }

        override fun onAdShow(view: View, type: Int) {
            holder.adCallbacks.onAdShow(holder.data.adLogId)
        }

        /**
         * Skip and time-over both map to onClose, so the caller sees one close event either way.
         */
        override fun onAdSkip() {
            holder.adCallbacks.onClose()
        }

        override fun onAdTimeOver() {
            holder.adCallbacks.onClose()
        }
    }


    class SplashDownloadListener : TTAppDownloadListener {
        /**
         * Set to true on the first onDownloadActive call and never reset within this instance.
         */
        var downloadStarted = false
        override fun onIdle() {}
        override fun onDownloadActive(
            totalBytes: Long,
            currBytes: Long,
            fileName: String?,
            appName: String?
        ) {
            if (!downloadStarted) {
                downloadStarted = true
            }
        }

        override fun onDownloadPaused(
            totalBytes: Long,
            currBytes: Long,
            fileName: String?,
            appName: String?
        ) {
        }

        override fun onDownloadFailed(
            totalBytes: Long,
            currBytes: Long,
            fileName: String?,
            appName: String?
        ) {
        }

        override fun onInstalled(fileName: String?, appName: String?) {}
        override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {}
    }
}
