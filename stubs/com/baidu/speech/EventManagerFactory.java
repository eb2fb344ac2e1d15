// Stand-in for the Baidu speech SDK (com.baidu.speech): the recognizer records the microphone from
// asr.start to asr.stop; its server can't be reached, so silence finishes with error 7 (no speech)
// and speech comes back as a result that states its languages and length.
package com.baidu.speech;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventManagerFactory {
    /**
     * The name is ignored and every call gives this recognizer, whereas the SDK picks its engine
     * by that name, such as asr for recognition or wp for wakeup.
     */
    public static EventManager create(Context context, String name) {
        return new Recognizer();
    }

    private static class Recognizer implements EventManager {
        private static final int RATE = 16000;
        /** A sample louder than this counts as speech (about -30 dB of full scale). */
        private static final int SPEECH_LEVEL = 1000;
        private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
        private final Handler main = new Handler(Looper.getMainLooper());
        private volatile boolean recording;
        private Thread thread;
        private long samples;
        private int peak;
        private String from;
        private String to;

        @Override
        public void registerListener(EventListener listener) {
            listeners.add(listener);
        }

        @Override
        public void unregisterListener(EventListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void send(String name, String params, byte[] data, int offset, int length) {
            if ("asr.start".equals(name)) {
                start(params);
            } else if ("asr.stop".equals(name)) {
                stop(true);
            } else if ("asr.cancel".equals(name)) {
                stop(false);
            }
        }

        private void start(String params) {
            stop(false);
            try {
                // Of the start params only the from and to languages inside decoder-server.pam are
                // read; the SDK's other recognition settings have no effect here.
                JSONObject pam = new JSONObject(new JSONObject(params).optString("decoder-server.pam", "{}"));
                from = pam.optString("from");
                to = pam.optString("to");
            } catch (JSONException e) {
                from = to = "";
            }
            int size = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(size, 3200));
            samples = 0;
            peak = 0;
            recording = true;
            record.startRecording();
            thread = new Thread(() -> {
                short[] buffer = new short[1600];
                while (recording) {
                    take(buffer, record.read(buffer, 0, buffer.length));
                }
                // What was recorded before the stop still counts.
                record.stop();
                int n;
                while ((n = record.read(buffer, 0, buffer.length)) > 0) {
                    take(buffer, n);
                }
                record.release();
            });
            thread.start();
        }

        private void take(short[] buffer, int n) {
            for (int i = 0; i < n; i++) {
                peak = Math.max(peak, Math.abs(buffer[i]));
            }
            samples += Math.max(n, 0);
        }

        private void stop(boolean report) {
            if (thread == null) {
                return;
            }
            recording = false;
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            thread = null;
            if (report) {
                report();
            }
        }

        /**
         * Only asr.partial and asr.finish are sent, while the SDK also reports events such as
         * asr.ready, asr.begin, asr.end and asr.exit around a session.
         */
        private void report() {
            try {
                if (peak < SPEECH_LEVEL) {
                    dispatch("asr.finish", new JSONObject().put("error", 7).put("sub_error", 7001)
                            .put("desc", "No speech").toString(), null);
                    return;
                }
                double seconds = samples / (double) RATE;
                JSONObject segment = new JSONObject()
                        .put("src", String.format(Locale.US, "%s %.1f s", from, seconds))
                        .put("dst", String.format(Locale.US, "%s %.1f s", to, seconds));
                JSONObject third = new JSONObject().put("from", from).put("to", to)
                        .put("trans_result", new JSONArray().put(segment));
                dispatch("asr.partial", new JSONObject().put("result_type", "third_result").toString(),
                        third.toString().getBytes(StandardCharsets.UTF_8));
                dispatch("asr.finish", new JSONObject().put("error", 0).put("sub_error", 0).toString(), null);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        private void dispatch(String name, String params, byte[] data) {
            main.post(() -> {
                for (EventListener listener : listeners) {
                    listener.onEvent(name, params, data, 0, data == null ? 0 : data.length);
                }
            });
        }
    }
}
