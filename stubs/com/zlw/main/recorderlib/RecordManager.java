// Stands in for ZlwAudioRecorder (com.zlw.main.recorderlib, not served on Maven Central), a
// microphone recorder: it records the microphone through AudioRecord while recording (not while
// paused) and writes what it heard as a PCM file to the record directory when it stops.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.SystemClock;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordManager {
    private static final RecordManager instance = new RecordManager();
    private RecordConfig config = new RecordConfig();
    private RecordStateListener stateListener;
    private RecordResultListener resultListener;
    private RecordHelper.RecordState state = RecordHelper.RecordState.IDLE;
    private ByteArrayOutputStream heard;
    private Thread thread;
    private volatile boolean listening;

    public static RecordManager getInstance() {
        return instance;
    }

    /**
     * Both arguments are ignored in this stub, unlike ZlwAudioRecorder, which keeps the
     * application and sets its logging from showLog.
     */
    public void init(Application application, boolean showLog) {
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        config.setFormat(format);
    }

    public void changeRecordDir(String recordDir) {
        config.setRecordDir(recordDir);
    }

    public RecordConfig getRecordConfig() {
        return config;
    }

    public void setRecordConfig(RecordConfig config) {
        this.config = config;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        stateListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    public RecordHelper.RecordState getState() {
        return state;
    }

    public void start() {
        stopListening();
        heard = new ByteArrayOutputStream();
        changeState(RecordHelper.RecordState.RECORDING);
        listen();
    }

    public void pause() {
        if (state != RecordHelper.RecordState.RECORDING) return;
        stopListening();
        changeState(RecordHelper.RecordState.PAUSE);
    }

    public void resume() {
        if (state != RecordHelper.RecordState.PAUSE) return;
        changeState(RecordHelper.RecordState.RECORDING);
        listen();
    }

    public void stop() {
        if (state == RecordHelper.RecordState.IDLE) return;
        stopListening();
        changeState(RecordHelper.RecordState.STOP);
        File dir = new File(config.getRecordDir());
        dir.mkdirs();
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        // Whatever the chosen format, the file holds only the bare PCM bytes with no header or
        // encoding, unlike ZlwAudioRecorder, which writes a WAV header or encodes MP3 for those
        // formats.
        File file = new File(dir, "record_" + name + config.getFormat().getExtension());
        try (FileOutputStream out = new FileOutputStream(file)) {
            heard.writeTo(out);
        } catch (IOException e) {
            if (stateListener != null) stateListener.onError(e.getMessage());
            changeState(RecordHelper.RecordState.IDLE);
            return;
        }
        changeState(RecordHelper.RecordState.FINISH);
        if (resultListener != null) resultListener.onResult(file);
        changeState(RecordHelper.RecordState.IDLE);
    }

    /** Records the microphone on a thread of its own until stopListening. */
    private void listen() {
        int rate = config.getSampleRate(), frame = config.getChannelCount() * config.getBytesPerSample();
        int channels = config.getChannelCount() == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, rate, channels, config.getEncodingConfig(),
                Math.max(AudioRecord.getMinBufferSize(rate, channels, config.getEncodingConfig()), rate / 10 * frame));
        long from = SystemClock.elapsedRealtime();
        listening = true;
        record.startRecording();
        thread = new Thread(() -> {
            byte[] buffer = new byte[rate / 10 * frame];
            long taken = 0;
            boolean last = false;
            while (!last) {
                last = !listening;
                // A microphone gives rate frames a second: what it has given by now is read, and at the stop what is left.
                long due = (SystemClock.elapsedRealtime() - from) * rate / 1000 * frame - taken;
                int n = due <= 0 ? 0 : record.read(buffer, 0, (int) Math.min(due, buffer.length));
                if (n > 0) {
                    heard.write(buffer, 0, n);
                    taken += n;
                    last = false;
                } else if (!last) {
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
            }
            record.stop();
            record.release();
        });
        thread.start();
    }

    private void stopListening() {
        if (thread == null) return;
        listening = false;
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        thread = null;
    }

    private void changeState(RecordHelper.RecordState newState) {
        state = newState;
        if (stateListener != null) stateListener.onStateChanged(newState);
    }
}
