/*
 * Wraps the Umeng SDK for analytics setup, OAID lookup and third-party login through the single
 * shared instance. preInit can be called before init. init enables logging, starts the SDK, then
 * asks for the OAID, which is handed to a listener or posted to LoginLiveData. setQqConfig and
 * setWxConfig register platform keys in PlatformConfig that login relies on. login turns the
 * platform's user-info map into a fixed key set for ShareListener.
 */
package com.daldero.library.login

import android.app.Activity
import android.content.Context

import app.ad.util.OaidListener
import app.ad.util.ShareListener

import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA

class UmManagerHolder private constructor() {
    companion object {
        val instance: UmManagerHolder by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            UmManagerHolder()
        }

        /**
         * With no listener, the value goes to LoginLiveData.loginData. A null OAID is passed on as
         * an empty string either way.
         */
        private fun dispatchOaid(listener: OaidListener?, oaid: String?) {
            if (listener == null) {
                LoginLiveData.instance.loginData.postValue(oaid ?: "")
            } else listener.onOaid(oaid ?: "")
        }
    }

    fun init(
        context: Context, umAppkey: String, channel: String?,
        pushSecret: String?,
        isDebug: Boolean,
        oaidListener: OaidListener?
    ) {
//初始化统计sdk
        UMConfigure.setLogEnabled(isDebug)
        // Logging is set before this call so that messages from initialisation follow the debug
        // flag.
        UMConfigure.init(
            context,
            umAppkey,
            channel,
            UMConfigure.DEVICE_TYPE_PHONE,
            pushSecret
        )
        // The OAID arrives later in this callback, so init returns before the listener or the
        // LiveData receives it.
        UMConfigure.getOaid(context) {
            dispatchOaid(oaidListener, it)
        }
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    fun preInit(context: Context,umAppkey: String,umChannel:String){
        UMConfigure.preInit(context,umAppkey,umChannel)
    }



    /**
     * The config asks the SDK to authorise before it fetches user info. Every SDK callback is
     * forwarded to umLoginCallbacks unchanged except onComplete.
     */
    fun login(context: Activity,platform: SHARE_MEDIA,umLoginCallbacks: ShareListener){
        val umShareConfig = UMShareConfig()
        //授权是否请求获取用户信息
        umShareConfig.isNeedAuthOnGetUserInfo(true)
        val shareAPI = UMShareAPI.get(context)
        shareAPI.setShareConfig(umShareConfig)
        shareAPI.getPlatformInfo(context, platform, object : UMAuthListener {
            override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
                umLoginCallbacks.onStatus(p0,p1)
            }
            override fun onComplete(p0: SHARE_MEDIA?, p1: Int, p2: MutableMap<String, String>?) {
                // When the data map is null, the method returns and neither onResult nor any other
                // callback is made for this completion.
                p2 ?: return
                val kv = HashMap<String, Any>()
                // A missing key gives the string "null", because toString is called on the null
                // lookup result.
                kv["openid"] = p2["uid"].toString()
                kv["nickName"] = p2["name"].toString()
                // The gender text maps to 1 for "男" and 2 for "女". Any other value, or a missing
                // one, maps to 0.
                kv["sex"] = if (p2["gender"] == "男") 1 else if (p2["gender"] == "女") 2 else 0
                kv["avatar"] = p2["iconurl"].toString()
                kv["city"] = p2["city"].toString()
                kv["province"] = p2["province"].toString()

                umLoginCallbacks.onResult(platform,kv)
            }

            override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {
                umLoginCallbacks.onError(p0,p1,p2)
            }

            override fun onStart(p0: SHARE_MEDIA?) {
                umLoginCallbacks.onStart(p0)
            }

        })
    }

    /**
     * These keys must be set before login uses this platform.
     */
    fun setQqConfig(qqAppid:String,qqKey:String,qqProvide:String){
        PlatformConfig.setQQZone(qqAppid, qqKey)
        PlatformConfig.setQQFileProvider(qqProvide)
    }

    fun setWxConfig(wxAppid:String,wxKey:String,wxProvide:String){
        PlatformConfig.setWeixin(wxAppid, wxKey)
        PlatformConfig.setWXFileProvider(wxProvide)
    }
}
