package app.asr.api;

import app.tts.TtsEngine;

/**
 * ASR 事件回调.
 */
public interface AsrListener extends TtsEngine.Listener {

}
