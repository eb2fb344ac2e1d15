/*
 * Callback that delivers a non-null result string together with the boolean flag bGoon.
 */
package callback;

import org.jetbrains.annotations.NotNull;

public interface ResultCallback {

    void onResult(@NotNull String result, boolean bGoon);
}
