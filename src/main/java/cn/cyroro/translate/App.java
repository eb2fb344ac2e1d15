package cn.cyroro.translate;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.config.BuildInfo;
import app.helper.PrefsHelper;
import app.helper.TtsHelper;
import app.helper.ToastHelper;
import app.wechat.WxApi;

import cn.cyroro.translate.wxapi.WxLoginListener;

import cn.cyroro.translate.common.AppConstants;
import cn.cyroro.translate.common.UserModeConfig;

import com.daldero.library.ad.api.AdManagerHolder;
import com.daldero.library.login.api.LoginManagerHolder;
import com.melretia.onlinelibrary.chatmanager.ChatManager;
import com.tencent.mmkv.MMKV;

import me.hgj.mvvmhelper.base.MvvmHelper;

public class App extends Application {

    private static App instance;

    /** The photo screen's state: 0 camera, 1 preview, 2 result. */
    private final MutableLiveData<Integer> resultLiveData = new MutableLiveData<>(0);

    private final WxCodeRegistry wxCodeRegistry = new WxCodeRegistry();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        new PrefsHelper(this);
        MMKV.initialize(this);
        MvvmHelper.INSTANCE.init(this, BuildInfo.DEBUG);
        ToastHelper.init(this);
        TtsHelper.init(this);
        WxApi.init(this);
        // The HTTP client with the app's key: every request carries it from here on.
        ChatManager.getInstance().initSdk(this, BuildInfo.APPLICATION_ID, null);
        // The sign-in SDKs' keys; the splash starts them (initAll) once the user has agreed.
        LoginManagerHolder.Companion.getInstance()
                .setContext(this)
                .setUmConfig(AppConstants.ThirdPartyAppIds.tencentAppId, BuildInfo.FLAVOR, null)
                .setWxConfig(AppConstants.ThirdPartyAppIds.wechatAppId,
                        AppConstants.ThirdPartyAppIds.wechatAppSecret, getPackageName() + ".fileprovider")
                .preInit();
    }

    /** Starts the ad SDKs with the ids of the current config; safe to call more than once. */
    public void initSdks() {
        UserModeConfig config = UserModeConfig.getInstance();
        AdManagerHolder.Companion.createBuilder()
                .setApplication(this)
                .setTtAppid(config.getToutiaoAppid())
                .setGDTAppid(config.getGdtAppid())
                .setKsAppid(config.getKsAppid())
                .setShowDownload(config.isShowAdConfirm())
                .setIsDebug(BuildInfo.DEBUG)
                .build()
                .initSDK();
    }

    public MutableLiveData<Integer> getResultLiveData() {
        return resultLiveData;
    }

    /** Where WeChat's auth code goes: the login screen that registered last. */
    public WxCodeRegistry getWxCodeRegistry() {
        return wxCodeRegistry;
    }

    public static class WxCodeRegistry {
        private WxLoginListener listener;

        public void register(WxLoginListener listener) {
            this.listener = listener;
        }

        public void dispatch(String code) {
            if (listener != null) {
                listener.onWxCode(code);
            }
        }
    }
}
