// Stand-in for the Baidu TTS SDK (com.baidu.tts): its voice server can't be reached, so speak()
// renders each character of the text as a short tone of its own pitch, plays it and reports the events.
package com.baidu.tts.client;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "per";
    private static final int RATE = 16000;
    private static final int TONE_MILLIS = 100;
    private static SpeechSynthesizer instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private SpeechSynthesizerListener listener;
    private AudioTrack track;
    private int utterances;

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    /**
     * These setters and initTts ignore their arguments and return 0, whereas the SDK uses them to
     * configure and authorize synthesis, so a speaker chosen through PARAM_SPEAKER has no effect
     * here.
     */
    public int setContext(Context context) {
        return 0;
    }

    public int setAppId(String appId) {
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        return 0;
    }

    public int setParam(String key, String value) {
        return 0;
    }

    public int setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
        return 0;
    }

    public int initTts(TtsMode mode) {
        return 0;
    }

    public int speak(String text) {
        String id = String.valueOf(utterances++);
        SpeechSynthesizerListener l = listener;
        if (text == null || text.isEmpty()) {
            main.post(() -> l.onError(id, new SpeechError(-1, "empty text")));
            return -1;
        }
        stop();
        byte[] pcm = render(text);
        track = new AudioTrack(AudioManager.STREAM_MUSIC, RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, pcm.length, AudioTrack.MODE_STATIC);
        track.write(pcm, 0, pcm.length);
        track.play();
        main.post(() -> {
            l.onSynthesizeStart(id);
            l.onSynthesizeDataArrived(id, pcm, text.length(), 0);
            l.onSynthesizeFinish(id);
            l.onSpeechStart(id);
        });
        main.postDelayed(() -> {
            l.onSpeechProgressChanged(id, text.length());
            l.onSpeechFinish(id);
        }, text.codePointCount(0, text.length()) * (long) TONE_MILLIS);
        return 0;
    }

    public int stop() {
        main.removeCallbacksAndMessages(null);
        if (track != null) {
            track.stop();
            track.release();
            track = null;
        }
        return 0;
    }

    /** 16-bit mono PCM: one tone per character, its pitch taken from the character's code point. */
    private static byte[] render(String text) {
        int[] points = text.codePoints().toArray();
        int perTone = RATE * TONE_MILLIS / 1000;
        byte[] pcm = new byte[points.length * perTone * 2];
        for (int c = 0; c < points.length; c++) {
            double hz = 200 + points[c] % 600;
            for (int i = 0; i < perTone; i++) {
                short s = (short) (8000 * Math.sin(2 * Math.PI * hz * i / RATE));
                int at = (c * perTone + i) * 2;
                pcm[at] = (byte) s;
                pcm[at + 1] = (byte) (s >> 8);
            }
        }
        return pcm;
    }
}
