/*
 * Mutable holder for one Result2. The no-argument constructor leaves it empty, so getResult
 * returns null until setResult is called.
 */
package api.result;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;

public class ResultHolder<T extends Result2> {
    private T result;

    public ResultHolder() {
    }

    public ResultHolder(@RecentlyNonNull T t) {
        this.result = t;
    }

    @NonNull
    public T getResult() {
        return this.result;
    }

    public void setResult(@RecentlyNonNull T t) {
        this.result = t;
    }
}
