/*
 * Logs a user in, or binds an account, using a WeChat authorization code. The code goes out in an
 * encrypted JSON body. The session id from the returned user JSON becomes a global header before
 * the app config is fetched. The user JSON and config are then posted on the "LoginEventData" bus
 * channel, and only after that is the LiveData result set to WECHAT_LOGIN.
 */
package com.daldero.module.user.viewmodel

import androidx.lifecycle.MutableLiveData
import api.HttpManager
import app.event.EventBus
import com.daldero.module.user.data.LoginEventData
import com.daldero.module.user.data.LoginStatus
import com.daldero.module.user.data.LoginUserModel
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.gson
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import me.hgj.mvvmhelper.ext.toJsonStr
import app.net.parser.EncryptResponseParser
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
class LoginWXViewModel: BaseViewModel() {

    /**
     * Returns the LiveData from rxHttpRequestCallBack. Its value becomes WECHAT_LOGIN only if
     * every awaited request in onRequest completes, because a throwing await stops the block
     * before that final assignment.
     */
    fun getLoginWxCode(code: String): MutableLiveData<LoginStatus>? {
        val wechatLogin = LoginStatus.WECHAT_LOGIN
        return rxHttpRequestCallBack<LoginStatus> {
            loadingType = 3
            loadingMessage = "登录中..."
            requestCode = "api/user/loginOrBindByWxCode"
            onRequest = {
                val jsonStr = mapOf("code" to code).toJsonStr()
                val userJson = RxHttp.postEncryptJson("api/user/loginOrBindByWxCode").addAll(jsonStr)
                    .toAwait(EncryptResponseParser<String>(typeOf<String>().javaType)).await()
                val model = gson.fromJson(userJson, LoginUserModel::class.java)
                // Later requests carry the session of the logged-in user
                HttpManager.addHeader("sessionid", model.sessionid)
                val config = RxHttp.postEncryptJson("api/app/getConfig")
                    .toAwait(EncryptResponseParser<String>(typeOf<String>().javaType)).await()
                EventBus.get("LoginEventData", LoginEventData::class.java).post(LoginEventData(wechatLogin.value, userJson, config))
                resultData?.value = wechatLogin
            }
        }
    }
}
