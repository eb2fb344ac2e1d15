/*
 * Keeps one engine per appId in a static map, and all of them share one EventManager that is
 * created on first use.
 */
package app.asr.engine;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 管理ASR实例，保证ASR实例对象的单例.
 */
public class EngineRegistry {

    private static Map<String, AsrEngine> engines = new HashMap<String, AsrEngine>();

    private static EventManager eventManager;

    public static AsrEngine getEngine(Context context, AsrParams params) {
        // An empty appId returns null and registers nothing.
        if (TextUtils.isEmpty(params.appId)) {
            return null;
        }
        AsrEngine engine = engines.get(params.appId);
        if (engine == null) {
            engine = new EventAsrEngine(context);
        }
        // An existing engine is reused, but its params are replaced by those of the latest caller.
        engine.setParams(params);
        engines.put(params.appId, engine);
        return engine;
    }

    public static EventManager getEventManager(Context context) {
        if (eventManager == null) {
            eventManager = EventManagerFactory.create(context, "asr");
        }
        return eventManager;
    }

    public static void releaseAll() {
        for (Map.Entry<String, AsrEngine> entry : engines.entrySet()) {
            entry.getValue().release();
        }
        // Clearing the map makes later getEngine calls build new engines, while the shared
        // EventManager is kept.
        engines.clear();
    }
}
