/*
 * Holds one shared set of string LiveData channels, created once under a lock; UmManagerHolder
 * posts OAID values into loginData.
 */
package com.daldero.library.login

import com.kunminx.architecture.ui.callback.UnPeekLiveData

//全部数据 livedata 放这
class LoginLiveData private constructor() {
    val loginData = UnPeekLiveData<String>()
    val oaidData = UnPeekLiveData<String>()
    val errorData = UnPeekLiveData<String>()


    companion object {
        val instance: LoginLiveData by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LoginLiveData()
        }
    }

}
