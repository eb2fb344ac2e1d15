/*
 * Concrete login view model whose handleParams override ignores the map.
 */
package com.daldero.library.login.viewmodel

class LoginViewModel : BaseLoginViewModel() {

    /**
     * 授权回调后的点击操作
     */
    override fun handleParams(map: Map<String, Any>) {
        //登录成功的回调内容
    }

}
