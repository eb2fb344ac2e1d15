/*
 * Puts the first launch behind a privacy agreement, then loads the server's user-mode config
 * before opening MainActivity. initData checks the stored agreement flag. If it is set, the flow
 * goes straight to fetchOaid. If not, the agreement dialog shows, and accepting it or confirming
 * the follow-up notice saves the agreement and takes the same path. fetchOaid attaches the oaid as
 * an HTTP header, taken from MMKV storage or requested from UMConfigure. requestConfig then posts
 * the config call, and applyConfig stores the result and launches the main screen.
 */
package cn.cyroro.translate.ui.splash;

import dialog.AgreementDialog;
import dialog.NoticeDialog;
import dialog.PermissionDialog;

import app.helper.ObjectUtils;
import app.helper.PrefsHelper;

import app.translate.AnalyticsUtils;

import android.view.KeyEvent;

import api.HttpManager;

import cn.cyroro.translate.App;
import cn.cyroro.translate.R;
import cn.cyroro.translate.common.UserModeConfig;
import cn.cyroro.translate.ui.base.BaseActivity;
import cn.cyroro.translate.ui.home.MainActivity;
import cn.cyroro.translate.utils.MMKVConstant;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import rxhttp.wrapper.param.RxHttp;

public class SplashActivity extends BaseActivity {

    private static final String TAG = "SplashActivity";

    private AgreementDialog privacyDialog;
    private NoticeDialog confirmDialog;
    private PermissionDialog pendingDialog;
    /**
     * Starts true and is cleared by the first oaid callback. Later callbacks still store the value
     * but send no further config request.
     */
    private boolean isWaitingOaid = true;


    /**
     * Queries only when getAppOaid2 is empty; a stored one is sent as is. launchMain is passed
     * through to decide whether MainActivity opens after the config arrives.
     */
    private void fetchOaid(boolean launchMain) {
        // With a stored oaid, the header is added and the config request goes out at once.
        // Otherwise both wait for the UMConfigure callback.
        if (MMKVConstant.INSTANCE.getAppOaid().isEmpty()) {
            UMConfigure.getOaid(App.getInstance(), new OnGetOaidListener() {
                @Override
                public void onGetOaid(String oaid) {
                    new StringBuilder().append("current oaid=").append(oaid);
                    // The value is saved before the isWaitingOaid check, so every callback updates
                    // storage and UserModeConfig even when it no longer triggers a request.
                    MMKVConstant.INSTANCE.setAppOaid(oaid);
                    UserModeConfig.getInstance().setOaid(oaid);
                    if (!isWaitingOaid) return;
                    isWaitingOaid = false;
                    // An empty oaid is stored but not attached as a header, and the config request
                    // still goes out.
                    if (ObjectUtils.isNotEmpty(oaid))
                        HttpManager.INSTANCE.addHeader("oaid", oaid);
                    requestConfig(launchMain);
                }
            });
        } else {
            HttpManager.INSTANCE.addHeader("oaid", MMKVConstant.INSTANCE.getAppOaid());
            requestConfig(launchMain);
        }

    }

    private void enterApp() {
        // With a config already held, MainActivity opens right away. Otherwise fetchOaid runs with
        // launchMain true, which opens it once the config arrives.
        if (UserModeConfig.getInstance().isGotConfig()) {
            MainActivity.launch(this);
            finish();
        } else {
            //获取oaid后请求配置
            fetchOaid(true);
        }

    }

    private void requestConfig(boolean launchMain) {
        // The response is decrypted into a UserModeConfig, and RxLife ties the subscription to
        // this Activity's lifecycle. On error only a toast shows, and the splash stays open.
        RxHttp.postEncryptJson("api/app/getConfig").
                asEncryptResponse(UserModeConfig.class)
                .to(RxLife.to(this))
                .subscribe(config -> onConfigReceived(launchMain,
                                config), SplashActivity::onConfigError);
    }

    private void onConfigReceived(boolean launchMain, UserModeConfig userModeConfig) throws Throwable {
        applyConfig(userModeConfig, launchMain);
    }

    private void applyConfig(UserModeConfig config, boolean launchMain) {
        // The config goes into the singleton before MainActivity is launched, so the next screen
        // can read it. saveAgreement also runs here each time a config arrives.
        UserModeConfig.getInstance().setUserModeConfig(config);
        // is_ad_confirm is true only when the server sends the string "1". Any other value stores
        // false.
        PrefsHelper.put("is_ad_confirm", config.getIsAdConfirm().equals("1"));
        saveAgreement();
        if (launchMain) {
            MainActivity.launch(this);
            finish();
        }
    }



    private static void onConfigError(Throwable error) throws Throwable {
        ToastUtils.showShort("请求服务器超时!");
    }

    private void saveAgreement() {
        // Setting up the SDKs and saving the agreement flag together means initData on a later
        // launch skips the dialog and goes straight to fetchOaid.
        App.getInstance().initSdks();
        PrefsHelper.put("agreement", true);
    }

    private void showPrivacyDialog() {
        // The dialog is created once and reused, and its listener is set again on each show.
        if (privacyDialog == null) {
            privacyDialog = new AgreementDialog(this);
        }
        privacyDialog.setListener(new AgreementDialog.AgreementListener() {
            @Override
            public void doCancel() {
                // Declining opens a notice instead. Confirming it also accepts the agreement.
                showConfirmDialog();
            }

            @Override
            public void doConfirm() {
                saveAgreement();
                AnalyticsUtils.trackEvent("Privacy_agree");
                fetchOaid(true);
            }
        });
        privacyDialog.show();
    }

    private void showConfirmDialog() {
        if (confirmDialog == null) {
            confirmDialog = new NoticeDialog(this);
        }
        confirmDialog.setListener(new NoticeDialog.ConfirmListener() {
            @Override
            public void doConfirm() {
                saveAgreement();
                fetchOaid(true);
            }
        });
        confirmDialog.show();
    }

    @Override
    public void initData() {
        boolean isFirst = PrefsHelper.getBoolean("agreement");
        // True means the agreement was saved earlier. The else branch covers every other case.
        if (isFirst) {
            fetchOaid(true);
        } else if (!isFirst) {
            showPrivacyDialog();
        }
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_ad;
    }


    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each dialog still on screen is dismissed so it does not outlive the Activity's window.
        if (null != privacyDialog && privacyDialog.isShowing()) {
            privacyDialog.dismiss();
        }
        if (null != confirmDialog && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        if (null != pendingDialog && pendingDialog.isShowing()) {
            pendingDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //拦截返回键和Home键
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) return true;
        return super.onKeyDown(keyCode, event);
    }

}
