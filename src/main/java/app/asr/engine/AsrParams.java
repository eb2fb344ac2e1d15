/*
 * Plain option holder built by AsrConfig.toParams and read by the recognition engines; the same
 * object is handed to the TTS engines as their config.
 */
package app.asr.engine;

public class AsrParams {

    public String appId;

    public String secretKey;
    
    /**
     * 是否启用partial功能
     * <p>
     * 默认为false
     */
    public boolean partialEnabled;
    
    /**
     * 识别结束是否自动播放语音合成
     */
    public boolean ttsEnabled = false;
    
    /**
     * 识别结束是否自动播放结果语音
     */
    public boolean autoPlay;
    
    /**
     * ASR识别解码方式
     */
    public int decoderType;
    
    /**
     * 声音等待延时
     */
    public int soundStart;

    /**
     * 合成英语时的口音，1为英音
     */
    public int accent;
}
