/*
 * In-app form of one recognition result, passed between RecognitionResponse.toData,
 * RecognitionConverter and RecognitionDao. Fields are public, and RecognitionConverter reads them
 * through the getters.
 */
package model;

public class RecognitionData {

    /** 唯一id */
    public String uuid;

    /** 语音转写结果 */
    public String sourceText;

    /** 翻译的目标文本 */
    public String targetText;

    /** 语音原文语言 */
    public String sourceLang;

    /** 翻译目标语言 */
    public String targetLang;

    /**
     * 0 when RecognitionResponse.fromJson found no error.
     */
    public int errorCode;
    public String errorMsg;


    public String getSourceText() {
        return sourceText;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getSourceLang() {
        return sourceLang;
    }
    public String getTargetLang() {
        return targetLang;
    }

    public String getUuid() {
        return uuid;
    }

    public String getTargetText() {
        return targetText;
    }
}
