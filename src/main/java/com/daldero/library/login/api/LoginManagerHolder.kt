/*
 * Keeps one shared set of Umeng, WeChat and QQ settings that callers fill through chained setters,
 * then passes them to UmManagerHolder and WxManagerHolder. The expected order is setContext and
 * setDebug, then the config setters, then preInit and/or initAll. The init steps read the fields
 * when they run, so values set afterwards are not applied until they run again. Each step checks
 * only the fields it needs; if any is missing, it skips that SDK and reports a failure message
 * instead of throwing. authorize and wxLogin forward straight to the holders.
 */
package com.daldero.library.login.api

import android.app.Activity
import android.content.Context

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.umeng.socialize.bean.SHARE_MEDIA
import com.daldero.library.login.UmManagerHolder
import com.daldero.library.login.WxManagerHolder

import app.ad.util.OaidListener
import app.ad.util.ShareListener
import app.ad.util.reportString

class LoginManagerHolder private constructor() {
    companion object {
        /**
         * Synchronized lazy creation, so callers racing on first access still share one holder.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { LoginManagerHolder() }
    }

    private var context: Context? = null

    private var wxAppid: String? = null
    private var wxKey: String? = null
    private var wxProvide: String? = null
    private var umAppkey: String? = null
    private var umChannel: String? = null
    /**
     * Unlike the other fields this is never null; the setters turn a null extra into "" before it
     * reaches UmManagerHolder.init.
     */
    private var umExtra: String = ""
    private var umCallback: OaidListener? = null
    private var qqAppid: String? = null
    private var qqKey: String? = null
    private var qqProvide: String? = null

    private var debug = false

    private fun initUmSdk() {
        // Both setUmConfig variants store a null channel as "", so this check mainly fails when
        // setContext or a setUmConfig variant was never called. This is the only failure path that
        // also shows a toast.
        if (context != null && umAppkey != null && umChannel != null) {
            UmManagerHolder.instance.init(context!!, umAppkey!!, umChannel!!, umExtra, debug, umCallback)
            "initUmSDK初始化完成".reportString()
        } else {
            ToastUtils.showShort("初始化失败！")
            "initUmSDK初始化失败,请检测context,umAppkey,umChannel".reportString()
        }
    }

    private fun initWxSdk() {
        // Registration needs only context and wxAppid; wxKey and wxProvide are used later by
        // setShareWx.
        if (context != null && wxAppid != null) {
            WxManagerHolder.instance.regToWx(context!!, wxAppid!!)
            "initWxSDK初始化完成".reportString()
        } else {
            "initWxSDK初始化失败,请检测context,wxAppid".reportString()
        }
    }

    private fun preInitUmSdk() {
        if (context != null && umAppkey != null && umChannel != null) {
            UmManagerHolder.instance.preInit(context!!, umAppkey!!, umChannel!!)
            "preInitUmSDK预初始化完成".reportString()
        } else {
            "preInitUmSDK预初始化失败,请检测context,umAppkey,umChannel".reportString()
        }
    }

    private fun setShareQq() {
        // setQqConfig only accepts non-null values, so this passes whenever it was called before
        // initAll.
        if (qqAppid != null && qqKey != null && qqProvide != null) {
            UmManagerHolder.instance.setQqConfig(qqAppid!!, qqKey!!, qqProvide!!)
            "setShareQQ设置完成".reportString()
        } else {
            "setShareQQ初始化失败,qqAppid,qqKey,qqProvide".reportString()
        }
    }

    private fun setShareWx() {
        // Shares the wxAppid field with initWxSdk, so one setWxConfig call feeds both steps.
        if (wxAppid != null && wxKey != null && wxProvide != null) {
            UmManagerHolder.instance.setWxConfig(wxAppid!!, wxKey!!, wxProvide!!)
            "setShareWX设置完成".reportString()
        } else {
            "setShareWX初始化失败,wxAppid,wxKey,wxProvide".reportString()
        }
    }

    /**
     * 设置Context
     */
    fun setContext(context: Context): LoginManagerHolder {
        this.context = context
        return this
    }

    /**
     * 预先初始化各种SDK
     */
    fun preInit() {
        // The log switch is taken from debug at this moment, so setDebug must be called before
        // preInit to take effect here.
        LogUtils.getConfig().setLogSwitch(debug)
        preInitUmSdk()
    }

    /**
     * 初始化各种SDK
     */
    fun initAll() {
        "---------初始化配置开始---------".reportString()
        // Each step checks its own fields, so a failed Umeng init does not stop WeChat
        // registration or the share settings.
        initUmSdk()
        initWxSdk()
        setShareWx()
        setShareQq()
        "---------初始化配置结束---------".reportString()
    }

    /**
     * 授权
     */
    fun authorize(context: Activity, platform: SHARE_MEDIA, callbacks: ShareListener) {
        // Does no readiness check; it relies on initAll having configured UmManagerHolder.
        UmManagerHolder.instance.login(context, platform, callbacks)
    }

    /**
     * 发起微信授权
     */
    fun wxLogin() {
        // Relies on initWxSdk having registered the app id.
        WxManagerHolder.instance.sendAuthRequest()
    }

    /**
     * 设置debug
     */
    fun setDebug(debug: Boolean): LoginManagerHolder {
        this.debug = debug
        return this
    }

    @Deprecated("为了防止请求数据时,没有获取到oaid,方法已在1.0.4废弃，请使用不带LoginCallbacks的重载方法,oaid请使用LoginLiveData获取,后续将移除该方法")
    fun setUmConfigWithCallback(umAppid: String, umChannel: String?, umExtra: String?, callback: OaidListener?): LoginManagerHolder {
        this.umAppkey = umAppid
        // For example, a null channel becomes "", which then counts as present in initUmSdk and
        // preInitUmSdk.
        this.umChannel = umChannel ?: ""
        this.umExtra = umExtra ?: ""
        this.umCallback = callback
        return this
    }

    /**
     * 设置umeng配置
     */
    fun setUmConfig(umAppid: String, umChannel: String?, umExtra: String?): LoginManagerHolder {
        // Leaves umCallback untouched, so a listener stored earlier through
        // setUmConfigWithCallback is still passed on init.
        this.umAppkey = umAppid
        this.umChannel = umChannel ?: ""
        this.umExtra = umExtra ?: ""
        return this
    }

    /**
     * 设置QQ配置
     */
    fun setQqConfig(qqAppid: String, qqKey: String, qqProvide: String): LoginManagerHolder {
        this.qqAppid = qqAppid
        this.qqKey = qqKey
        this.qqProvide = qqProvide
        return this
    }

    /**
     * 设置微信配置
     */
    fun setWxConfig(wxAppid: String, wxKey: String, wxProvide: String): LoginManagerHolder {
        this.wxAppid = wxAppid
        this.wxKey = wxKey
        this.wxProvide = wxProvide
        return this
    }

}
