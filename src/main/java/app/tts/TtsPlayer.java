/*
 * Downloads the TTS audio for a request, caches it on disk under a name derived from the signed
 * request, and plays it with MediaPlayer, reporting errors and cancellations to one listener.
 * speak is the entry point: a call on the main thread is re-dispatched to a new thread; otherwise
 * speak checks the cache, downloads and validates the file if needed, and then calls playFile.
 * pendingKey, currentKey, requestId and listener hold the state of the latest request, and
 * stopPlayback clears all of them.
 */
package app.tts;

import app.http.HttpClient2;
import app.http.HttpResponse;
import app.http.RequestParams;

import util.SpeechLog;
import util.TtsCacheDir;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Tts播放工具类
 */
public class TtsPlayer {
    /** 单例实例 */
    private static TtsPlayer instance;
    /** 临时缓存目录 */
    private String cacheDir;
    /** 当前正在请求的Tts key */
    private String pendingKey;
    /** 当前TTS key */
    private String currentKey;
    /** TTS结果回调请求ID */
    private String requestId;
    /** Tts事件监听器 */
    private TtsEngine.Listener listener;
    /** 播放器实例 */
    private MediaPlayer mediaPlayer;

    private TtsPlayer(Context context) {
        cacheDir = TtsCacheDir.getTtsDir(context);
    }

    /**
     * Creates the shared instance lazily; the context is used only to locate the cache directory,
     * and release resets the instance so that the next call builds a new one.
     */
    public static TtsPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new TtsPlayer(context);
        }
        return instance;
    }

    /**
     * 构建TTS文件名
     *
     * @param text
     * @param commonParams
     * @return
     */
    private static String buildFileName(String text, RequestParams commonParams) {
        return HttpClient2.buildSignedUrl(text, commonParams);
    }

    /**
     * 播放错误
     *
     * @param errorCode
     */
    private void reportError(int errorCode) {
        notifyError(errorCode, 0);
    }

    /**
     * 播放异常
     *
     * @param errorCode
     * @param statusCode
     */
    private void notifyError(int errorCode, int statusCode) {
        // For example, code 1030 with status 500 gives the remote-error message followed by
        // "(status: 500)"; reportError passes 0, so no suffix is added.
        String errorMsg = ErrorMessages.getErrorMessage(errorCode);
        if (statusCode != 0) {
            errorMsg += "(status: " + statusCode + ")";
        }
        if (listener != null) {
            // The listener is cleared after one error, and stopPlayback(false) then resets the
            // request state without calling onCancel.
            listener.onError(requestId, errorCode, errorMsg);
            listener = null;
        }
        stopPlayback(false);
    }

    /**
     * 正式播放TTS音频文件功能的执行方法
     *
     * @param file 音频文件
     */
    private void playFile(String file) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        try {
            SpeechLog.debug("TTSPlayer", "正在播放TTS MP3：" + file);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(mp -> onPlaybackComplete(mp));
            mediaPlayer.setDataSource(file);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            // Deleting the file that failed to play means the next speak for the same request
            // downloads it again instead of replaying it from the cache.
            new File(file).delete();
            reportError(ErrorMessages.MP3_ENCODE_ERROR);
            SpeechLog.info("TTSPlayer", "TTS文件播放失败：" + file);
        }
    }

    private void onPlaybackComplete(MediaPlayer player) {
        // Completion goes through stopPlayback(true), so a listener still attached at that point
        // receives onCancel with the request ID.
        stopPlayback(true);
    }

    // 用于在子线程中播放音频
    private synchronized void playInBackground(String text, Map commonParams, String uuid) {
        // This method is synchronized on the instance, so speak calls re-dispatched from the main
        // thread run one at a time; the thread here is not the main one, so speak proceeds.
        speak(text, commonParams, uuid);
    }

    public void release() {
        // 停止正在播放的
        stopPlayback(true);
        instance = null;
    }

    public void setListener(TtsEngine.Listener listener) {
        this.listener = listener;

    }

    /**
     * Tts播放总入口
     *
     * @param text
     * @param commonParams
     * @param uuid 与文本，翻译结果等一一对应的，本次播放的流水号，
     */
    public void speak(String text, Map<String, String> commonParams, String uuid) {
        if(Looper.myLooper() == Looper.getMainLooper()){
            Thread t = new Thread(() -> playInBackground(text, commonParams, uuid));
            t.setName("play-tts-" + Math.random());
            t.start();
            return;
        }
        if (TextUtils.isEmpty(text)) {
            reportError(ErrorMessages.TEXT_IS_EMPTY);
            return;
        }
        String filePath;
        RequestParams commonParams2 = new RequestParams(commonParams);
        // 为不同语言参数组合构建缓存key
        String newKey = HttpClient2.appendParams(text, commonParams2);
        // currentKey and requestId are set before the download so that a later speak or
        // stopPlayback can replace them, which the check after the download relies on.
        currentKey = newKey;
        requestId = uuid;

        File ttsFile = new File(cacheDir, buildFileName(text, commonParams2));

        if (!ttsFile.exists()) {
            // 本地未缓存该音频，开始下载音频
            SpeechLog.debug("TTSPlayer", "音频文件未下载：" + ttsFile.getName());
            // 已在请求该TTS，忽略该消息
            if (newKey.equals(pendingKey)) {
                return;
            }
            if (!ttsFile.getParentFile().exists()) {
                try {
                    boolean created = ttsFile.getParentFile().mkdirs();
                    if (!created) {
                        reportError(ErrorMessages.NO_PERMISSION_FOR_FILE_RW);
                        return;
                    }
                } catch (Exception e) {
                    reportError(ErrorMessages.NO_PERMISSION_FOR_FILE_RW);
                    return;
                }
            }

            // Marks this key as in flight, so a repeated speak with the same key returns early
            // until stopPlayback clears it.
            pendingKey = newKey;

            HttpClient2 httpClient2 = new HttpClient2();
            commonParams2.setSavePath(ttsFile.getAbsolutePath());
            HttpResponse httpResp = httpClient2.get(null, newKey, commonParams2);
            if (!httpResp.isSuccess()) {
                // 音频下载错误
                if (ttsFile.exists()) {
                    // A partial download is removed so that it is not later taken for a cached
                    // file.
                    ttsFile.delete();
                }
                notifyError(ErrorMessages.REMOTE_ERROR, httpResp.statusCode);
                SpeechLog.info("TTSPlayer", "TTS文件下载失败：" + newKey);
                return;
            }
            // 下载完成，检查文件是否是音频类型
            String ct = null;// Content-Type
            boolean isAudio = false;
            if (httpResp.headers != null) {
                List<String> ctList = httpResp.headers.get("Content-Type");
                if (ctList != null && ctList.size() > 0) {
                    ct = ctList.get(0);
                }
            }
            SpeechLog.debug("TTSPlayer", "TTS Content-Type: " + ct);

            if (ct == null) {
                isAudio = true;
            } else if (ct.startsWith("audio/") || (ct.startsWith("application/") && !ct.equals("application/json"))) {
                isAudio = true;
            }
            if (!isAudio) {
                ttsFile.delete();
            }
            // Checked before the audio test, so a superseded request reports no error. An audio
            // file stays in the cache.
            if (!newKey.equals(currentKey)) { // 已经请求下一个
                // stopPlayback sets currentKey to null, so a cancel during the download also ends
                // here without playing.
                return;
            }
            if (!isAudio) {
                // 音频文件错误
                notifyError(ErrorMessages.MP3_ENCODE_ERROR, httpResp.statusCode);
                SpeechLog.info("TTSPlayer", "TTS文件不是音频：" + ct + "  " + newKey);
                return;
            }
            filePath = ttsFile.getAbsolutePath();
        } else {
            // 文件已经存在
            SpeechLog.debug("TTSPlayer", "直接从缓存播放TTS：" + ttsFile.getPath());
            filePath = ttsFile.getPath();
        }
        playFile(filePath);
    }

    /**
     * 停止正在播放的TTS音频
     *
     * @param aborted
     */
    public void stopPlayback(boolean aborted) {
        // onCancel fires only for an abort while a listener is still attached; notifyError clears
        // the listener first, so errors never trigger it.
        if (listener != null && aborted) {
            listener.onCancel(requestId);
        }
        // Clearing both keys lets the same request be fetched again and makes any download still
        // running skip playback.
        pendingKey = null;
        currentKey = null;
        requestId = null;
        listener = null;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
