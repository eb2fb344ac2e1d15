// Stands in for ZlwAudioRecorder's RecordHelper (com.zlw.main.recorderlib.recorder): its states.
package com.zlw.main.recorderlib.recorder;

public class RecordHelper {
    public enum RecordState {
        IDLE, RECORDING, PAUSE, STOP, FINISH
    }
}
