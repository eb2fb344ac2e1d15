// Stand-in for the Baidu TTS SDK (com.baidu.tts): where synthesis runs.
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE
}
