/*
 * Shows the signed-in user's name and id, read from AppConfig, and offers two actions: sign out,
 * and cancel the account after a confirmation popup. Both actions go through observeLoginStatus,
 * which passes the chosen status to the view model and observes the LiveData it returns. The
 * emitted status decides the ending: signing out shows a toast and closes this screen, and any
 * other status closes every activity.
 */
package com.daldero.module.user.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.daldero.module.user.R
import com.daldero.module.user.data.LoginStatus
import com.daldero.module.user.viewmodel.UserInfoViewModel
import config.AppConfig
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import com.hjq.bar.OnTitleBarListener

class UserInfoActivity : BaseActivity<UserInfoViewModel>() {

    private var logoutUserButton: View? = null
    private var offUserButton: View? = null

    private var nameText: AppCompatTextView? = null
    private var idText: AppCompatTextView? = null

    private var titleBar:TitleBar?=null

    companion object {
        /**
         * The default argument is evaluated at each call, so callers without an activity use
         * whatever is on top of the stack as the Intent's context.
         */
        fun startActivity(activity: Activity = ActivityUtils.getTopActivity()) {
            ActivityUtils.startActivity(Intent(activity, UserInfoActivity::class.java))
        }
    }

    override fun getLayoutId() =  AppConfig.getUserInfoLayoutId()

    override fun onResume() {
        // The title bar joins the immersion bar only if initTitleBar has already found it.
        // Otherwise the bar is initialised without it.
        ImmersionBar.with(this,false)
            .apply {
                titleBar?.let {
                    titleBar(it)
                    statusBarDarkFont(AppConfig.isStatusBarDarkFont())
                }
            }
            .init()
        super.onResume()
    }

    override fun initData(bundle: Bundle?) {
        initTitleBar()
        initView()
        initClick()
    }

    private fun initClick(){
        // One listener serves both buttons, and the clicked view picks the branch.
        setOnclickNoRepeat(logoutUserButton, offUserButton) {
            if (it == logoutUserButton) {
                observeLoginStatus(LoginStatus.USER_LOGOUT)
            }else if (it == offUserButton) {
                // 注销前需要用户确认
                XPopup.Builder(this)
                    .asConfirm("注意!", "确定后将注销账号并退出,账号无法找回!!!请谨慎操作!") {
                        // Runs only when the user confirms the popup.
                        observeLoginStatus(LoginStatus.USER_LOGOFF)
                    }
                    .show()
            }
        }
    }


    private fun initTitleBar() {
        titleBar = findViewById(R.id.title_app_bar)
        titleBar?.setOnTitleBarListener(object: OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
    }


    private fun observeLoginStatus(status:LoginStatus) {
        // If setUserLogout returns null, nothing is observed. Each click adds another observer
        // bound to this activity's lifecycle.
        mViewModel.setUserLogout(status)
            ?.observe(this, { loginStatus -> this.onLoginStatusChanged(loginStatus) })
    }

    private fun onLoginStatusChanged(status: LoginStatus){
        // Every status except USER_LOGOUT, USER_LOGOFF included, ends in closing all activities.
        if(status==LoginStatus.USER_LOGOUT){
            ToastUtils.showShort("已退出当前账号,默认为游客账号")
            finish()
        }else{
            ActivityUtils.finishAllActivities()
        }
    }

    private fun initView(){
        logoutUserButton = findViewById(R.id.btn_logout_user)
        offUserButton = findViewById(R.id.btn_off_user)
        nameText = findViewById(R.id.tv_info_name)
        idText = findViewById(R.id.tv_info_id)

        // Read once during setup and not refreshed in onResume.
        nameText?.text = AppConfig.getUserName()
        idText?.text = AppConfig.getUserId()
    }


}
