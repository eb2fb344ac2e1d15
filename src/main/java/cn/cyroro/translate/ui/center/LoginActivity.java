/*
 * Runs the Wx login screen and saves the signed-in profile. initView registers this activity for
 * Wx codes and wires the clicks; tapping rl_wx starts the Wx login only when the app is installed
 * and the agreement box is checked. The code then arrives in onWxCode, loginByWx exchanges it at
 * api/user/loginByWx, and handleLogin sets the session header and stores or clears the profile in
 * PrefsHelper. requestConfig then loads the app config into the UserModeConfig singleton before
 * closing the screen. The checkbox state is kept under the first_login key across visits.
 */
package cn.cyroro.translate.ui.center;

import cn.cyroro.translate.wxapi.WxLoginListener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyroro.translate.App;
import cn.cyroro.translate.R;
import cn.cyroro.translate.common.UserModeConfig;
import cn.cyroro.translate.entity.LoginEntity;
import cn.cyroro.translate.ui.base.BaseActivity;
import cn.cyroro.translate.ui.browser.BrowserActivity;
import cn.cyroro.translate.utils.DeviceUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.daldero.library.login.api.LoginManagerHolder;
import api.HttpManager;
import app.helper.PrefsHelper;
import app.helper.ToastHelper;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.functions.Consumer;

import rxhttp.wrapper.param.RxHttp;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, WxLoginListener {
    private RelativeLayout rlWx;
    private ImageView ivBack;
    private CheckBox mCheckBox;
    private TextView tvAgreement;

    /**
     * Starts the screen from the given activity with no extras; its outcome reaches the rest of
     * the app only through prefs and UserModeConfig.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * 登录成功逻辑
     *
     * @param mLoginEntity
     */
    private void handleLogin(LoginEntity mLoginEntity) {
        // The dialog is dismissed before the empty check so it closes even when no entity came
        // back; in that case requestConfig is skipped and the screen stays open.
        dismissCommonSubmiDialog();

        if (ObjectUtils.isEmpty(mLoginEntity)) {
            return;
        }

        // The header is set before the branch, so it takes the session id exactly as returned,
        // even when that id is empty.
        HttpManager.INSTANCE.addHeader("sessionid", mLoginEntity.getSessionid());
        // When StringUtils.isEmpty holds for the session id, the seven profile keys are removed.
        // Otherwise they are overwritten from getUser(), which must not be null. Keep the same key
        // set in both branches.
        if (StringUtils.isEmpty(mLoginEntity.getSessionid())) {
            PrefsHelper.remove("cookie");
            PrefsHelper.remove("nick_name");
            PrefsHelper.remove("user_avatar");
            PrefsHelper.remove("uid");
            PrefsHelper.remove("user_sign");
            PrefsHelper.remove("phone_num");
            PrefsHelper.remove("user_create_time");

        } else {// 登录成功
            PrefsHelper.put("cookie", mLoginEntity.getSessionid());
            PrefsHelper.put("nick_name", mLoginEntity.getUser().getNickName());
            PrefsHelper.put("user_avatar", mLoginEntity.getUser().getAvatar());
            PrefsHelper.put("uid", mLoginEntity.getUser().getId());
            PrefsHelper.put("user_sign", mLoginEntity.getUser().getIntro());
            PrefsHelper.put("phone_num", mLoginEntity.getUser().getMobile());
            PrefsHelper.put("user_create_time", mLoginEntity.getUser().getUserCreateTime());
        }

        // Runs after both branches, so the config is reloaded whether the profile was saved or
        // cleared.
        requestConfig();
    }

    /**
     * 微信登录
     *
     * @param code
     */
    private void loginByWx(String code) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("code", code);
        // Posts the one-off code as an encrypted JSON request and decodes a LoginEntity from the
        // encrypted response; RxLife ties the subscription to this activity so it is dropped when
        // the activity is destroyed.
        RxHttp.postEncryptJson("api/user/loginByWx")
                .addAll(paramsMap)
                .asEncryptResponse(LoginEntity.class)
                .to(RxLife.to(this))
                .subscribe(new Consumer<LoginEntity>() {
                    @Override
                    public void accept(LoginEntity entity) throws Throwable {
                        new StringBuilder().append("current wxLogin:").append(entity);
                        ToastUtils.showShort("login:" + entity);
                        handleLogin(entity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Throwable {
                        // Errors only show a toast; the screen stays open and the user can tap
                        // login again.
                        ToastUtils.showShort(e.toString());
                    }
                });
    }

    /**
     * This WxLoginListener callback receives the Wx code and starts the login request with it.
     */
    @Override
    public void onWxCode(String code) {
        loginByWx(code);
    }

    @Override
    public void requestConfig() {
        // Called from handleLogin once the profile has been stored or cleared.
        RxHttp
                .postEncryptJson("api/app/getConfig")
                .asEncryptResponse(UserModeConfig.class)
                .to(RxLife.to(this))
                .subscribe(
                        new Consumer<UserModeConfig>() {
                            @Override
                            public void accept(UserModeConfig data) throws Throwable {
                                // The config is stored before finish(). On failure a toast is shown
                                // and the activity stays open.
                                UserModeConfig.getInstance().setUserModeConfig(data);
                                finish();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                ToastUtils.showShort(throwable.toString());
                            }
                        }
                );

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        ((App) getApplication()).getWxCodeRegistry().register(this);

        // ImmersionBar is set up here directly, while isImmersionBarEnabled returns false.
        ImmersionBar.with(this).init();
        rlWx = findViewById(R.id.rl_wx);
        ivBack = findViewById(R.id.iv_back);
        mCheckBox = findViewById(R.id.mCheckBox);
        tvAgreement = findViewById(R.id.tv_agreement);
        tvAgreement.setOnClickListener(this);

        ivBack.setOnClickListener(this);
        rlWx.setOnClickListener(this);
        mCheckBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void initData() {
        // Restores the agreement box from first_login, which onCheckedChanged rewrites on every
        // toggle, so the choice carries over to later visits.
        mCheckBox.setChecked(PrefsHelper.getBoolean("first_login"));
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Checks run in order: Wx must be installed, then the agreement box must be checked. For
        // example, with Wx installed and the box unchecked, only the agreement toast appears and
        // no login starts.
        if (id == R.id.rl_wx) {
            if (!DeviceUtils.isWeChatInstalled(this)) {
                ToastHelper.showShortText("未安装微信");
                return;
            }
            if (mCheckBox.isChecked()) {
                LoginManagerHolder.Companion.getInstance().wxLogin();
            } else {
                ToastHelper.showShortText("请认真阅读用户协议");
            }
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_agreement) {
            BrowserActivity.actionStart(this, "http://www.translator.example/html/eula_translate.html", "用户许可");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Every toggle is saved at once, so initData shows the last state even if login never
        // finished.
        PrefsHelper.put("first_login", isChecked);
    }
}
