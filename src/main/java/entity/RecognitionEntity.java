/*
 * Plain holder for one row of recognition_result; each field matches one column, with recordId
 * stored as _id.
 */
package entity;

public class RecognitionEntity {

    /** 唯一id */
    public String recordId;

    /** 语音转写结果 */
    public String sourceText;

    /** 翻译的目标文本 */
    public String targetText;

    /** 语音原文语言 */
    public String sourceLang;

    /** 翻译目标语言 */
    public String targetLang;

    public int errorCode;
    public String errorMsg;

}
