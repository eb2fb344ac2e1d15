/*
 * Keeps one WeChat IWXAPI per process. regToWx creates and registers it and registers it again
 * whenever WeChat broadcasts a refresh. sendAuthRequest sends the login request and does nothing
 * until an api has been set.
 */
package com.daldero.library.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxManagerHolder private constructor() {
    companion object {
        val instance: WxManagerHolder by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            WxManagerHolder()
        }
    }

    private var appId = ""
    private var api: IWXAPI? = null
    fun getApi(): IWXAPI? {
        return api
    }

    fun setApi(api: IWXAPI?) {
        this.api = api
    }

    /***
     * appId 微信登录appid
     */
    fun regToWx(context: Context, appId: String) {
        this.appId = appId
        val wxApi = WXAPIFactory.createWXAPI(context, appId, true)
        wxApi.registerApp(this.appId)
        // The receiver is registered on each call, so calling regToWx twice leaves two receivers
        // active.
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The receiver reads the holder's current appId, so a later regToWx changes which
                // appId is registered here.
                wxApi.registerApp(this@WxManagerHolder.appId)
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        this.api = wxApi;
    }

    fun sendAuthRequest() {
        val api = this.api ?: return
        val wReq = SendAuth.Req()
        // This scope requests user-info authorisation. The fixed state string is sent with the
        // request.
        wReq.scope = "snsapi_userinfo"
        wReq.state = "zj_sdk"
        api.sendReq(wReq)
    }

}
