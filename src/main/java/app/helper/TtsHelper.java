/*
 * Drives the Baidu speech synthesizer singleton for online text-to-speech and reports the outcome
 * to one static ConfirmListener. init must run first: it configures the synthesizer and installs a
 * listener that forwards speech start to onConfirm and errors to onCancel. speak stores the
 * caller's listener before starting, so events go to the listener of the latest speak call.
 * isVolumeLow separately checks whether the music stream is quiet.
 */
package app.helper;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;

import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;
import com.blankj.utilcode.util.ToastUtils;

import app.translate.ConfirmListener;

public class TtsHelper {
    private static ConfirmListener callback;
    /**
     * Null until init runs; speak uses it without a check, while stop returns early.
     */
    public static SpeechSynthesizer synthesizer;

    public static ConfirmListener getCallback() {
        return callback;
    }

    public static void init(Context context) {
        synthesizer = SpeechSynthesizer.getInstance();
        synthesizer.setContext(context);
        synthesizer.setAppId("YOUR_APP_ID");
        synthesizer.setApiKey("YOUR_API_KEY",
                "YOUR_SECRET_KEY");
        synthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");

        synthesizer.setSpeechSynthesizerListener(new SpeechSynthesizerListener() {
            @Override
            public void onSynthesizeStart(String s) {

            }

            @Override
            public void onSynthesizeDataArrived(String s, byte[] bytes, int i, int i1) {

            }

            @Override
            public void onSynthesizeFinish(String s) {

            }

            // getCallback is null if an event arrives before any speak call, so speak must set it
            // first.
            @Override
            public void onSpeechStart(String s) {
                getCallback().onConfirm();
            }

            @Override
            public void onSpeechProgressChanged(String s, int i) {

            }

            @Override
            public void onSpeechFinish(String s) {

            }

            @Override
            public void onError(String s, SpeechError speechError) {
                getCallback().onCancel();
            }
        });

        synthesizer.initTts(TtsMode.ONLINE);
        LoggerProxy.printable(false); // 关闭日志打印
    }


    /**
     * Low means below 30% of the music stream maximum, truncated: with a maximum of 15 the cut-off
     * is 4, so volumes 0 to 3 count as low. Returns false when no AudioManager is available.
     */
    public static boolean isVolumeLow(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {

            //获取最大音量
            final int maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            //获取当前音量
            final int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

            new StringBuilder()
                    .append("最大音量=").append(maxVol)
                    .append("当前音量=").append(volume);

            //当前音量是否低于最大音量的30%
            return volume < (int) (maxVol * 0.3);
        }
        return false;
    }


    public static void stop() {
        if (synthesizer == null)
            return;

        synthesizer.stop();
    }

    /**
     * 语音合成
     *
     * @param text     要合成的文本
     * @param callback 合成回调
     */
    public static void speak(String text, ConfirmListener callback) {
        // Stored before the empty check so the onCancel call below reaches this caller's listener.
        TtsHelper.callback = callback;
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("请稍后重试,没有识别到内容");
            getCallback().onCancel();
            return;
        }

        // Returns at once; start and error events arrive later through the listener installed in
        // init.
        synthesizer.speak(text);
    }

}
