/*
 * Runs submitted tasks on the thread of the given Looper by posting them to a handler created for
 * it; execute returns without waiting for the task to run.
 */
package util.threads;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.internal.common.OooOOO0;

import java.util.concurrent.Executor;

@KeepForSdk
public class MainThreadExecutor implements Executor
{
    /**
     * Bound to the constructor's looper for the executor's whole lifetime.
     */
    private final Handler handler;

    //-------------------------------------------------------------------------

    @Override
    public final void execute(@RecentlyNonNull Runnable runnable)
    {
        // Only queues the task; it runs later on the looper's thread, not on the caller's thread.
        handler.post(runnable);
    }

    //=========================================================================

    @KeepForSdk
    public MainThreadExecutor(@RecentlyNonNull Looper looper)
    {
        handler = new OooOOO0(looper);
    }
}
