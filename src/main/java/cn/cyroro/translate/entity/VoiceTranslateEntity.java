/*
 * Holds one record with a getter and a setter per field; the list binders read it to fill a row.
 */
package cn.cyroro.translate.entity;

/** One voice record of a conversation; type 1 is the left speaker, type 2 the right one. */
public class VoiceTranslateEntity {

    private String createTime;
    private String content;
    private String transResult;
    /**
     * LeftItemBinder.Differ matches rows by this id and compares only content to detect changes.
     */
    private int id;
    private int userId;
    private int type;
    /**
     * An empty or null voiceId hides the row's play button in LeftItemBinder; otherwise it is the
     * id that Translator speaks.
     */
    private String voiceId;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTransResult() {
        return transResult;
    }

    public void setTransResult(String transResult) {
        this.transResult = transResult;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVoiceId() {
        return voiceId;
    }

    public void setVoiceId(String voiceId) {
        this.voiceId = voiceId;
    }
}
