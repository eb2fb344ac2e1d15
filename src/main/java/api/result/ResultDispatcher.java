/*
 * Splits a Result2 by its Status: a successful result goes to onSuccess, and any other result goes
 * to onFailure and is then released if it is Releasable.
 */
package api.result;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Status;

public abstract class ResultDispatcher<R extends Result2> implements ResultListener<R> {
    @Override
    @KeepForSdk
    public final void onResult(@RecentlyNonNull R r) {
        Status status = r.getStatus();
        if (status.isSuccess()) {
            onSuccess(r);
            return;
        }
        onFailure(status);
        // Release runs only on the failure path, after onFailure; a RuntimeException from it is
        // caught and does not reach the caller.
        if (r instanceof Releasable) {
            try {
                ((Releasable) r).release();
            } catch (RuntimeException unused) {
                String valueOf = String.valueOf(r);
                StringBuilder sb = new StringBuilder(valueOf.length() + 18);
                sb.append("Unable to release ");
                sb.append(valueOf);
            }
        }
    }

    public abstract void onFailure(@RecentlyNonNull Status status);

    public abstract void onSuccess(@RecentlyNonNull R r);
}
