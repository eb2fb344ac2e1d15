// Stands in for ZlwAudioRecorder's RecordConfig (com.zlw.main.recorderlib.recorder).
package com.zlw.main.recorderlib.recorder;

import android.media.AudioFormat;

public class RecordConfig {
    public enum RecordFormat {
        MP3(".mp3"), WAV(".wav"), PCM(".pcm");

        private final String extension;

        RecordFormat(String extension) {
            this.extension = extension;
        }

        public String getExtension() {
            return extension;
        }
    }

    private RecordFormat format = RecordFormat.WAV;
    private int sampleRate = 16000;
    private int encodingConfig = AudioFormat.ENCODING_PCM_16BIT;
    private int channelCount = 1;
    /**
     * The record directory starts empty in this stub, unlike ZlwAudioRecorder, whose default is a
     * Record folder on the shared storage.
     */
    private String recordDir = "";

    public RecordFormat getFormat() {
        return format;
    }

    public void setFormat(RecordFormat format) {
        this.format = format;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public RecordConfig setEncodingConfig(int encodingConfig) {
        this.encodingConfig = encodingConfig;
        return this;
    }

    public int getEncodingConfig() {
        return encodingConfig;
    }

    public int getBytesPerSample() {
        return encodingConfig == AudioFormat.ENCODING_PCM_8BIT ? 1 : 2;
    }

    public int getChannelCount() {
        return channelCount;
    }

    public String getRecordDir() {
        return recordDir;
    }

    public void setRecordDir(String recordDir) {
        this.recordDir = recordDir;
    }
}
