/*
 * Keeps one TtsEngine per appId in a static map. It creates a TranslateTtsEngine on the first
 * request and refreshes that engine's config on every lookup, so the latest params win.
 */
package app.tts;

import app.asr.engine.AsrParams;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * {@link TtsEngine}的管理者，负责缓存和分发
 */
public class TtsEngineManager {
    /** 用于缓存已经创建并启动的TtsEngine */
    private static Map<String, TtsEngine> engines = new HashMap<String, TtsEngine>();

    /**
     * 获取并创建Tts的播放类
     *
     * @param context
     * @param params
     * @return
     */
    public static TtsEngine getEngine(Context context, AsrParams params) {
        // A null or empty appId yields null instead of an engine, so callers must check the
        // result.
        if (TextUtils.isEmpty(params.appId)) {
            return null;
        }
        TtsEngine engine = engines.get(params.appId);
        if (engine == null) {
            engine = new TranslateTtsEngine(context);
            engines.put(params.appId, engine);
        }
        engine.setConfig(params);
        return engine;
    }

    /**
     * 取消所有TTS播放
     */
    public static void cancelAll() {
        for (String appId : engines.keySet()) {
            TtsEngine engine = engines.get(appId);
            if (engine != null) {
                // cancel() passes false, so listeners receive no onCancel.
                engine.cancel();
            }
        }
    }

    /**
     * 释放所有TTS资源
     */
    public static void destroyAll() {
        for (String appId : engines.keySet()) {
            TtsEngine engine = engines.get(appId);
            if (engine != null) {
                engine.destroy();
            }
        }
        // The map is cleared after every engine is destroyed, so the next getEngine builds a fresh
        // engine.
        engines.clear();
    }
}
