/*
 * Collects the app credentials and recognition options; toParams copies them into a new AsrParams
 * on each call, so setter calls affect only params built after them.
 */
package app.asr.api;

import app.asr.engine.AsrParams;

import util.SpeechLog;

import android.text.TextUtils;

public class AsrConfig {

    public static final int MODE_NONE = 0;

    public static final int MODE_TTS = 1;

    private final String appId;

    private final String secretKey;

    private boolean autoPlay = true;

    private boolean partialEnabled;

    private int decoderType = 0;
    
    private int soundStart;

    public AsrConfig(String appId, String secretKey) {
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("Parameter of [appId] can't be empty!");
        }
        if (TextUtils.isEmpty(secretKey)) {
            throw new IllegalArgumentException("Parameter of [secretKey] can't be empty!");
        }
        this.appId = appId;
        this.secretKey = secretKey;
        // Logging is switched off globally on every construction, so setDebug(true) must come
        // after the config is built, and building another config turns it off again.
        SpeechLog.setDebug(false);
    }

    /**
     * ttsEnabled and accent are not copied here, so they keep the defaults declared in AsrParams.
     */
    public AsrParams toParams() {
        AsrParams params = new AsrParams();
        
        // init from constructor
        params.appId = appId;
        params.secretKey = secretKey;
        
        params.partialEnabled = partialEnabled;
        params.autoPlay = autoPlay;
        
        params.decoderType = decoderType;
        params.soundStart = soundStart;
        
        return params;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setDebug(boolean debug) {
        SpeechLog.setDebug(debug);
    }

    public void setPartialEnabled(boolean partial) {
        this.partialEnabled = partial;
    }
    
    public void setDecoderType(int type) {
        this.decoderType = type;
    }
    
    /**
     * The value becomes the sound_start start option, which is sent only when it is non-zero.
     */
    public void setSoundStart(int delay) {
        this.soundStart = delay;
    }
}
