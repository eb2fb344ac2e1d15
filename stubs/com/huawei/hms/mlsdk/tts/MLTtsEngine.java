// Stand-in for Huawei ML Kit's text-to-speech engine: holds its settings and callback, speaks nothing.
package com.huawei.hms.mlsdk.tts;

public class MLTtsEngine {
    private MLTtsConfig config;
    private MLTtsCallback callback;
    public MLTtsEngine(MLTtsConfig config) { this.config = config; }
    public void setPlayerVolume(int volume) { }
    public void updateConfig(MLTtsConfig config) { this.config = config; }
    public void setTtsCallback(MLTtsCallback callback) { this.callback = callback; }
}
