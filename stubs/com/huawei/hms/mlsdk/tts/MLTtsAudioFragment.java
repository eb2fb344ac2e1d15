// Stand-in for Huawei ML Kit's text-to-speech MLTtsAudioFragment type.
package com.huawei.hms.mlsdk.tts;

public class MLTtsAudioFragment {
}
