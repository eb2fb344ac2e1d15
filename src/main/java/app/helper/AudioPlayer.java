/*
 * Keeps its own process-wide instance and its own lazily created MediaPlayer, separate from
 * AssetSoundPlayer's, and plays one looping source at a time from an asset descriptor or a path.
 * Each play call builds the player if needed, resets it, loads the source, enables looping and
 * prepares asynchronously. The prepared listener then starts playback and applies the volume.
 * isPlaying reports false before the first play and after stop, since stop releases the player and
 * nulls the field.
 */
package app.helper;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class AudioPlayer {
    private static AudioPlayer instance;

    public static MediaPlayer getPlayer(AudioPlayer audioPlayer) {
        return audioPlayer.player;
    }

    private MediaPlayer player;

    public static AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }
    private AudioPlayer() {

    }

    /**
     * Also false while preparation is pending, because playback only starts in the prepared
     * callback.
     */
    public boolean isPlaying() {
        return this.player != null && this.player.isPlaying();
    }

    /**
     * As in AssetSoundPlayer, the volume used is the one captured when the player was created; a
     * new volume applies only after stop.
     */
    public void playAsset(AssetFileDescriptor assetFileDescriptor, final float volume) {
        if (this.player == null) {
            this.player = new MediaPlayer();
            this.player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            this.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mediaPlayer) {
                }
            });
            this.player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                    AudioPlayer.getPlayer(AudioPlayer.this).setVolume(volume, volume);
                }
            });
        }
        try {
            this.player.reset();
            // The inner finally closes the descriptor whether or not setDataSource throws. An
            // IOException still reaches the outer catch and skips looping and preparing.
            try {
                this.player.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            } finally {
                assetFileDescriptor.close();
            }
            this.player.setLooping(true);
            this.player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no player exists; otherwise releases it, so the next play call starts from
     * a new MediaPlayer.
     */
    public void stop() {
        if (this.player != null) {
            if (this.player.isLooping()) {
                this.player.setLooping(false);
            }
            this.player.stop();
            this.player.reset();
            this.player.release();
            this.player = null;
        }
    }

    /**
     * Same flow as playAsset with a path or URI string as the source; an IOException leaves the
     * player reset and idle with nothing prepared.
     */
    public void playFile(String file, final float volume) {
        if (this.player == null) {
            this.player = new MediaPlayer();
            this.player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            this.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mediaPlayer) {
                }
            });
            this.player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                    AudioPlayer.getPlayer(AudioPlayer.this).setVolume(volume, volume);
                }
            });
        }
        try {
            this.player.reset();
            this.player.setDataSource(file);
            this.player.setLooping(true);
            this.player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
