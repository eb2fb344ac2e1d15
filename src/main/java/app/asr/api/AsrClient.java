/*
 * Wraps one recognition engine, fetched once from EngineRegistry by the config's appId, and
 * forwards start, stop, cancel, listener, config and TTS calls to it. Each forwarder does nothing,
 * or returns 0, when that engine is null.
 */
package app.asr.api;

import app.asr.engine.AsrEngine;
import app.asr.engine.EngineRegistry;

import app.tts.TtsEngineManager;

import util.SpeechLog;

import android.content.Context;

import com.baidu.translate.asr.data.Language;

public class AsrClient {

    private final AsrEngine engine;

    public AsrClient(Context context, AsrConfig config) {
        if (context == null) {
            throw new IllegalArgumentException("Parameter of [context] can't be null!");
        }
        if (config == null) {
            throw new IllegalArgumentException("Parameter of [config] can't be null!");
        }
        // Clients built with the same appId get the same engine back, and this call replaces that
        // engine's params with this config's.
        engine = EngineRegistry.getEngine(context, config.toParams());
    }

    public void releaseTts() {
        if (engine != null) {
            engine.releaseTts();
        }
    }

    public void cancel() {
        if (engine != null) {
            engine.cancel();
        }
    }

    public int playTts() {
        if (engine != null) {
            return engine.playTts();
        }
        return 0;
    }

    public void synthesize(String id, AsrListener listener) {
        if (engine != null) {
            engine.synthesize(id, listener);
        }
    }

    /**
     * Releases every registered engine and every TTS engine, not only this client's, yet this
     * client keeps its engine reference afterwards.
     */
    public void releaseAll() {
        EngineRegistry.releaseAll();
        TtsEngineManager.destroyAll();
    }

    public void setListener(ResultListener listener) {
        if (engine != null) {
            engine.setListener(listener);
        }
    }

    public void setConfig(AsrConfig config) {
        // engine中不能为空
        if (config != null && engine != null) {
            engine.setParams(config.toParams());
        }
    }

    public void start(Language from, Language to) {

        // Both languages must be non-null, since their abbreviations become the codes passed to
        // the engine.
        startByCode(from.getAbbreviation(), to.getAbbreviation());
    }

    public void startByCode(String from, String to) {

        SpeechLog.debug("TransAsrClient", "[asr client] start: " + from + "->" + to);
        if (engine != null) {
            engine.start(from, to);
        }
    }

    public void stop() {
        if (engine != null) {
            engine.stop();
        }
    }
}
