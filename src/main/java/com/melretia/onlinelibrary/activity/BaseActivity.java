package com.melretia.onlinelibrary.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.melretia.onlinelibrary.R;
import com.melretia.onlinelibrary.Utils.StringUtils;
import com.melretia.onlinelibrary.dialog.CommonProgressDialog;
import com.melretia.onlinelibrary.eventbus.Eve;
import com.melretia.onlinelibrary.eventbus.EveBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends FragmentActivity {
    public BaseActivity mActivity;
    /**
     * Paging starts at 1, to match PageUtil.isMore's comparison.
     */
    public int page = 1;
    private CommonProgressDialog mSubmitDialog;

    public void dismissCommonSubmiDialog() {
        ProgressDialog mSubmitDialog = this.mSubmitDialog;
        // The isShowing check makes repeated calls harmless. Only the most recently shown dialog
        // is reachable here.
        if (mSubmitDialog != null && mSubmitDialog.isShowing()) {
            this.mSubmitDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    public abstract int getLayoutId();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // The content view must be set before initView so that findViewById works there. initData
        // runs last and can rely on views and fields set in initView.
        setContentView(getLayoutId());
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        initView();
        initEvent();
        initData();
    }

    public abstract void initView();


    public void initEvent() {
        // Registration happens only when a subclass overrides isRegisterEventBus. The method must
        // return the same value at onDestroy, or unregister will not match.
        if (isRegisterEventBus()) {
            EveBusUtil.register(this);
        }
    }

    public abstract void initData();


    @Override
    public void onResume() {
        super.onResume();
    }

    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    public void showCommonSubmitDialog(String tips) {
        // Each call creates a new dialog and replaces the stored reference. Null or empty tips
        // fall back to the default loading text.
        dismissCommonSubmiDialog();
        mSubmitDialog = new CommonProgressDialog(this, R.style.dialog_common_loading, StringUtils.isNotEmpty(tips) ? tips : "加载中...");
        mSubmitDialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        dismissCommonSubmiDialog();
        super.onDestroy();
        if (isRegisterEventBus()) {
            EveBusUtil.unregister(this);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusComeAct(Eve eve) {
        if (eve != null) {
            receiveEvent(eve);
        }
    }

    /**
     * Sticky subscription delivers the last posted sticky Eve right when registration happens in
     * initEvent.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEventBusComeAct(Eve eve) {

        if (eve != null) {
            receiveStickyEvent(eve);
        }
    }

    /**
     * 接收消息同一在这个方法接受
     */
    public void receiveEvent(Eve eve) {
    }

    /**
     * 接收粘性消息同一在这方法接受
     *
     * @param eve 事件
     */
    public void receiveStickyEvent(Eve eve) {

    }

    /**
     * 是否可以使用自定义EventBus
     *
     * @return true 使用， false 不使用
     */
    public boolean isRegisterEventBus() {
        return false;
    }

    /**
     * 设置titlebar背景色
     */
    public void setTitleBarBackgroud(View view) {
        ImmersionBar.setTitleBar(this, view);
    }

    /**
     * 是否使用状态栏
     *
     * @return true 使用  false不使用
     */
    public boolean isImmersionBarEnabled() {
        return true;
    }
}
