// Stand-in for Huawei ML Kit's text-to-speech MLTtsWarn type.
package com.huawei.hms.mlsdk.tts;

public class MLTtsWarn {
}
