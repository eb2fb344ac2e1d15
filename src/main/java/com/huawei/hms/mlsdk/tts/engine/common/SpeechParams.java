/*
 * Holds the playback settings for one speech request as a fluent builder, with each setter
 * returning this so that calls chain. Voice names are rewritten through the VoiceNames alias
 * table. Speed, pitch and volume are stored scaled and clamped rather than as given.
 */
package com.huawei.hms.mlsdk.tts.engine.common;

import com.huawei.hms.mlsdk.internal.VoiceNames;

/**
 * TTS播放参数设置类
 */
public class SpeechParams {
    private int priority;

    private String voiceName;

    private String modelPath;

    private String language;

    private int sampleRate;

    /**
     * Speed, pitch and volume hold scaled values, so a getter returns 5.0 for an input of 1.0, not
     * the caller's number.
     */
    private float speed;

    private float pitch;

    private float volume;

    public int getPriority() {
        return priority;
    }

    public String getModelPath() {
        return modelPath;
    }

    public String getLanguage() {
        return language;
    }

    public String getVoiceName() {
        return voiceName;
    }

    public float getSpeed() {
        return speed;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public float getPitch() {
        return pitch;
    }

    public float getVolume() {
        return volume;
    }

    public SpeechParams setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public SpeechParams setLanguage(String language) {
        this.language = language;
        return this;
    }

    public SpeechParams setVoiceName(String voiceName) {
        // A name found as a key in the alias table is stored as its mapped value; any other name
        // is kept unchanged.
        if (VoiceNames.ALIASES.containsKey(voiceName)) {
            this.voiceName = VoiceNames.ALIASES.get(voiceName);
        } else {
            this.voiceName = voiceName;
        }
        return this;
    }

    public SpeechParams setModelPath(String modelPath) {
        this.modelPath = modelPath;
        return this;
    }

    public SpeechParams setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public SpeechParams setSpeed(float speed) {
        // scaled by 5, rounded to one decimal and clamped to [1, 20]
        float roundSpeed = Math.round(speed * 5 * 10) / 10f;
        // Example: 1.23 gives round(61.5)=62, stored as 6.2. 0.1 gives 0.5 and is raised to 1, and
        // 5 gives 25 and is cut to 20.
        if (roundSpeed < 1) {
            this.speed = 1;
        } else if (roundSpeed > 20) {
            this.speed = 20;
        } else {
            this.speed = roundSpeed;
        }
        return this;
    }

    public SpeechParams setPitch(float pitch) {
        // scaled by 5, rounded to one decimal and clamped to [1, 25]
        float roundPitch = Math.round(pitch * 5 * 10) / 10f;
        // Example: 1.0 stores 5.0, while 6.0 would give 30 and is capped at 25.
        if (roundPitch < 1) {
            this.pitch = 1;
        } else if (roundPitch > 25) {
            this.pitch = 25;
        } else {
            this.pitch = roundPitch;
        }
        return this;
    }

    public SpeechParams setVolume(float volume) {
        // scaled by 5, rounded to one decimal and clamped to [1, 9]
        float roundVolume = Math.round(volume * 5 * 10) / 10f;
        // Volume has the narrowest range: 2.0 gives 10 and is capped at 9, while 0.1 gives 0.5 and
        // becomes 1.
        if (roundVolume < 1) {
            this.volume = 1;
        } else if (roundVolume > 9) {
            this.volume = 9;
        } else {
            this.volume = roundVolume;
        }
        return this;
    }
}
