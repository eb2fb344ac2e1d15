package com.melretia.onlinelibrary.Utils;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class PlayUtils {
    public interface DurationCallback {
        void duration(String duration);
    }

    /** Reads the video's length in milliseconds off the main thread and hands it back on it ("" when unreadable). */
    public static void getPlayTime(String path, DurationCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String duration = "";
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                if (path.startsWith("http")) retriever.setDataSource(path, new HashMap<>());
                else retriever.setDataSource(path);
                duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            } catch (RuntimeException ignored) {
                // an unreadable source has no duration
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing left to free
                }
            }
            String result = duration == null ? "" : duration;
            main.post(() -> callback.duration(result));
        }).start();
    }
}
