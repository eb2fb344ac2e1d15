/*
 * Runs recognition through the speech SDK's EventManager, which is shared by every engine. doStart
 * builds signed start options, registers this engine as a listener once, marks it active and sends
 * asr.start. onEvent only handles events when this engine is active: asr.partial is routed by
 * result_type to partial text, TTS audio packets or the third-party translation, and asr.finish
 * goes to error and completion checks. When ttsEnabled is set and the target language supports
 * TTS, the translation waits in pendingResult until the last audio packet arrives or asr.finish
 * settles it.
 */
package app.asr.engine;

import app.md5.Md5Util;

import app.tts.TtsDataParser;

import model.RecognitionResponse;

import util.DeviceInfo;
import util.SpeechLog;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.android.common.util.DeviceId;
import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.translate.asr.data.Language;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * EventManager api
 */
public class EventAsrEngine extends AsrEngine implements EventListener {

    private EventManager eventManager;

    private boolean listenerRegistered;

    /**
     * Engine that sent the latest asr.start on the shared EventManager; only it handles events.
     */
    private static EventAsrEngine activeEngine;

    /**
     * TTS decoder
     */
    private TtsDataParser ttsDecoder;

    /**
     * 收到第三方回包，是否收到TTS音频包
     */
    private boolean ttsReceived;

    /**
     * 等待TTS音频包时暂存的识别结果
     */
    private RecognitionResponse pendingResult;

    /**
     * Target language of the current session; it decides whether TTS audio is expected.
     */
    private String language;

    public EventAsrEngine(Context context) {
        super(context);
        eventManager = EngineRegistry.getEventManager(context);
        ttsDecoder = new TtsDataParser();
    }

    // region: tools

    /**
     * 第三方回包格式为：json字符串 + 音频数据
     * <p>
     * 因此需要从二进制数据中将json字符串提取出来
     * 
     * @param data
     * @return
     */
    private static String extractJson(byte[] data) {
        if (data == null) {
            return null;
        }
        String raw = new String(data);
        int i = -1;
        // Tries each '{' from the left; on a parse failure it drops everything up to and including
        // that brace and searches again. For example, a{x{"k":1} fails at the first brace and then
        // parses from the second. Returns null when data is null or no candidate parses.
        while ((i = raw.indexOf('{')) >= 0) {
            String json = raw.substring(i);
            try {
                json = new JSONObject(json).toString();
                return json;
            }
            catch (Exception ex) {
                raw = json.substring(1);
            }
        }
        return null;
    }

    /**
     * 签名
     * 
     * @param pam
     * @return
     */
    private String signParams(Map<String, String> pam) {
        // MD5 over appId, salt, cuid, imei, mac, type and secretKey, joined in that order; a
        // missing map entry is joined as the text null.
        return Md5Util.md5(params.appId + pam.get("salt") + pam.get("cuid") + pam.get("imei") + pam.get("mac")
                + pam.get("type") + params.secretKey);
    }

    // endregion

    // region: 组装推送工具方法

    private void handlePartial(String eventName, String eventText, byte[] data, int offset, int length) {

        SpeechLog.debug("Recognizer", "[asr partial] " + eventName + "  " + eventText);
        try {
            JSONObject json = new JSONObject(eventText);
            String resultType = json.optString("result_type");
            SpeechLog.debug("Recognizer", "[asr partial] resultType: " + resultType);
            // 收到的是中间结果
            if (params.partialEnabled && "partial_result".equals(resultType)) {
                // Partial text is forwarded only when partialEnabled is set; otherwise
                // partial_result events are ignored.
                handlePartialResult(json);
            }
            else if ("tts_result".equals(resultType)) {
                handleTtsResult(data, offset, length);
            }
            else if ("third_result".equals(resultType)) {
                handleThirdResult(eventName, data);
            }
        }
        catch (JSONException ex) {
            // Event text that cannot be parsed ends the session with code 600000.
            fail(600000, "[" + eventName + "] Json params parse failed:\n " + eventText);
        }
    }

    private void handlePartialResult(JSONObject json) {
        int error = json.optInt("error");
        // Partial results with a non-zero error or an empty best_result are dropped without a
        // callback.
        if (error == 0) {
            String bestResult = json.optString("best_result");
            if (!TextUtils.isEmpty(bestResult)) {
                sendPartial(bestResult);
            }
        }
    }

    private void handleThirdResult(String eventName, byte[] data) {
        String thirdResult = extractJson(data);
        RecognitionResponse result = RecognitionResponse.parse(thirdResult);
        // When TTS audio is expected, the result is held even if it is null or an error, and
        // handleTtsResult or handleFinish settles it later. Otherwise a failure reports 600000 for
        // an unparseable result, or the response's own error code.
        if (params.ttsEnabled && Language.isTtsAvailable(language)) {
            // 需要等待TTS音频包
            pendingResult = result;
        }
        else if (result != null && result.errorCode == 0) { // 不需要等待TTS音频包
            finish(result);
        }
        else {
            // 其他情况，回调识别失败
            fail(result == null ? 600000 : result.errorCode, "[" + eventName + "] Json third parse failed: \n"
                    + thirdResult);
        }
    }

    private void handleTtsResult(byte[] data, int offset, int length) {
        if (ttsDecoder.parsePacket(data, offset, length) == 0) {
            // 收到TTS音频最后一个包，可以返回翻译结果
            ttsReceived = true;
            // If the translation has not arrived yet, only ttsReceived is recorded.
            if (pendingResult != null) {
                pendingResult.cached = true;
                finish(pendingResult);
            }
        }
    }

    private Map<String, Object> buildStartParams(String from, String to) {
        Map<String, Object> options = new HashMap<String, Object>();
        // pid depends on the source language, and any other language sends no pid.
        if (Language.Chinese.getAbbreviation().equals(from)) {
            options.put("pid", "836");
        }
        else if (Language.English.getAbbreviation().equals(from)) {
            options.put("pid", "838");
        }
        else if (Language.Cantonese.getAbbreviation().equals(from)) {
            options.put("pid", "837");
        }
        else if (Language.Japanese.getAbbreviation().equals(from)) {
            options.put("pid", "839");
        }
        options.put("decoder-server.url", "https://vse.baidu.com/v2");
        options.put("key", "com.baidu.translate");
        options.put("auth", false);
        // The tts option is sent only when ttsEnabled is set, matching the wait for audio in
        // handleThirdResult and handleFinish.
        if (params.ttsEnabled) { // 不需要播放TTS的时候，不开启该参数
            options.put("tts", 1);
        }

        if (params.soundStart != 0) {
            options.put("sound_start", params.soundStart);
        }

        options.put("dec-type", 1);
        options.put("decoder", 0);
        options.put("vad", "touch");
        options.put("accept-audio-volume", false); // 不需要音量返回
        Map<String, String> pam = new HashMap<String, String>();
        pam.put("from", from);
        pam.put("to", to);
        pam.put("appid", params.appId);
        // The salt is the current time in milliseconds, so the signature differs on every start.
        pam.put("salt", String.valueOf(System.currentTimeMillis()));
        pam.put("cuid", DeviceId.getCUID(context));
        pam.put("imei", DeviceId.getIMEI(context));
        pam.put("mac", DeviceInfo.getMac(context));
        pam.put("type", "2");
        String sign = signParams(pam);
        pam.put("sign", sign);
        // The signed parameters travel as a JSON string nested inside the options.
        options.put("decoder-server.pam", new JSONObject(pam).toString());
        return options;
    }

    private void handleFinish(String eventName, String eventText) {

        try {
            JSONObject json = new JSONObject(eventText);
            int error = json.optInt("error");
            int subError = json.optInt("sub_error");
            // Checks run in order: sub_error first, then error, each offset by 600000, so
            // sub_error 3 becomes 600003. Next comes a missing last TTS packet while audio is
            // expected, where a successful held result is still delivered and anything else fails.
            // Last comes a session with no outcome yet.
            if (subError != 0) {
                fail(subError + 600000, "[" + eventName + "] Recognize failed with sub_error: " + subError + "\n"
                        + eventText);
            }
            else if (error != 0) {
                fail(error + 600000, "[" + eventName + "] Recognize failed with error: " + error + "\n" + eventText);
            }
            else if (params.ttsEnabled && Language.isTtsAvailable(language) && !ttsReceived) {
                // 需要播放语音，但是没有收到TTS音频包
                if (pendingResult != null && pendingResult.errorCode == 0) {
                    // 可以忽略TTS合成失败的情况，直接返回识别结果
                    finish(pendingResult);
                }
                else {
                    // 回调识别失败
                    fail(pendingResult == null ? 600000 : pendingResult.errorCode, "[" + eventName
                            + "] asr.finish no tts and no third: \n" + eventText);
                }
            }
            else if (!started) {
                // No error was reported and nothing was delivered for this session, so the
                // listener still gets a final failure callback.
                fail(pendingResult == null ? 600000 : pendingResult.errorCode, "[" + eventName
                        + "] asr.finish no tts and no third: \n" + eventText);
            }
        }
        catch (JSONException ex) {
            fail(600000, "[" + eventName + "] Json params parse failed: \n" + eventText);
        }
    }

    // endregion

    // region: 重写方法

    @Override
    public void doStart(String from, String to) {
        // Per-session state is reset and this engine becomes the active one before asr.start is
        // sent, so the events that start triggers are routed here.
        ttsReceived = false;
        started = false;
        pendingResult = null;
        language = to;
        activeEngine = this;
        // This local map shadows the params field for the rest of the method.
        Map<String, Object> params = buildStartParams(from, to);
        // The flag keeps the engine from registering itself again on every start, and doRelease
        // clears it so a later start registers again.
        if (!listenerRegistered) {
            eventManager.registerListener(this);
            listenerRegistered = true;
        }
        String json = new JSONObject(params).toString();
        eventManager.send("asr.start", json, null, 0, 0);
    }

    @Override
    public void doStop() {
        if (eventManager != null) {
            eventManager.send("asr.stop", null, null, 0, 0);
        }
    }

    @Override
    public void doCancel() {
        if (eventManager != null) {
            eventManager.send("asr.cancel", null, null, 0, 0);
        }
    }

    @Override
    public void doRelease() {
        if (eventManager != null) {
            eventManager.unregisterListener(this);
            listenerRegistered = false;
        }
    }

    // endregion

    // region: 推送回调

    @Override
    public void onEvent(String eventName, String eventText, byte[] data, int offset, int length) {
        // Events from sessions that another engine started on the shared manager are ignored.
        if (activeEngine != this) {
            return;
        }
        // Event names other than asr.partial and asr.finish are ignored.
        if ("asr.partial".equals(eventName)) { // 中间状态回调
            handlePartial(eventName, eventText, data, offset, length);
        }
        else if ("asr.finish".equals(eventName)) { // 识别结束回调
            handleFinish(eventName, eventText);
        }
    }

    // endregion
}
