/*
 * Base class for recognition engines: start, stop, cancel and release do shared bookkeeping, then
 * call the subclass hooks doStart, doStop, doCancel and doRelease. Subclasses report back through
 * sendPartial, finish and fail, which re-post themselves to the main thread when needed before
 * calling the ResultListener. A successful final result is saved through the recognition DAO and
 * kept as lastResult, which playTts speaks through a lazily created TTS engine; synthesize replays
 * a saved record by id. params must be set before finish runs, because finish reads autoPlay.
 */
package app.asr.engine;

import app.asr.api.AsrListener;
import app.asr.api.ResultListener;

import app.tts.TtsEngine;
import app.tts.TtsEngineManager;

import database.RecognitionDao;
import database.RecognitionDatabase;

import model.RecognitionConverter;
import model.RecognitionData;
import model.RecognitionResponse;

import util.MainThread2;
import util.SpeechLog;

import android.content.Context;

import com.baidu.translate.asr.data.Language;

public abstract class AsrEngine {

    public Context context;

    private ResultListener listener;

    public AsrParams params;

    private TtsEngine ttsClient;

    /**
     * False from start until fail or finish runs, so a subclass can tell whether the current
     * session has already delivered a final outcome.
     */
    public boolean started;

    /**
     * Last final result passed to finish; start and fail clear it, and playTts reads it.
     */
    private RecognitionResponse lastResult;

    public AsrEngine(Context context) {
        this.context = context;
    }

    private void notifySpeechOutput(RecognitionData data) {
        RecognitionDao dao = RecognitionDatabase.getDao(context);
        if (dao != null)
            dao.insert(data);
    }

    private void reportError(AsrListener asrListener, String id, int errorCode, String errorMsg) {
        if (asrListener != null)
            asrListener.onError(id, errorCode, errorMsg);
    }

    // region: 重写方法

    public abstract void doStart(String from, String to);

    public abstract void doStop();

    public abstract void doCancel();

    public abstract void doRelease();

    // endregion

    // region: 对外接口

    public final void start(String from, String to) {

        if (!Language.isTtsAvailable(to)) {
            SpeechLog.info("Recognizer", "[asr start] tts not supported");
        }

        // 初始化参数
        started = false;
        lastResult = null;
        // Cancels every TTS engine, not only this one's, so audio from an earlier result stops
        // before a new session begins.
        releaseTts(); // 关闭当前播放的TTS
        doStart(from, to);
    }

    public final void stop() {
        doStop();
    }

    public final void cancel() {
        doCancel();
    }

    public final void release() {
        RecognitionDatabase.close();
        doRelease();
    }

    public final void releaseTts() {
        TtsEngineManager.cancelAll();
    }

    // endregion

    // region: ASR相关事件

    public void setParams(AsrParams params) {
        this.params = params;
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * 指令识别失败.
     * 
     * @param errCode
     * @param errMsg
     */
    public final void fail(int errCode, String errMsg) {

        started = true;
        lastResult = null;

        // Off the main thread the call is posted and re-enters fail there, so the listener is only
        // called on the main thread; failures are never written to the database.
        if (MainThread2.isMainThread()) {
            RecognitionResponse result = new RecognitionResponse();
            result.errorCode = errCode;
            result.errorMsg = errMsg;
            if (listener != null) {
                listener.onResult(ResultListener.TYPE_FINAL, result.toData());
            }
        }
        else {
            MainThread2.post2(() -> {
                failOnMainThread(errCode, errMsg);
            });
        }
    }

    /**
     * 指令识别完成.
     * 
     * @param result
     */
    public final void finish(RecognitionResponse result) {

        started = true;
        lastResult = result;

        if (MainThread2.isMainThread()) {
            if (listener != null) {
                // The record is saved only when a listener is set; with no listener nothing is
                // stored, but autoPlay still runs.
                RecognitionData data = result.toData();
                notifySpeechOutput(data); // 保存记录
                listener.onResult(ResultListener.TYPE_FINAL, data);

            }

            // 如果启用自动播放，则播放TTS语音
            if (params.autoPlay) {
                playTts();
            }
        }
        else {
            MainThread2.post2(() -> {
                finishOnMainThread(result);
            });
        }
    }

    public final void sendPartial(String result) {

        if (listener != null) {

            if (MainThread2.isMainThread()) {
                RecognitionResponse data = new RecognitionResponse();
                data.sourceText = result;
                listener.onResult(ResultListener.TYPE_PARTIAL, data.toData());
            }
            else {
                MainThread2.post2(() -> {
                    sendPartialOnMainThread(result);
                });
            }
        }
    }

    // endregion

    // region: TTS相关事件

    public final int playTts() {
        RecognitionResponse result = lastResult;
        // Returns 0 without speaking when no result exists yet or the last one carries an error,
        // which is the case after fail.
        if (result == null || result.errorCode != 0) {
            return 0;
        }

        // 目标语言不支持TTS
        if (!Language.isTtsAvailable(result.targetLang)) {
            // -1001 tells the caller that the target language has no TTS support.
            return -1001;
        }

        // The TTS engine is created once and then reused, and setConfig below pushes the current
        // params to it on every call.
        if (ttsClient == null) {
            ttsClient = TtsEngineManager.getEngine(context, params);
        }

        if (ttsClient != null) {
            ttsClient.setConfig(params);
            return ttsClient.synthesize(result);
        }

        return 0;
    }

    public final void synthesize(String id, AsrListener asrListener) {
        // Errors go to the given listener: 1001 when no DAO is available, 1002 when the id has no
        // saved record, and 1003 when no TTS engine could be created.
        RecognitionDao dao = RecognitionDatabase.getDao(context);
        if (dao == null) {
            reportError(asrListener, id, 1001, "Id not found: " + id);
            return;
        }
        RecognitionData data = dao.findById(id);
        if (data == null) {
            reportError(asrListener, id, 1002, "Id not found: " + id);
            return;
        }
        if (ttsClient == null) {
            ttsClient = TtsEngineManager.getEngine(context, params);
        }
        if (ttsClient == null) {
            reportError(asrListener, id, 1003, "TTS engine init failed: " + id);
            return;
        }
        ttsClient.setConfig(params);
        ttsClient.synthesize(RecognitionConverter.toResponse(data), asrListener);
    }

    private void failOnMainThread(int errorCode, String errorMsg) {
        fail(errorCode, errorMsg);
    }

    private void finishOnMainThread(RecognitionResponse result) {
        finish(result);
    }

    private void sendPartialOnMainThread(String result) {
        sendPartial(result);
    }

    // endregion
}
