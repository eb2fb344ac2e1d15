// Stands in for ZlwAudioRecorder (com.zlw.main.recorderlib, not served on Maven Central), a
// microphone recorder: with no microphone here, a recording is a PCM file of silence as long as
// the time spent recording, written to the record directory when it stops.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.os.SystemClock;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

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
    private long startedAt;
    private long recordedMillis;

    public static RecordManager getInstance() {
        return instance;
    }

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
        recordedMillis = 0;
        startedAt = SystemClock.elapsedRealtime();
        changeState(RecordHelper.RecordState.RECORDING);
    }

    public void pause() {
        if (state != RecordHelper.RecordState.RECORDING) return;
        recordedMillis += SystemClock.elapsedRealtime() - startedAt;
        changeState(RecordHelper.RecordState.PAUSE);
    }

    public void resume() {
        if (state != RecordHelper.RecordState.PAUSE) return;
        startedAt = SystemClock.elapsedRealtime();
        changeState(RecordHelper.RecordState.RECORDING);
    }

    public void stop() {
        if (state == RecordHelper.RecordState.IDLE) return;
        if (state == RecordHelper.RecordState.RECORDING) recordedMillis += SystemClock.elapsedRealtime() - startedAt;
        changeState(RecordHelper.RecordState.STOP);
        File dir = new File(config.getRecordDir());
        dir.mkdirs();
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File file = new File(dir, "record_" + name + config.getFormat().getExtension());
        long bytes = recordedMillis * config.getSampleRate() / 1000 * config.getChannelCount() * config.getBytesPerSample();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[(int) bytes]);
        } catch (IOException e) {
            if (stateListener != null) stateListener.onError(e.getMessage());
            changeState(RecordHelper.RecordState.IDLE);
            return;
        }
        changeState(RecordHelper.RecordState.FINISH);
        if (resultListener != null) resultListener.onResult(file);
        changeState(RecordHelper.RecordState.IDLE);
    }

    private void changeState(RecordHelper.RecordState newState) {
        state = newState;
        if (stateListener != null) stateListener.onStateChanged(newState);
    }
}
