// Stand-in for Huawei ML Kit's text-to-speech settings (the SDK and its cloud service can't be had).
package com.huawei.hms.mlsdk.tts;

public class MLTtsConfig {
    public MLTtsConfig setLanguage(String language) { return this; }
    public MLTtsConfig setPerson(String person) { return this; }
    public MLTtsConfig setSpeed(float speed) { return this; }
    public MLTtsConfig setVolume(float volume) { return this; }
}
