/*
 * Logs the current user out, optionally closing the account, and then opens a new session through
 * loginByUserToken. The calls are sequential encrypted POSTs: logout, token login, then config.
 * The session header is blanked after logout and set again from the new user JSON. The results go
 * out on the "LoginEventData" channel tagged with the caller's status, and that status is then
 * posted as the result.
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
import kotlinx.coroutines.delay
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.gson
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import me.hgj.mvvmhelper.ext.toJsonStr
import app.net.parser.EncryptResponseParser
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
class UserInfoViewModel: BaseViewModel() {

    fun setUserLogout(loginStatus: LoginStatus): MutableLiveData<LoginStatus>? {
        // USER_LOGOFF sends isCloseAccount = 1, and every other status sends 0.
        val isCloseAccount = if (loginStatus == LoginStatus.USER_LOGOFF) 1 else 0
        return rxHttpRequestCallBack<LoginStatus> {

            loadingType = 3
            requestCode = "api/user/logout"
            // Any failing await stops the remaining steps, so the result is posted only once the
            // new session header and config are in place. The token login adds no parameters.
            // postValue runs 200 ms after the bus post.
            onRequest = {
                val jsonStr = mapOf("isCloseAccount" to isCloseAccount).toJsonStr()
                RxHttp.postEncryptJson("api/user/logout").addAll(jsonStr)
                    .toAwait(EncryptResponseParser<String>(typeOf<String>().javaType)).await()
                HttpManager.addHeader("sessionid", "")
                // After logging out, log in again by user token to get a fresh session
                val map = mutableMapOf<String, Any>()
                val userJson = RxHttp.postEncryptJson("api/user/loginByUserToken").addAll(map)
                    .toAwait(EncryptResponseParser<String>(typeOf<String>().javaType)).await()
                val model = gson.fromJson(userJson, LoginUserModel::class.java)
                HttpManager.addHeader("sessionid", model.sessionid)
                val config = RxHttp.postEncryptJson("api/app/getConfig")
                    .toAwait(EncryptResponseParser<String>(typeOf<String>().javaType)).await()
                EventBus.get("LoginEventData", LoginEventData::class.java).post(LoginEventData(loginStatus.value, userJson, config))
                delay(200L)
                resultData?.postValue(loginStatus)
            }
        }
    }
}
