package com.daldero.library.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.daldero.library.ad.api.AdManagerHolder;

import com.blankj.utilcode.util.LogUtils;

public class AdSdkInitializer {
    private static final String TAG = "TTAdManagerHolder";
    /**
     * Static flag, so TTAdSdk.init runs at most once per process. It records only that init was
     * requested, not that it succeeded.
     */
    private static boolean initialized;

    private static TTAdConfig buildConfig(Context context, String appId, Boolean debug) {
        context.getResources().getString(R.string.app_name);
        // The builder reads app_name again, so the result of the line above is not used.
        return new TTAdConfig.Builder()
                .appId(appId)
                .appName(context.getResources().getString(R.string.app_name))
                .useTextureView(true)
                .allowShowNotify(true)
                .debug(debug)
                .directDownloadNetworkType(AdManagerHolder.Companion.isShowDownloadHint() ? 0 : 4, 3, 5)
                .supportMultiProcess(true)
                .customController(new TTCustomController() {
                    @Override
                    public boolean alist() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }
                })
                .build();
    }

    private static void initSdk(Context context, String appId, Boolean debug) {
        if (!initialized) {
            TTAdSdk.init(context, buildConfig(context, appId, debug), new TTAdSdk.InitCallback() {
                @Override
                public void fail(int code, String msg) {
                    LogUtils.d("穿山甲初始化失败！code="+code+"---msg="+msg);
                }

                @Override
                public void success() {
                    LogUtils.d("穿山甲初始化成功！");

                }
            });
            // This is set right after the init call, before either callback runs. getAdManager
            // therefore passes even while init is still pending or after it has failed.
            initialized = true;
        }
    }

    public static TTAdManager getAdManager() {
        // Calling this before init() throws instead of returning an unconfigured manager.
        if (!initialized) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context, String appId, Boolean debug) {
        initSdk(context, appId, debug);
    }
}
