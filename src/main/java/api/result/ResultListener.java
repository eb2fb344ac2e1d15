/*
 * Single-method callback that receives a finished Result2 through onResult.
 */
package api.result;

import androidx.annotation.RecentlyNonNull;

public interface ResultListener<R extends Result2> {
    void onResult(@RecentlyNonNull R r);
}
