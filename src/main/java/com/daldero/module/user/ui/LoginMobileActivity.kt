/*
 * Phone-number login screen: it finds its views in a layout chosen by AppConfig, checks the phone
 * and code fields, asks the view model for an SMS code and then for a login, and closes itself
 * when the returned LiveData emits. initData runs title bar setup, then view lookup, then click
 * wiring; initClick passes the button references at call time, so they must already be set. A
 * lazily created countdown timer disables the SMS button while it runs and is stopped in
 * onDestroy. The WeChat button swaps this screen for the WeChat login screen.
 */
package com.daldero.module.user.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.daldero.module.user.viewmodel.LoginMobileViewModel
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import config.AppConfig
import countdown.CountDownTimerHelper
import countdown.OnCountDownListener
import me.hgj.mvvmhelper.entity.LoadStatusEntity
import com.hjq.bar.OnTitleBarListener
import java.util.concurrent.TimeUnit

/**
 * 手机登录界面
 */
class LoginMobileActivity():BaseActivity<LoginMobileViewModel>() {

    companion object{
        fun startActivity(activity: Activity = ActivityUtils.getTopActivity()) {
            ActivityUtils.startActivity(Intent(activity, LoginMobileActivity::class.java))
        }
    }

    private var  wxLoginButton : View? = null
    private var  mobileLoginButton : View? = null
    private var  agreementCheckBox : CheckBox? = null
    private var  phoneInput : AppCompatEditText? = null
    private var  codeInput : AppCompatEditText? = null
    private var titleBar: TitleBar? = null

    private var smsButton: TextView? = null
    private var eulaText: TextView? = null

    /**
     * Countdown length and tick step in milliseconds, read only when the lazy timer is first
     * created; changing them later has no effect on that timer.
     */
    var totalMillis = 59000L
    var intervalMillis = 1000L

    val countDownTimerSupport by lazy {
        CountDownTimerHelper(totalMillis, intervalMillis).apply {
            setOnCountDownListener(object : OnCountDownListener {
                override fun onCancel() {
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Disabling on every tick keeps the button locked for the whole countdown;
                    // only onFinish enables it again.
                    smsButton?.isEnabled = false
                    // toSeconds truncates, so 58500 ms gives 58 and the label reads "58秒"; the
                    // modulo keeps the value below 60, which the 59000 ms default never reaches.
                    val second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    smsButton?.text = "${second}秒"
                }

                override fun onFinish() {
                    smsButton?.isEnabled = true
                    smsButton?.text = "获取验证码"
                }
            })
        }
    }

    override fun getLayoutId(): Int = AppConfig.getMobileLoginLayoutId()

    override fun initData(bundle: Bundle?) {
        initTitleBar()
        initView()
        initClick()
    }

    override fun onLoadStatus(loadStatus: LoadStatusEntity) {
        super.onLoadStatus(loadStatus)
    }

    /**
     * 点击事件
     */
    private fun initClick(){
        // One handler for three views, told apart by comparing the clicked view with each stored
        // field.
        setOnclickNoRepeat(wxLoginButton,mobileLoginButton,smsButton) {
            if (it == wxLoginButton){
                LoginWXActivity.startActivity()
                finish()
            }else if (it == smsButton){
                val phone = phoneInput!!.text.toString().trim()
                // Only a length of exactly 11 after trimming passes; the characters themselves are
                // not checked to be digits.
                if (phone.isEmpty() || phone.length != 11){
                    ToastUtils.showShort("请输入手机号后登录或者注册")
                    return@setOnclickNoRepeat
                }
                // If the view model returns null, nothing happens; the toast and countdown start
                // only after the LiveData emits.
                mViewModel.requestSmsCode(phone)?.observe(this){
                    ToastUtils.showShort("验证码已发送!")
                    countDownTimerSupport.start()
                }
            }else if(it == mobileLoginButton){
                // The agreement check runs first, so while the box is unchecked no phone or code
                // error is shown.
                if (!agreementCheckBox!!.isChecked){
                    ToastUtils.showShort("请勾选用户协议和隐私政策后登录!")
                    return@setOnclickNoRepeat
                }
                val phone = phoneInput!!.text.toString().trim()
                if (phone.isEmpty() || phone.length != 11){
                    ToastUtils.showShort("请输入手机号后登录或者注册")
                    return@setOnclickNoRepeat
                }
                val code = codeInput!!.text.toString().trim()
                // A code passes with 3 or more characters after trimming, with no upper limit.
                if (code.isEmpty() || code.length < 3){
                    ToastUtils.showShort("请输入验证码后登录或者注册")
                    return@setOnclickNoRepeat
                }
                mViewModel.loginByMobileCode(phone,code)?.observe(this){
                    ToastUtils.showShort("登录成功!")
                    finish()
                }
            }
        }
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
            // The configured text must split on ";" into at least three parts, or indexing throws;
            // for example "a;b;c" renders "a", a user agreement link "b", "和", and a privacy
            // policy link "c".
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

        mobileLoginButton = findViewById(com.daldero.module.user.R.id.btn_mobile_login)
        phoneInput = findViewById(com.daldero.module.user.R.id.et_input_phone)
        codeInput = findViewById(com.daldero.module.user.R.id.et_input_code)
        smsButton = findViewById(com.daldero.module.user.R.id.btn_get_sms)

    }

    private fun openUserAgreement(view: View) {
        BrowserActivity.startActivity(url = AppConfig.getUserAgreementUrl())
    }

    private fun openPrivacyPolicy(view: View) {
        BrowserActivity.startActivity(url = AppConfig.getPrivacyPolicyUrl())
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimerSupport.stop()
    }

    override fun onResume() {
        // Status bar styling is applied before super.onResume; the title bar padding and dark font
        // are set only when the title bar view was found.
        val barConfig = ImmersionBar.with(this, false)
        titleBar?.also {
            barConfig.titleBar(it)
            barConfig.statusBarDarkFont(AppConfig.isStatusBarDarkFont())
        }
        barConfig.init()
        super.onResume()
    }
}
