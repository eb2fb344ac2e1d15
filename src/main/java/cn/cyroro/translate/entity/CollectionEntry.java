/*
 * Holds one record's ids, language pair, source text, translation, collect flag and creation time.
 * It is Serializable, so it can travel in an Intent or a Bundle.
 */
package cn.cyroro.translate.entity;

import java.io.Serializable;

/** One history or collection record of a translation, as the server lists it. */
public class CollectionEntry implements Serializable {

    private int id;
    private int userId;
    private String source;
    private String target;
    private String content;
    private String transResult;
    private int isCollect;
    private String createTime;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getSource() {
        return source;
    }

    public String getTarget() {
        return target;
    }

    public String getContent() {
        return content;
    }

    /**
     * content and transResult are the only fields with setters; every other field keeps the value
     * it was built with.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public String getTransResult() {
        return transResult;
    }

    public void setTransResult(String transResult) {
        this.transResult = transResult;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public String getCreateTime() {
        return createTime;
    }
}
