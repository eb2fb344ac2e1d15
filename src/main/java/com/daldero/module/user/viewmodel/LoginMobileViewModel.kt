/*
 * Runs the mobile login flow: requesting an SMS code, then signing in with it. Both methods hand
 * rxHttpRequestCallBack a block that sets the loading message and request code, then an onRequest
 * that posts encrypted JSON and awaits the response parsed as a String. Login chains calls in a
 * fixed order: sign in, store the returned sessionid as a header, fetch the app config, broadcast
 * both raw responses on EventBus, and only then publish the status.
 */
package com.daldero.module.user.viewmodel

import com.daldero.module.user.data.LoginEventData
import com.daldero.module.user.data.LoginStatus
import com.daldero.module.user.data.LoginUserModel
import app.event.EventBus
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.gson
import me.hgj.mvvmhelper.ext.toJsonStr
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import api.HttpManager
import app.net.parser.EncryptResponseParser
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Opt-in is required for typeOf<String>().javaType in the parsers below.
 */
@OptIn(ExperimentalStdlibApi::class)
class LoginMobileViewModel : BaseViewModel() {


    fun loginByMobileCode(phoneStr: String,code: String) = rxHttpRequestCallBack<LoginStatus> {
        val status = LoginStatus.PHONE_LOGIN
        loadingType = 3
        loadingMessage = "登录中..."
        requestCode = "api/user/loginByMobileNew"
        // The sessionid header is added before the config request so that the config call carries
        // the new session.
        onRequest = {
            val jsonStr = mapOf("mobile" to phoneStr,"verifyCode" to code).toJsonStr()
            val o = RxHttp.postEncryptJson("api/user/loginByMobileNew").addAll(jsonStr)
            val result = o.toAwait(EncryptResponseParser<String>(typeOf<String>().javaType)).await()
            val resultObject = gson.fromJson(result, LoginUserModel::class.java)
            HttpManager.addHeader("sessionid",resultObject.sessionid)

            val appConfig = RxHttp.postEncryptJson("api/app/getConfig")
            val configResult = appConfig.toAwait(EncryptResponseParser<String>(typeOf<String>().javaType)).await()

            EventBus.get("LoginEventData", LoginEventData::class.java).post(LoginEventData(status.value,result,configResult))
            resultData?.setValue(status)
        }

    }



    fun requestSmsCode(phoneStr: String) = rxHttpRequestCallBack<String> {
        loadingType = 3
        loadingMessage = "获取验证码..."
        requestCode = "api/user/getVerifyCode"
        // The response body is discarded, so any call that does not throw counts as success and
        // posts an empty string.
        onRequest = {
            val jsonStr = mapOf("mobile" to phoneStr).toJsonStr()
            val o = RxHttp.postEncryptJson("api/user/getVerifyCode").addAll(jsonStr)
            o.toAwait(EncryptResponseParser<String>(typeOf<String>().javaType)).await()
            resultData?.postValue("") // 默认只要接口不报错就发送成功
        }
    }

}
