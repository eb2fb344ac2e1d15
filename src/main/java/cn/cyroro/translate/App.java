package cn.cyroro.translate;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.config.BuildInfo;
import app.helper.PrefsHelper;
import app.helper.ToastHelper;
import app.wechat.WxApi;

import com.melretia.onlinelibrary.chatmanager.ChatManager;
import com.tencent.mmkv.MMKV;

import me.hgj.mvvmhelper.base.MvvmHelper;

public class App extends Application {

    private static App instance;

    /** The photo screen's state: 0 camera, 1 preview, 2 result. */
    private final MutableLiveData<Integer> resultLiveData = new MutableLiveData<>(0);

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
        WxApi.init(this);
        // The HTTP client with the app's key: every request carries it from here on.
        ChatManager.getInstance().initSdk(this, BuildInfo.APPLICATION_ID, null);
    }

    public MutableLiveData<Integer> getResultLiveData() {
        return resultLiveData;
    }
}
