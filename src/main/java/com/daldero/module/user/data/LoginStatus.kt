package com.daldero.module.user.data

/** How the user's session changed; value is the login type that LoginEventData carries. */
enum class LoginStatus(val value: Int) {
    WECHAT_LOGIN(1),
    PHONE_LOGIN(2),
    USER_LOGOUT(3),
    USER_LOGOFF(4)
}
