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
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import app.net.parser.EncryptResponseParser
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
class LoginWXViewModel: BaseViewModel() {

    /**
     * The returned LiveData gets WECHAT_LOGIN only after the session header is set, the config is
     * fetched and the login event is posted.
     */
    fun getLoginWxCode(code: String): MutableLiveData<LoginStatus>? {
        val wechatLogin = LoginStatus.WECHAT_LOGIN
        return rxHttpRequestCallBack<LoginStatus> {
            OooOOO0(3)
            OooOO0o("登录中...")
            OooOOo0("api/user/loginOrBindByWxCode")
            OooOOOO {
                val jsonStr = me.hgj.mvvmhelper.ext.OooOOo0(mapOf("code" to code))
                val userJson = RxHttp.postEncryptJson("api/user/loginOrBindByWxCode").addAll(jsonStr)
                    .toAwait(EncryptResponseParser<String>(typeOf<String>().javaType)).await()
                val model = me.hgj.mvvmhelper.ext.OooO0Oo().fromJson(userJson, LoginUserModel::class.java)
                // Later requests carry the session of the logged-in user
                HttpManager.addHeader("sessionid", model.session)
                // Fetched after the header change, so this request carries the new session.
                val config = RxHttp.postEncryptJson("api/app/getConfig")
                    .toAwait(EncryptResponseParser<String>(typeOf<String>().javaType)).await()
                // Subscribers get the raw user JSON and config strings, not the parsed model.
                EventBus.get("LoginEventData", LoginEventData::class.java).post(LoginEventData(wechatLogin.value, userJson, config))
                this@rxHttpRequestCallBack.OooO00o()?.value = wechatLogin
            }
        }
    }
}
