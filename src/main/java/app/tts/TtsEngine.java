package app.tts;

import app.asr.api.AsrListener;

import app.asr.engine.AsrParams;

import model.RecognitionResponse;

import android.content.Context;

/**
 * TTS播放引擎的抽象类，使用前需先通过{@link #setConfig(AsrParams)}设置配置信息
 *
 */
public abstract class TtsEngine {
    /** 保存TTS引擎配置信息 */
    public AsrParams config;
    /** 资源所属的上下文 */
    public Context context;

    public TtsEngine(Context context) {
        this.context = context;
    }

    /**
     * 开始播放TTS.
     * <p>
     * 会根据AsrParams的配置信息，以及RecognitionResponse的内容调用相应的播放器播放
     * </p>
     *
     * @param response
     * @return
     */
    public final int synthesize(RecognitionResponse response) {
        // Without a listener, no onError or onCancel is delivered.
        return doSynthesize(response, null);
    }

    /**
     * 带回调接口的TTS播放方法
     *
     * @param response
     * @param listener
     * @return
     */
    public final int synthesize(RecognitionResponse response, AsrListener listener) {
        return doSynthesize(response, listener);
    }

    /**
     * 启动TTS播放，各个实现类需要继承这个方法实现自己的TTS执行逻辑
     *
     * @param response 播放内容 在多语言流程中，这里是单个翻译结果，否则就是识别的结果
     * @param callback 监听回调
     * @return 返回0表示启动成功
     */
    public abstract int doSynthesize(RecognitionResponse response, AsrListener callback);

    /**
     * 停止当前TTS播放，并释放相关资源
     *
     */
    public final void destroy() {
        // Aborting first lets a pending listener receive onCancel before resources are released.
        cancel(true);
        releaseResources();
    }


    /**
     * 取消TTS播放
     *
     * @param isAbort 是否放弃
     */
    public abstract void cancel(boolean isAbort);

    /**
     * 取消TTS播放
     */
    public final void cancel() {
        // false suppresses onCancel in TtsPlayer.stopPlayback.
        cancel(false);
    }

    /**
     * 释放资源
     */
    public abstract void releaseResources();

    /**
     * 设置TTS启动配置
     *
     * @param config 配置信息，包括appId、secretKey等
     */
    public final void setConfig(AsrParams config) {
        // This must be called before synthesize. TranslateTtsEngine reads appId, secretKey and
        // accent from it.
        this.config = config;
    }

    /**
     * TtsPlayer clears the listener after either callback, so each request gets at most one of
     * them.
     */
    public interface Listener {
        /**
         * 播放错误回调
         *
         * @param requestId
         * @param errorCode
         * @param info
         */
        void onError(String requestId, int errorCode, String info);

        /**
         * Speak取消回调
         *
         * @param requestId
         */
        void onCancel(String requestId);
    }
}
