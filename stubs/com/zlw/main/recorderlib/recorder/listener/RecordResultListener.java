// Stands in for ZlwAudioRecorder's RecordResultListener (com.zlw.main.recorderlib.recorder.listener).
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

public interface RecordResultListener {
    void onResult(File result);
}
