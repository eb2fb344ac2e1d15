/*
 * Forwards text-to-speech calls to an IRemoteTtsDelegate obtained from a DynamicTtsModule, and
 * relays synthesized PCM audio back through an OfflineTtsCallback. The expected order is
 * setOfflineCallback, then initialize2, then startSynthesis2 with optional updateConfig2 and
 * stopSynthesis2 calls, and finally destroy2. initialize2 binds the module to the application
 * context, initializes the delegate and registers a callback. The initialized flag is shared
 * state: initialize2 sets it on success, destroy2 clears it, and startSynthesis2 refuses to run
 * without it. Failures are logged rather than thrown, and the int-returning methods report -1 when
 * no delegate is available.
 */
package com.huawei.hms.mlsdk.tts.client;

import android.content.Context;
import android.os.IInterface;
import android.os.RemoteException;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlkit.tts.common.IRemoteTtsCallback;
import com.huawei.hms.mlkit.tts.common.IRemoteTtsDelegate;
import com.huawei.hms.mlkit.tts.common.TtsCancelParcel;
import com.huawei.hms.mlkit.tts.common.TtsOptionsParcel;
import com.huawei.hms.mlkit.tts.common.TtsParcel;
import com.huawei.hms.mlkit.tts.common.TtsTextParcel;
import com.huawei.hms.mlsdk.common.MLApplication;
import com.huawei.hms.mlsdk.internal.client.adapter.AvailableAdapterManager;
import com.huawei.hms.mlsdk.tts.engine.offline.OfflineTtsCallback;

public class RemoteOnDeviceTts {
    private static final String TAG = "Tts_SDK_RemoteOnDeviceTts";

    private static final String SDK_VERSION = "3.9.0.301";

    /**
     * Prevents re-initialization; it is set only after the delegate reports error code 0, and
     * cleared only after a delegate destroy that completes without throwing.
     */
    private boolean initialized = false;

    private DynamicTtsModule dynamicModule;

    private OfflineTtsCallback offlineCallback;

    /**
     * Captured once when the class loads; initialize2 reads the application context from it.
     */
    private static MLApplication mlApplication = MLApplication.getInstance();

    // Lite model
    private boolean liteFlag;


    public RemoteOnDeviceTts(ModuleInfo moduleInfo) {
        dynamicModule = new DynamicTtsModule(moduleInfo);
        liteFlag = moduleInfo.isLiteFlag();
    }

    /**
     * Returns -1 when no delegate is loaded, otherwise the delegate's own level; it returns 1 when
     * the delegate is of another type or the call throws.
     */
    public int getModelLevel2() {
        IInterface delegate = dynamicModule.getDynamicDelegate();
        if (delegate == null) {
            SmartLog.e(TAG, "getModelLevel|delegate is null, return!");
            return -1;
        }

        try {
            if (delegate instanceof IRemoteTtsDelegate) {
                return ((IRemoteTtsDelegate) delegate).getModelLevel();
            }
            return 1;
        } catch (Exception e) {
            SmartLog.e(TAG, "destroy Exception e: " + e.getMessage());
            return 1;
        }
    }


    public boolean isLite() {
        return liteFlag;
    }


    public void setOfflineCallback(OfflineTtsCallback offlineCallback) {
        this.offlineCallback = offlineCallback;
    }

    /**
     * Returns 0 at once if already initialized, so repeated calls do not register a second
     * callback. Otherwise it returns 0 on success and -1 on any failure, including a delegate of
     * another interface type, which leaves errorCode at -1.
     */
    public int initialize2(TtsOptionsParcel config) {
        if (initialized) {
            return 0;
        }
        try {
            Context appContext = mlApplication.getAppContext();
            initializeContext(appContext);
        } catch (IllegalStateException e) {
            SmartLog.e(TAG, "initialize must be called first, e.exception:" + e.getMessage());
        }

        SmartLog.i(TAG, "initialize|[" + SDK_VERSION + "]");

        IInterface delegate = dynamicModule.getDynamicDelegate();
        if (delegate == null) {
            SmartLog.e(TAG, "initialize|delegate is null!");
            return -1;
        }

        try {
            // The delegate receives the dynamic module's own context, wrapped for passing across
            // the interface, not the application context.
            IObjectWrapper objectWrapper = ObjectWrapper.wrap(dynamicModule.getDynamicContext());
            int errorCode = -1;
            if (delegate instanceof IRemoteTtsDelegate) {
                errorCode = ((IRemoteTtsDelegate) delegate).initialize(objectWrapper, config);
            }
            if (errorCode == 0) {
                initialized = true;
                ((IRemoteTtsDelegate) delegate).addCallback(new IRemoteTtsCallback.Stub() {
                    @Override
                    public void callbackFromAPK(TtsParcel ttsParcel) throws RemoteException {
                        byte[] pcm = ttsParcel.pcm;
                        int rangeStart = ttsParcel.rangeStart;
                        int rangeEnd = ttsParcel.rangeEnd;

                        // offlineCallback is read at each delivery, so it must be set before
                        // synthesis starts; rangeStart and rangeEnd are passed through unchanged.
                        offlineCallback.onPcmData(pcm, rangeStart, rangeEnd);
                        SmartLog.i(TAG, "callback from apk :" + "rangeStart: " + rangeStart + "+ rangeStart: " + rangeEnd);
                    }
                });
                SmartLog.i(TAG, "initialize|success!");
            } else {
                SmartLog.e(TAG, "initialize|failure " + errorCode);
                return -1;
            }

            return errorCode;
        } catch (Exception e) {
            SmartLog.e(TAG, "initialize|has exception: " + e);
            return -1;
        }
    }


    public void updateConfig2(TtsOptionsParcel Ttsconfig) {
        SmartLog.i(TAG, "updateConfig|Enter!");

        IInterface delegate = dynamicModule.getDynamicDelegate();
        if (delegate == null) {
            SmartLog.e(TAG, "updateConfig|delegate is null, return!");
            return;
        }

        try {
            if (delegate instanceof IRemoteTtsDelegate) {
                ((IRemoteTtsDelegate) delegate).updateConfig(Ttsconfig);
            }
        } catch (Exception e) {
            SmartLog.e(TAG, "updateConfig|has exception: " + e);
        }
    }


    public void stopSynthesis2(TtsCancelParcel ttsCancelParcel) {
        SmartLog.i(TAG, "stopSynthesis|Enter!");

        IInterface delegate = dynamicModule.getDynamicDelegate();
        if (delegate == null) {
            SmartLog.e(TAG, "stopSynthesis|delegate is null, return!");
            return;
        }

        try {
            if (delegate instanceof IRemoteTtsDelegate) {
                ((IRemoteTtsDelegate) delegate).stopSynthesis(ttsCancelParcel);
            }
        } catch (Exception e) {
            SmartLog.e(TAG, "stopSynthesis|has exception: " + e);
        }
    }

    /**
     * The flag is cleared only when destroy returns normally; if it throws, initialized stays true
     * and a later initialize2 returns 0 without re-initializing.
     */
    public synchronized void destroy2() {
        SmartLog.i(TAG, "destroy|Enter!");

        IInterface delegate = dynamicModule.getDynamicDelegate();
        if (delegate == null) {
            SmartLog.e(TAG, "destroy|delegate is null, return!");
            return;
        }
        try {
            if (delegate instanceof IRemoteTtsDelegate) {
                ((IRemoteTtsDelegate) delegate).destroy();
                initialized = false;
            }
        } catch (Exception e) {
            SmartLog.e(TAG, "destroy|has exception: " + e);
        }
    }

    /**
     * Binds the dynamic module to the given context before its delegate is fetched; initialize2
     * calls this on each attempt that does not return early.
     */
    public synchronized void initializeContext(Context context) {
        dynamicModule.initial(context);
        AvailableAdapterManager.getInstance().notifyDownloadIfNeeded(context, dynamicModule);
    }

    /**
     * Returns silently when the module is unavailable, when initialize2 has not succeeded, or when
     * no delegate is loaded. Audio arrives later through the callback registered in initialize2,
     * not through this call.
     */
    public synchronized void startSynthesis2(Context context, TtsTextParcel ttsTextParcel) {
        if (!AvailableAdapterManager.getInstance().isAvailable(context, dynamicModule)) {
            SmartLog.e(TAG, "detectFromRemote|APK is not available, return!");
            return;
        }
        if (!initialized) {
            SmartLog.e(TAG, "has not initialized");
            return;
        }


        IInterface delegate = dynamicModule.getDynamicDelegate();
        if (delegate == null) {
            SmartLog.e(TAG, "detectFromRemote|delegate is null, return!");
            return;
        }

        try {
            if (delegate instanceof IRemoteTtsDelegate) {
                ((IRemoteTtsDelegate) delegate).startSynthesis(ttsTextParcel);
            }
        } catch (Exception e) {
            SmartLog.e(TAG, "startSynthesis|has exception: " + e);
        }

    }


}
