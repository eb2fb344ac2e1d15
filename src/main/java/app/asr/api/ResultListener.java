/*
 * Receives recognition results, tagged as partial or final by type.
 */
package app.asr.api;

import model.RecognitionData;

public interface ResultListener {

    int TYPE_PARTIAL = 1;

    int TYPE_FINAL = 0;

    void onResult(int type, RecognitionData data);
}
