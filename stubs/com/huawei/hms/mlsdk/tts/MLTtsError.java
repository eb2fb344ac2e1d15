// Stand-in for Huawei ML Kit's text-to-speech MLTtsError type.
package com.huawei.hms.mlsdk.tts;

public class MLTtsError {
}
