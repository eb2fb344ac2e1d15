/*
 * Configures and starts up to three ad SDKs, then routes each ad request to a loader chosen by its
 * type. A Builder fills in appids and flags on one holder and stores the Application globally.
 * initSDK must run after setApplication; it starts only the SDKs whose appid is non-empty and
 * records each in shared flags. loadAdAndShow then reads the first request in the list and rejects
 * it through AdCallbacks in any of four cases: its channel is unknown or not started, no activity
 * is on top, or its type is unknown. Otherwise it hands the request to the loader for its type,
 * using the top activity.
 */
package com.daldero.library.ad.api

import android.app.Application
import android.content.Context
import android.widget.FrameLayout
import androidx.annotation.NonNull
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.SdkConfig
import com.qq.e.comm.managers.GDTAdSdk
import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.AdContentData
import com.daldero.library.ad.AdSdkInitializer
import com.daldero.library.ad.R
import app.ad.nativeexpress.NativeExpressAdLoader
import app.ad.rewardvideo.RewardVideoLoader
import app.ad.splash.SplashAdLoader
import app.ad.ToutiaoAdLoader
import adconfig.AdLibConfig
import banner.BannerAdLoader
import fullscreenvideo.VideoAdLoader
import interstitial.InterstitialAdLoader

class AdManagerHolder {
    private var isDebug = false
    private var gdtAppid = ""
    private var ttAppid = ""
    private var ksAppid = ""
    private var isShowDownload = true

    //实例构建
    class Builder {
        /**
         * The holder is created along with the Builder, and each setter changes it in place; build
         * returns that same instance every time, so setters called after build still alter it.
         */
        private val adManagerHolder: AdManagerHolder = AdManagerHolder()

        fun build(): AdManagerHolder {
            return adManagerHolder
        }


        fun setTtAppid(ttAppid: String) = apply {
            adManagerHolder.ttAppid = ttAppid
        }

        fun setKsAppid(ksAppid: String) = apply {
            adManagerHolder.ksAppid = ksAppid
        }

        fun setGDTAppid(gdtAppid: String) = apply {
            adManagerHolder.gdtAppid = gdtAppid
        }

        fun setShowDownload(isShow: Boolean) = apply { //是否需要弹框
            adManagerHolder.isShowDownload = isShow
        }


        fun setIsDebug(mIsDebug: Boolean) = apply {
            adManagerHolder.isDebug = mIsDebug
        }


        /**
         * Writes the companion-level context shared by every holder, not just this one; initSDK
         * reads it.
         */
        fun setApplication(context: Application) = apply {
            AdManagerHolder.context = context
        }

    }

    /**
     * State here is shared by all holders: once any holder starts an SDK, its flag stays set and
     * other holders skip that SDK.
     */
    companion object {


        fun createBuilder(): Builder {
            return Builder()
        }

        /**
         * 是否初始化了广点通
         */
        private var initGDT = false
        private var initTouTiao = false
        private var initKS = false
        /**
         * Copied from the holder's isShowDownload each time initSDK runs, so the last holder to
         * initialize decides its value.
         */
        var isShowDownloadHint = true
        var widthPx = ""

        //得到全局Application
        lateinit var context: Application


    }

    /**
     * 初始化 广点通sdk
     */
    @Synchronized
    private fun initADGDT(context: Context, id: String) {
        // Rechecks the shared flag, so a repeated call after the SDK has started returns without
        // calling init again.
        if (initGDT)
            return
        //初始化广点通平台
        GDTAdSdk.init(context, id)
        //初始化完成
        initGDT = true
    }

    /**
     * 初始化 快手
     */
    @Synchronized
    private fun initADKS(@NonNull context: Context, id: String, isDebug: Boolean) {
        // Same guard as the other initializers; the app name passed to the SDK comes from the
        // library's app_name string resource.
        if (initKS)
            return
        //初始化快手平台
        KsAdSDK.init(
            context, SdkConfig.Builder()
                .appId(id)
                .appName(context.getString(R.string.app_name))
                .showNotification(true)
                .debug(isDebug)
                .build()
        )
        //初始化完成
        initKS = true
    }


    /**
     * 初始化 jrtt sdk
     */
    @Synchronized
    private fun initADTouTiao(context: Context, id: String) {
        if (initTouTiao)
            return

        // Unlike the other two initializers, this passes the holder's isDebug field rather than a
        // parameter.
        AdSdkInitializer.init(
            context,
            id,
            isDebug
        )
        //初始化完成
        initTouTiao = true
    }


    //初始化处理
    public fun initSDK() {
        // context is lateinit, so calling initSDK before setApplication throws
        // UninitializedPropertyAccessException instead of skipping the block.
        context?.let { activity ->

            isShowDownloadHint = isShowDownload

            // An SDK skipped here because its appid is empty leaves its flag false, so later
            // requests for that channel fail in loadAdAndShow.
            if (gdtAppid.isNotEmpty()) {
                if (!initGDT) {  //判断是否已经初始化转
                    initADGDT(activity, gdtAppid)
                }
            }

            if (ttAppid.isNotEmpty()) {
                if (!initTouTiao) {  //判断是否已经初始化转
                    initADTouTiao(activity, ttAppid)
                }
            }


            if (ksAppid.isNotEmpty()) {
                if (!initKS) {  //判断是否已经初始化转
                    initADKS(activity, ksAppid, isDebug)
                }
            }


            // This switch decides whether the summary below and later LogUtils.d calls are
            // printed; each status line in the summary is chosen by whether the appid is empty,
            // not by the init flags.
            LogUtils.getConfig().setLogSwitch(isDebug)

            //打印日志
            ("\n                广点通SDK              =${if (gdtAppid.isEmpty()) " 没有初始化" else "初始化成功 appid=$gdtAppid"}\n" +
                    "                穿山甲SDK              =${if (ttAppid.isEmpty()) "没有初始化" else "初始化成功 appid=$ttAppid"}\n" +
                    "                快手SDK                =${if (ksAppid.isEmpty()) "没有初始化" else "初始化成功= appid${ksAppid}"}  \n" +
                    "                是否显示下载弹窗        = $isShowDownloadHint \n" +
                    "                是否开启日志            =${isDebug}\n                ").trimIndent().let { LogUtils.d(it) }

        }
    }

    /**
     * 加载广告，假如有布局的时候传布局进来
     */
    @JvmOverloads
    public fun loadAdAndShow(@NonNull data: List<AdContentData>) {
        // Each shorter overload forwards to the four-argument version, filling in a null layout, a
        // fresh AdCallbacks and a count of 1 for whatever is omitted.
        loadAdAndShow(data, null, AdCallbacks(), 1)
    }

    @JvmOverloads
    public fun loadAdAndShow(
        @NonNull data: List<AdContentData>,
        mFrameLayout: FrameLayout
    ) {
        loadAdAndShow(data, mFrameLayout, AdCallbacks(), 1)
    }

    @JvmOverloads
    public fun loadAdAndShow(@NonNull data: List<AdContentData>, adCallbacks: AdCallbacks) {
        loadAdAndShow(data, null, adCallbacks, 1)
    }


    //loadAdAndShow 带一个广告返回接口
    @JvmOverloads
    public fun loadAdAndShow(
        @NonNull data: List<AdContentData>,
        mFrameLayout: FrameLayout?,
        adCallbacks: AdCallbacks
    ) {
        loadAdAndShow(data, mFrameLayout, adCallbacks, 1)

    }

    //loadAdAndShow 带一个广告返回接口 带渲染广告数量设置
    @JvmOverloads
    public fun loadAdAndShow(
        @NonNull data: List<AdContentData>,
        adCallbacks: AdCallbacks,
        adTiaoNum: Int
    ) {
        loadAdAndShow(data, null, adCallbacks, adTiaoNum)

    }

    //loadAdAndShow 带一个广告返回接口 带渲染广告数量设置 并且带布局的广告
    @JvmOverloads
    public fun loadAdAndShow(
        @NonNull listData: List<AdContentData>,
        mFrameLayout: FrameLayout?,
        adCallbacks: AdCallbacks,
        adTiaoNum: Int
    ) {
        LogUtils.d(listData)

        // An empty list is reported as no ad.
        if (listData.isNullOrEmpty())
            return adCallbacks.onFail(0, "no ad", AdLibConfig.codeNoAd)
        // Only the first entry is used; for a list of three requests, the other two are ignored
        // here.
        val adContentData = listData[0]


        //判断SDK是否初始化了好吧
        if (adContentData.adChannel == adContentData.CHANNEL_TOUTIAO && !initTouTiao) {
            LogUtils.d("${adContentData.CHANNEL_TOUTIAO}没有初始化")
            // An uninitialized channel is reported as a failure, so the caller can move on.
            return adCallbacks.onFail(adContentData.adLogId, "${adContentData.CHANNEL_TOUTIAO}没有初始化", AdLibConfig.codeFailed)
        }

        if (adContentData.adChannel == adContentData.CHANNEL_GDT && !initGDT) {
            LogUtils.d("${adContentData.CHANNEL_GDT}没有初始化")
            return adCallbacks.onFail(adContentData.adLogId, "${adContentData.CHANNEL_GDT}没有初始化", AdLibConfig.codeFailed)
        }


        if (adContentData.adChannel == adContentData.CHANNEL_KS && !initKS) {
            LogUtils.d("${adContentData.CHANNEL_KS}没有初始化")
            return adCallbacks.onFail(adContentData.adLogId, "${adContentData.CHANNEL_KS}没有初始化", AdLibConfig.codeFailed)
        }

        // A channel that no SDK serves is reported as a failure too.
        if (adContentData.adChannel !in listOf(adContentData.CHANNEL_TOUTIAO, adContentData.CHANNEL_GDT, adContentData.CHANNEL_KS))
            // This runs after the three not-started checks, so it only catches channels outside
            // the three known ones.
            return adCallbacks.onFail(adContentData.adLogId, "${adContentData.adChannel}没有初始化", AdLibConfig.codeFailed)

        //没有activity 就返回失败
        if (ActivityUtils.getTopActivity() == null) {
            adCallbacks.onFail(adContentData.adLogId, " context is not NULL", AdLibConfig.codeFailed)
            LogUtils.d("${adContentData.adType}=加载结束 context is not NULL")
            return
        }
        LogUtils.d("${adContentData.adType}=开始加载")

        // A type matching no branch is reported as a failure.
        when (adContentData.adType) {
            adContentData.TYPE_SPLASH -> {        //开屏广告
                // Splash and banner are the only types that fail on a null layout, and that
                // failure carries AdLibConfig.codeLoaded, unlike the channel and type rejections,
                // which carry codeFailed.
                if (mFrameLayout == null) {
                    adCallbacks.onFail(adContentData.adLogId, "layout is not NULL", AdLibConfig.codeLoaded)
                } else {

                    // The activity is fetched again here rather than reused from the check above.
                    val activity = ActivityUtils.getTopActivity()

                    SplashAdLoader(activity, adContentData, mFrameLayout, adCallbacks)
                }

            }
            adContentData.TYPE_BANNER -> {         //banner广告
                if (mFrameLayout == null) {
                    adCallbacks.onFail(adContentData.adLogId, "layout is not NULL", AdLibConfig.codeLoaded)
                } else {
                    val activity = ActivityUtils.getTopActivity()
                    BannerAdLoader(activity, adContentData, mFrameLayout, adCallbacks)
                }
            }
            adContentData.TYPE_VIDEO -> {          //插屏广告 这里是全屏视频广告
                val activity = ActivityUtils.getTopActivity()
                VideoAdLoader(activity, adContentData, adCallbacks)
            }
            adContentData.TYPE_REWARDED -> {       //激励视频
                val activity = ActivityUtils.getTopActivity()
                RewardVideoLoader(activity, adContentData,  adCallbacks)
            }
            adContentData.TYPE_INTERSTITIAL -> {   //插屏广告 这里是插屏广告
                val activity = ActivityUtils.getTopActivity()
                InterstitialAdLoader(activity, adContentData, adCallbacks)
            }
            adContentData.TYPE_NEWINTERSTITIAL -> {   //插屏广告 新的 这里是插屏广告
                val activity = ActivityUtils.getTopActivity()
                ToutiaoAdLoader(activity, adContentData, adCallbacks)
            }

            adContentData.TYPE_FEED -> {          //信息流广告
                val activity = ActivityUtils.getTopActivity()
                // Feed and draw both go to this loader, the only one that receives adTiaoNum; the
                // layout passed here may be null.
                NativeExpressAdLoader(activity, adContentData, adCallbacks, adTiaoNum, mFrameLayout)
            }
            adContentData.TYPE_DRAW -> {          //信息流广告
                val activity = ActivityUtils.getTopActivity()
                NativeExpressAdLoader(activity, adContentData, adCallbacks, adTiaoNum, mFrameLayout)
            }
            else -> adCallbacks.onFail(adContentData.adLogId, "${adContentData.adType}=未知类型", AdLibConfig.codeFailed)
        }
    }

}
