/*
 * Gates startup on the privacy agreement, device information and server config, then routes to the
 * main screen, optionally through a launch ad. On first launch, initData waits for agreement; then
 * initLogin waits for LoginLiveData to supply the oaid, adds it as a header, initialises SDKs and
 * calls fetchConfig. If the config reports no login, loginByToken stores the session and user
 * fields and fetches the config again. A logged-in config then chooses between a launch ad and
 * opening the main screen directly. MainActivity is started only in openMainAndFinish, which also
 * forwards a shared document Uri.
 */
package cn.cyroro.translate.ui.splash

import app.translate.AnalyticsUtils
import android.content.Intent
import android.net.Uri
import android.widget.FrameLayout
import api.HttpManager
import cn.cyroro.translate.App
import cn.cyroro.translate.R
import cn.cyroro.translate.common.UserModeConfig
import cn.cyroro.translate.entity.AdContentEntity
import cn.cyroro.translate.entity.LoginByUserTokenEntity
import cn.cyroro.translate.ui.base.BaseActivity
import cn.cyroro.translate.ui.home.MainActivity
import cn.cyroro.translate.ui.popup.UserAgreementDialog
import cn.cyroro.translate.utils.MMKVConstant
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.RxLife
import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.api.AdManagerHolder
import com.daldero.library.login.LoginLiveData
import com.daldero.library.login.api.LoginManagerHolder
import config.AppConfig
import app.helper.PrefsHelper
import rxhttp.wrapper.param.RxHttp

class NewSplashActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_splash_ad
    override fun isImmersionBarEnabled() = false

    override fun initView() {}

    override fun initData() {
        // The agreement dialog cannot be dismissed by back or an outside touch, and initLogin runs
        // only from its agree callback.
        if (MMKVConstant.isFirstApp) {
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(UserAgreementDialog(this) {
                    initLogin()
                    AnalyticsUtils.trackEvent("Privacy_agree")
                })
                .show()
        } else {
            initLogin()
        }
    }

    override fun onResume() {
        ImmersionBar.with(this, false).init()
        super.onResume()
    }

    /**
     * 查询用户token，检测登录状态
     */
    private fun loginByToken() {
        // Runs only when the loaded config reports no login; on success the session is stored and
        // fetchConfig runs again, so onConfigLoaded is re-entered.
        val param = RxHttp.postEncryptJson("api/user/loginByUserToken")
        param.asEncryptResponse(LoginByUserTokenEntity::class.java)
            .to(RxLife.to(this))
            .subscribe(
                { entity ->
                    this.onLoginByTokenSuccess(entity)
                },
                { throwable ->
                    this.onLoginError(throwable)
                }
            )
    }

    private fun initLogin() {
        // 订阅获取LoginLiveData的数据
        LoginLiveData.instance.loginData.observe(this) {
            // 获取到的 oaid 信息，保存到本地，并跟随 Header 一起传递给服务端
            MMKVConstant.appOaid = it ?: ""
            HttpManager.addHeader("oaid", MMKVConstant.appOaid)
            // 执行需要 oaid 参数的 SDK 初始化
            App.getInstance().initSdks()
            PrefsHelper.put("agreement", true)
            fetchConfig()
        }
        // 调用 sdk 获取设备信息，并更新到 LoginLiveData 里
        LoginManagerHolder.instance.initAll()
    }

    /**
     * 从分享的 Intent 中取出 application/ 类型的文件 Uri
     */
    private fun getShareUri(): Uri? {
        val shareIntent = intent
        shareIntent.type
        val action = shareIntent.action
        // The String? equals extension returns false for a null action, so a null action yields
        // null.
        if (action.equals(Intent.ACTION_SEND, ignoreCase = true)) {
            val type = shareIntent.type
            // Only an ACTION_SEND with an application/ MIME type and a non-null EXTRA_STREAM
            // returns a Uri; a text/plain share, for example, returns null.
            if (type != null && type.startsWith("application/")) {
                val uri = shareIntent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                if (uri != null) {
                    return uri
                }
            }
        }
        return null
    }

    /**
     * This can run several times: once for each LoginLiveData emission, and again after a
     * successful token login.
     */
    override fun fetchConfig() {
        val param = RxHttp.postEncryptJson("api/app/getConfig")
        param.asEncryptResponse(UserModeConfig::class.java)
            .to(RxLife.to(this))
            .subscribe(
                { config ->
                    this.onConfigLoaded(config)
                },
                { throwable ->
                    this.onConfigError(throwable)
                }
            )
    }

    private fun onLoginByTokenSuccess(entity: LoginByUserTokenEntity) {
        // The session id is set as a request header and saved as the cookie before fetchConfig
        // runs again.
        HttpManager.addHeader("sessionid", entity.sessionid)
        UserModeConfig.getInstance().setIsLogin(1)
        PrefsHelper.put("cookie", entity.sessionid)
        PrefsHelper.put("nick_name", entity.user.nickName)
        PrefsHelper.put("user_avatar", entity.user.avatar)
        PrefsHelper.put("uid", entity.user.id)
        PrefsHelper.put("user_sign", entity.user.intro)
        PrefsHelper.put("phone_num", entity.user.mobile)
        PrefsHelper.put("user_create_time", entity.user.userCreateTime)
        // 设置crash: 用户名
        AppConfig.SetDefaultCrashConfig(entity.user.nickName, entity.user.id.toString())
        fetchConfig()
    }

    private fun onConfigLoaded(config: UserModeConfig) {
        // When not logged in, this calls token login, whose success comes back here through
        // fetchConfig; only a logged-in config reaches handleUserModeConfig.
        if (!config.isLogin()) {
            loginByToken()
            return
        }
        handleUserModeConfig(config)
    }

    private fun handleUserModeConfig(config: UserModeConfig) {
        UserModeConfig.getInstance().setUserModeConfig(config)
        // Both flags compare against the exact string "1": "1" stores true and loads the ad, while
        // any other value, such as "0", stores false and opens the main screen.
        PrefsHelper.put("is_ad_confirm", config.isAdConfirm == "1")
        if (config.getIsShowAd().equals("1")) loadSplashAd() else openMainAndFinish()
    }

    private fun openMainAndFinish() {
        // A document shared to the app goes on to the main screen, which opens the document screen with it.
        val uri = getShareUri()
        if (uri != null) MainActivity.startWithUri(this, uri) else MainActivity.launch(this)
        // Finishing removes the splash screen from the back stack, so back from the main screen
        // does not return here.
        finish()
    }

    private fun loadSplashAd() {
        val param = RxHttp.postEncryptJson("api/ad/view")
        param.add("key", "launch")
            .asEncryptResponseList(AdContentEntity::class.java)
            .to(RxLife.to(this))
            .subscribe(
                { list ->
                    this.showSplashAd(list)
                },
                { throwable ->
                    this.onAdLoadError(throwable)
                }
            )
    }

    private fun showSplashAd(list: List<AdContentEntity>?) {
        // A null or empty list goes straight to the main screen; otherwise only the first entry is
        // passed to the ad manager and shown in fl_root.
        if (list.isNullOrEmpty()) {
            openMainAndFinish()
            return
        }
        AdManagerHolder().loadAdAndShow(
            listOf(list.first()), findViewById<FrameLayout>(R.id.fl_root),
            object : AdCallbacks() {
                // Both closing and failure continue to the main screen, while onAdShow does
                // nothing, so the ad stays until one of them fires.
                override fun onClose() {
                    super.onClose()
                    openMainAndFinish()
                }

                override fun onFail(adLogId: Int, message: String, code: Int) {
                    super.onFail(adLogId, message, code)
                    openMainAndFinish()
                }

                override fun onAdShow(adLogId: Int) {}
            }
        )
    }

    /**
     * Config and token-login failures only show a timeout toast, and neither calls
     * openMainAndFinish.
     */
    private fun onConfigError(throwable: Throwable) {
        ToastUtils.showShort("请求服务器超时!")
    }

    private fun onLoginError(throwable: Throwable) {
        ToastUtils.showShort("请求服务器超时!")
    }

    private fun onAdLoadError(throwable: Throwable?) {
        throwable?.message
        // A failed ad request is treated like having no ad and proceeds to the main screen.
        openMainAndFinish()
    }

}
