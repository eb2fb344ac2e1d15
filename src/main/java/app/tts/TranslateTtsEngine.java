/*
 * Turns a recognition response into a signed parameter map for a multi-language TTS HTTP endpoint
 * and hands it to the shared TtsPlayer for download and playback. buildParams cleans the target
 * text, picks the target language, gathers device identifiers and a time-based salt, and then
 * signs the map. doSynthesize cancels earlier playback before speaking. setConfig must be called
 * first, because config is read here.
 */
package app.tts;

import app.asr.api.AsrListener;

import app.md5.Md5Util;

import model.RecognitionResponse;

import util.DeviceInfo;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.android.common.util.DeviceId;
import com.baidu.translate.asr.data.Language;

import java.util.HashMap;
import java.util.Map;

/**
 * 多语言的TTS播放引擎
 */
public class TranslateTtsEngine extends TtsEngine {
    /** tts播放器工具 */
    private TtsPlayer player;

    public TranslateTtsEngine(Context context) {
        super(context);
    }

    /**
     * 生成sign
     *
     * @param params
     * @return
     */
    private String sign(Map<String, String> params) {
        // The fields are concatenated in a fixed order between appId and secretKey and then
        // hashed; a missing map entry adds the text "null", and reordering the fields changes the
        // digest.
        return Md5Util.md5(config.appId + params.get("q") + params.get("salt") + params.get("cuid") + params.get("imei") + params.get("mac") + params.get("type") + config
                .secretKey);
    }

    /**
     * 构造TTS播放接口参数
     *
     * @param newResponse
     * @return
     */
    private Map<String, String> buildParams(RecognitionResponse newResponse) {
        String query = newResponse.targetText;
        if (!TextUtils.isEmpty(query)) {
            // replaceAll takes a regex, but neither '#' nor '&' has a special meaning in one, so
            // each occurrence simply becomes a space.
            if (query.contains("#")) { // 翻译结果如果带#  把#替换为空格
                query = query.replaceAll("#", " ");
            }
            if (query.contains("&")) { // 翻译结果如果带&  把&替换为空格
                query = query.replaceAll("&", " ");
            }
        }
        String targetLang = newResponse.targetLang;
        if (config.accent == 1) { // accent=1 代表英音
            if (Language.English.getAbbreviation().equals(targetLang)) {
                targetLang = "uk";
            }
        }

        Map<String, String> request = new HashMap<>();
        request.put("appid", config.appId);
        request.put("from", newResponse.sourceLang);
        request.put("to", targetLang);
        request.put("q", query);
        // The salt is the current time in milliseconds, so it changes on every call, and the sign
        // changes with it.
        String salt = String.valueOf(System.currentTimeMillis());
        request.put("salt", salt);
        String cuid = DeviceId.getCUID(context);
        request.put("cuid", cuid);
        String imei = DeviceId.getIMEI(context);
        request.put("imei", imei);
        String mac = DeviceInfo.getMac(context);
        request.put("mac", mac);
        String type = "2";
        request.put("type", type);
        // sign reads the fields back from the map, so it has to run after every signed field has
        // been put.
        String sign = sign(request);
        request.put("sign", sign);

        return request;
    }

    @Override
    public int doSynthesize(RecognitionResponse newResponse, AsrListener callback) {
        // 先取消上一个
        cancel(true);
        // The player is the process-wide singleton; it is fetched on first use and reused
        // afterwards.
        if (player == null) {
            player = TtsPlayer.getInstance(context);
        }
        player.setListener(callback);
        String url = "https://fanyi-api.baidu.com/api/trans/sdk/tts"; // 多语言接口
        Map<String, String> request = buildParams(newResponse);
        player.speak(url, request, newResponse.uuid);

        return 0;
    }

    @Override
    public void cancel(boolean isAbort) {
        if (player != null) {
            player.stopPlayback(isAbort);
        }
    }

    @Override
    public void releaseResources() {
        if (player != null) {
            player.release();
        }
    }

}
