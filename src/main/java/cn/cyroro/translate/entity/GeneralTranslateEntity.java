/*
 * Holds one translated text; with no setter or constructor, transResult is filled only
 * reflectively and is otherwise null.
 */
package cn.cyroro.translate.entity;

public class GeneralTranslateEntity {
    /**
     * transResult : 你必须为你的行为负起全责，而不是你的痛苦，自己。
     */

    private String transResult;

    public String getTransResult() {
        return transResult;
    }
}
