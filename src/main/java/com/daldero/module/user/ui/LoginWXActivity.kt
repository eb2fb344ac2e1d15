/*
 * WeChat login screen: the button starts a WeChat login through LoginManagerHolder once the
 * agreement box is checked, and a code later posted to LoginLiveData's oaidData is passed to the
 * view model for login. The screen closes when the view model's LiveData emits. initData sets up
 * the title bar and views before registering the observer. A mobile-login button, shown or hidden
 * by AppConfig, switches to the phone login screen.
 */
package com.daldero.module.user.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.daldero.library.login.LoginLiveData
import com.daldero.library.login.api.LoginManagerHolder
import com.daldero.module.user.data.LoginStatus
import com.daldero.module.user.viewmodel.LoginWXViewModel
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.clickNoRepeat
import config.AppConfig
import com.hjq.bar.OnTitleBarListener

class LoginWXActivity():BaseActivity<LoginWXViewModel>() {

    companion object{
        fun startActivity(activity: Activity = ActivityUtils.getTopActivity()) {
            ActivityUtils.startActivity(Intent(activity, LoginWXActivity::class.java))
        }
    }

    private var  wxLoginButton : View? = null
    private var  mobileLoginButton : View? = null
    private var  agreementCheckBox : CheckBox? = null
    private var titleBar: TitleBar? = null
    private var eulaText: TextView? = null


    override fun onViewReady() {
        // Observes for this activity's lifetime; each value posted to oaidData starts a new login
        // request.
        LoginLiveData.instance.oaidData.observe(this) {
          loginWithCode(it)
        }
    }

    private fun loginWithCode(code:String){
        // A null return from the view model means no observer is added and the screen stays open.
        mViewModel.getLoginWxCode(code)?.observe(this) {
            onLoginSuccess(it)
        }
    }

    private fun onLoginSuccess(status: LoginStatus) {
        //登录成功
        ToastUtils.showShort("登录成功!")
        finish()
    }

    override fun getLayoutId(): Int  = AppConfig.getWxLoginLayoutId()


    override fun initData(bundle: Bundle?) {
        initTitleBar()
        initView()
        onViewReady()
    }

    private fun initTitleBar(){
        titleBar = findViewById(com.daldero.module.user.R.id.title_app_bar)
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(bar: TitleBar?) {
                finish()
            }
        })
    }

    private fun initView(){
        eulaText = findViewById(com.daldero.module.user.R.id.tv_app_eula)
        eulaText?.apply {
            // Same split as the phone screen: at least three ";"-separated parts are needed, the
            // second and third becoming the agreement and privacy links.
            val spans = AppConfig.getEulaText().split(";")
            SpanUtils.with(this)
                .append(spans[0])
                .append(spans[1])
                .setClickSpan(Color.parseColor(AppConfig.getLinkColor()), true) {
                    openUserAgreement(it)
                }
                .append("和")
                .append(spans[2])
                .setClickSpan(Color.parseColor(AppConfig.getLinkColor()), true) {
                    openPrivacyPolicy(it)
                }
                .create()
        }
        agreementCheckBox = findViewById(com.daldero.module.user.R.id.cb_view)

        wxLoginButton = findViewById(com.daldero.module.user.R.id.btn_wx_login)
        wxLoginButton?.clickNoRepeat {
            // The WeChat login is started only when the agreement box is checked; otherwise a
            // toast is shown and nothing else happens.
            if (!agreementCheckBox!!.isChecked){
                ToastUtils.showShort("请勾选用户协议和隐私政策后登录!")
                return@clickNoRepeat
            }
            LoginManagerHolder.instance.wxLogin()
        }

        mobileLoginButton = findViewById(com.daldero.module.user.R.id.btn_mobile_login)
        mobileLoginButton?.apply {
            // Visibility follows AppConfig, while the click listener below is attached either way.
            if (AppConfig.isMobileLoginEnabled()){
                this.visible()
            }else{
                this.gone()
            }
            clickNoRepeat {
                // Opening the phone screen and then finishing this one leaves only one login
                // screen in the back stack.
                LoginMobileActivity.startActivity()
                finish()
            }
        }

    }

    private fun openUserAgreement(view: View) {
        BrowserActivity.startActivity(url = AppConfig.getUserAgreementUrl())
    }

    private fun openPrivacyPolicy(view: View) {
        BrowserActivity.startActivity(url = AppConfig.getPrivacyPolicyUrl())
    }

    override fun onResume() {
        val barConfig = ImmersionBar.with(this, false)
        titleBar?.also {
            barConfig.titleBar(it)
            barConfig.statusBarDarkFont(AppConfig.isStatusBarDarkFont())
        }
        barConfig.init()
        super.onResume()
    }


}
