/*
 * Sets up activities in a fixed order: onCreate sets the content from a layout id or from
 * createContentView, applies the status bar style, registers the activity with AppManager, binds
 * ButterKnife views, then calls initView and initData. It also keeps a single loading popup, pins
 * the font scale on newer systems and adapts screen density on the main thread. For re-login,
 * loginByToken clears the stored profile keys, requests a new session, and on success stores the
 * session and profile before calling fetchConfig, which replaces the shared UserModeConfig.
 */
package cn.cyroro.translate.ui.base;

import app.helper.ObjectUtils;
import app.helper.PrefsHelper;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import cn.cyroro.translate.R;
import cn.cyroro.translate.common.UserModeConfig;
import cn.cyroro.translate.entity.LoginByUserTokenEntity;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.rxjava.rxlife.RxLife;

import me.jessyan.autosize.AutoSizeCompat;

import api.HttpManager;

import io.reactivex.rxjava3.functions.Consumer;

import rxhttp.wrapper.param.RxHttp;

public abstract class BaseActivity extends AppCompatActivity {


    public static int CODE_ONE = 1;

    public static int CODE_TWO = 2;

    public static int CODE_THREE = 3;

    //可以获取当前的Activity
    public BaseActivity currentActivity;

    /**
     * At most one popup is referenced here; showCommonSubmitDialog dismisses the old one before
     * replacing it, and onDestroy dismisses whatever is left.
     */
    private BasePopupView loadingPopup;

    //初始化布局
    public abstract int getLayoutId();

    /**
     * Used only when getLayoutId returns -1, so subclasses doing that must override it to supply
     * the view.
     */
    public View createContentView() {
        return null;
    }

    public abstract void initView();

    public abstract void initData();

    /**
     * 是否启用沉浸式,子类方法可重写方法改变值
     */
    public boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * 子类方法可以重写该方法以实现自己的逻辑
     */
    public void initImmersionBar() {
        // fitsSystemWindows keeps the content below the status bar, and statusBarDarkFont draws
        // the status bar icons dark.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_08)
                .statusBarDarkFont(true)
                .init();
    }


    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        // -1 means there is no layout resource and selects createContentView instead.
        if (getLayoutId() != -1) {
            setContentView(getLayoutId());
        } else {
            setContentView(createContentView());
        }
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }

        //统一管理Activity
        app.helper.AppManager.getInstance().addActivity(this);
        // Binding has to follow setContentView so the annotated views exist, and initView runs
        // before initData so data code can use views that are already set up.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // 在较新的系统版本上固定字体缩放比例
        if (Build.VERSION.SDK_INT > 33) {
            Configuration config = newBase.getResources().getConfiguration();
            config.fontScale = 1.0f;
            newBase = newBase.createConfigurationContext(config);
        }

        // The base context is attached here, which is the replacement context when the font scale
        // was pinned.
        super.attachBaseContext(newBase);
    }

    /**
     * 加载框
     */
    public void showCommonSubmitDialog(String msg) {
        // msg must not be null because isEmpty is called on it; an empty string shows the default
        // text.
        dismissCommonSubmiDialog();
        loadingPopup = new XPopup.Builder(this)
                .asLoading(msg.isEmpty() ? "加载中..." : msg)
                .show();
    }

    /**
     * 取消加载框
     */
    public void dismissCommonSubmiDialog() {
        // Posting to the UI thread makes the method callable from any thread; on the main thread
        // the block runs at once, so the old popup is gone before showCommonSubmitDialog
        // overwrites the field.
        runOnUiThread(() -> {
            if (loadingPopup != null && loadingPopup.isShow()) {
                loadingPopup.dismiss();
            }
        });
    }

    /**
     * 屏幕适配
     */
    @Override
    public Resources getResources() {
        // Off the main thread the resources are returned without density conversion.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Scales the density so the screen width spans 375 design units; for example, a 1080
            // px wide screen gets a density of 1080 / 375 = 2.88.
            AutoSizeCompat.autoConvertDensity(super.getResources(), 375f, true);
        }

        return super.getResources();
    }


    /**
     * 退出登录时刷新用户信息
     */
    private void loginByToken() {
        // The keys are cleared before the request, so they stay empty if the request fails or
        // returns nothing.
        PrefsHelper.put("cookie", "");
        PrefsHelper.put("uid", "");
        PrefsHelper.put("user_avatar", "");
        PrefsHelper.put("nick_name", "");
        PrefsHelper.put("phone_num", "");
        PrefsHelper.put("user_sign", "");
        PrefsHelper.put("user_create_time", "");
        // The decrypted response is parsed into LoginByUserTokenEntity, and RxLife.to(this) ties
        // the subscription to this activity's lifecycle.
        RxHttp.postEncryptJson("api/user/loginByUserToken")
                .asEncryptResponse(LoginByUserTokenEntity.class)
                .to(RxLife.to(this))
                .subscribe(new Consumer<LoginByUserTokenEntity>() {
                    @Override
                    public void accept(LoginByUserTokenEntity infoSentence) throws Throwable {

                        // An empty result returns early and leaves the cleared keys empty.
                        if (ObjectUtils.isEmpty(infoSentence)) {
                            return;
                        }
                        // Adding the session id as a header makes later requests carry it, and it
                        // is also saved under "cookie".
                        HttpManager.INSTANCE.addHeader("sessionid", infoSentence.getSessionid());
                        UserModeConfig.getInstance().setIsLogin(1);
                        PrefsHelper.put("cookie", infoSentence.getSessionid());
                        PrefsHelper.put("nick_name", infoSentence.getUser().getNickName());
                        PrefsHelper.put("user_avatar", infoSentence.getUser().getAvatar());
                        PrefsHelper.put("uid", infoSentence.getUser().getId());
                        PrefsHelper.put("user_sign", infoSentence.getUser().getIntro());
                        PrefsHelper.put("phone_num", infoSentence.getUser().getMobile());
                        PrefsHelper.put("user_create_time", infoSentence.getUser().getUserCreateTime());
                        // The config is fetched only after a login succeeds, so it is requested
                        // with the new session header.
                        fetchConfig();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                    }
                });

    }


    /**
     * On success the server result replaces the shared UserModeConfig instance's settings through
     * saveUserModeConfig.
     */
    public void fetchConfig() {
        RxHttp.postEncryptJson("api/app/getConfig")
                .asEncryptResponse(UserModeConfig.class)
                .to(RxLife.to(this))
                .subscribe(userModeConfig -> {
                    saveUserModeConfig(userModeConfig);
                }, throwable -> {
                    onConfigError(throwable);
                });
    }

    private static void saveUserModeConfig(UserModeConfig userModeConfig) throws Throwable {
        UserModeConfig.getInstance().setUserModeConfig(userModeConfig);
    }

    private static void onConfigError(Throwable throwable) throws Throwable {

    }

    /**
     * 根据状态重新登录
     */
    public void onReloginCode(int code) {
        // Only code 1010 starts a re-login; every other code is ignored.
        if (code == 1010) {
            loginByToken();
        }
    }

    /**
     * 自动登录
     */
    public void autoLogin() {
        // Login is attempted only when the user is neither logged in nor marked by
        // isBindWxUnLogin.
        if (!UserModeConfig.getInstance().isLogin() && !UserModeConfig.getInstance().isBindWxUnLogin()) {
            loginByToken();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing on destroy keeps the popup from outliving the activity's window.
        dismissCommonSubmiDialog();
    }
}
