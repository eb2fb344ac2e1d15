package config

import app.config.BuildInfo
import app.helper.PrefsHelper
import cn.cyroro.translate.R

/**
 * The user module's settings (its screens' layouts, agreement links, link colour, status bar) and
 * the signed-in user that crash reports carry.
 */
object AppConfig {

    /** The user that a crash report names, set after each sign-in. */
    var crashUser: Pair<String?, String?>? = null
        private set

    @JvmStatic
    fun SetDefaultCrashConfig(nickName: String?, userId: String?) {
        crashUser = Pair(nickName, userId)
    }

    fun getWxLoginLayoutId() = R.layout.activity_login

    fun getMobileLoginLayoutId() = R.layout.activity_login_other

    fun getUserInfoLayoutId() = R.layout.activity_login_user

    /** Lead text, user agreement and privacy policy, split on ';'. */
    fun getEulaText() = "登录即表示您已阅读并同意;《用户协议》;《隐私政策》"

    fun getLinkColor() = "#2F6BFF"

    fun getUserAgreementUrl() = BuildInfo.EULA_URL

    fun getPrivacyPolicyUrl() = BuildInfo.PRIVACY_URL

    fun isMobileLoginEnabled() = true

    fun isStatusBarDarkFont() = true

    fun getUserName(): String = PrefsHelper.getString("nick_name")

    fun getUserId(): String = PrefsHelper.get("uid", 0).toString()
}
