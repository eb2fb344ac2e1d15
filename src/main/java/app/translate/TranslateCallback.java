/*
 * Single-method callback that receives a translation result as one int and two strings.
 */
package app.translate;

public interface TranslateCallback {
    /**
     * 翻译结果回调
     */
    void onResult(int from, String to, String desc);
}
