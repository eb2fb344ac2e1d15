/*
 * Parses a speech recognition and translation reply from a JSON string into one result object and
 * turns it into a RecognitionData with a stable uuid. parse checks the string and hands the object
 * to fromJson, which picks between a general error, a recognition error and a successful result
 * with joined source and target texts.
 */
package model;

import android.text.TextUtils;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecognitionResponse {

    public String sourceText;
    public String targetText;

    public String sourceLang;
    public String targetLang;

    public String uuid;

    /**
     * Not set by parsing or conversion here; stays false unless a caller sets it.
     */
    public boolean cached;

    public int errorCode;
    public String errorMsg;

    /**
     * Returns null for a null or empty string and for text that is not a JSON object.
     */
    public static RecognitionResponse parse(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            return fromJson(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static RecognitionResponse fromJson(JSONObject json) {
        RecognitionResponse response = new RecognitionResponse();

        // 错误码3级（有的字段是 error_code，有的是 error，暂时合并起来判断）
        int errorCode = json.optInt("error_code");
        int error = json.optInt("error") ;
        int errno = json.optInt("errno");
        // optInt gives 0 for a missing key, so the three codes are merged with bitwise OR:
        // error_code 0, error 0 and errno 110 give 110; two nonzero codes combine, e.g. 1 and 2
        // give 3.
        int allErrCode = errorCode | error | errno;

        // asr识别错误码
        int asrError = json.optInt("asr_error");

        // A general error wins over asr_error; languages and texts stay null in both error
        // branches.
        if (allErrCode != 0) {
            response.errorCode = allErrCode;
            response.errorMsg = json.optString("error_msg");
            if (TextUtils.isEmpty(response.errorMsg)) {
                // optString returns an empty string for a missing key, so errmsg is tried when
                // error_msg is absent; errorMsg is empty if both are.
                response.errorMsg = json.optString("errmsg");
            }

        } else if (asrError != 0) {
            // Only the code is kept; errorMsg stays null.
            response.errorCode = asrError;

        } else {
            // 解析识别语言/翻译语言/识别原文/翻译结果
            // 可能有多组 原文+译文
            response.sourceLang = json.optString("from");
            response.targetLang = json.optString("to");

            StringBuilder sourceText = new StringBuilder();
            StringBuilder targetText = new StringBuilder();

            JSONArray resultJsonArr = json.optJSONArray("trans_result");
            // A missing trans_result gives length 0, leaving both texts as empty strings.
            final int length = resultJsonArr == null ? 0 : resultJsonArr.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = resultJsonArr.optJSONObject(i);
                String src = jsonObject.optString("src");
                String dst = jsonObject.optString("dst");

                // Empty entries are skipped and the rest joined by newlines: src values "a", "",
                // "b" give "a\nb".
                if (!TextUtils.isEmpty(src)) {
                    if (sourceText.length() != 0) {
                        sourceText.append("\n");
                    }
                    sourceText.append(src);
                }

                if (!TextUtils.isEmpty(dst)) {
                    if (targetText.length() != 0) {
                        targetText.append("\n");
                    }
                    targetText.append(dst);
                }
            }
            response.sourceText = sourceText.toString();
            response.targetText = targetText.toString();
        }

        return response;
    }

    /**
     * Assigns a random uuid on the first call and stores it, so later calls and the stored row
     * share the same id.
     */
    public RecognitionData toData() {
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
        }

        RecognitionData data = new RecognitionData();
        data.errorCode = errorCode;
        data.errorMsg = errorMsg;

        data.sourceLang = sourceLang;
        data.targetLang = targetLang;

        data.sourceText = sourceText;
        data.targetText = targetText;

        data.uuid = uuid;

        return data;
    }
}
