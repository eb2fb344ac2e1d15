/*
 * Plays one looping sound at a time through a single lazily created MediaPlayer held by a
 * process-wide instance. playAsset and playFile both create the player on first use and attach a
 * prepared listener that starts playback and sets the volume. They then reset the player, load the
 * new source, turn on looping and prepare asynchronously, so playback begins later in the prepared
 * callback rather than when the method returns. stop releases the player and clears the field, so
 * the next play call builds a fresh one.
 */
package app.helper;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class AssetSoundPlayer {
    /**
     * Created by getInstance on first request; the private constructor leaves player null until
     * the first play call.
     */
    private static AssetSoundPlayer instance;

    /**
     * The anonymous prepared listener uses this accessor to reach the instance's current player
     * field.
     */
    public static MediaPlayer getPlayer(AssetSoundPlayer soundPlayer) {
        return soundPlayer.player;
    }

    private MediaPlayer player;

    public static AssetSoundPlayer getInstance() {
        if (instance == null) {
            instance = new AssetSoundPlayer();
        }
        return instance;
    }
    private AssetSoundPlayer() {

    }

    /**
     * The volume applied on prepare is the one captured by the call that created the player. Later
     * calls reuse that listener, so their volume takes effect only after stop has released the
     * player.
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
                    AssetSoundPlayer.getPlayer(AssetSoundPlayer.this).setVolume(volume, volume);
                }
            });
        }
        try {
            // reset brings a player that may be playing or prepared back to the idle state, which
            // setDataSource requires.
            this.player.reset();
            this.player.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            this.player.setLooping(true);
            // The descriptor is closed once the player has taken its source and before preparing;
            // on an IOException the catch also closes it.
            assetFileDescriptor.close();
            this.player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            try {
                assetFileDescriptor.close();
            } catch (IOException ignored) {
            }
        }
    }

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
                    AssetSoundPlayer.getPlayer(AssetSoundPlayer.this).setVolume(volume, volume);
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

    public void stop() {
        if (this.player != null) {
            if (this.player.isLooping()) {
                this.player.setLooping(false);
            }
            this.player.stop();
            this.player.reset();
            // A released player cannot be reused, so the field is cleared and the next play call
            // builds a new one.
            this.player.release();
            this.player = null;
        }
    }
}
