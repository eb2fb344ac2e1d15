/*
 * Callback interface that receives one text result through onResult.
 */
package app.helper;

public interface ResultCallback {
    void onResult(String text);
}
