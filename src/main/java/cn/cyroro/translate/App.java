package cn.cyroro.translate;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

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
        MMKV.initialize(this);
        MvvmHelper.INSTANCE.init(this, false);
    }

    public MutableLiveData<Integer> getResultLiveData() {
        return resultLiveData;
    }
}
