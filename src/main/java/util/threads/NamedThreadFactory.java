/*
 * Creates threads from the JDK default thread factory, with each task wrapped in PriorityRunnable.
 * Every thread is then renamed to the single name given at construction, so all threads from one
 * factory share that name.
 */
package util.threads;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

@KeepForSdk
public class NamedThreadFactory implements ThreadFactory
{
    private final ThreadFactory defaultFactory;
    private final String name;

    //-------------------------------------------------------------------------

    @RecentlyNonNull
    @Override
    public final Thread newThread(@RecentlyNonNull Runnable runnable)
    {
        // The wrapper sets the thread's priority to 0 when the task starts, regardless of the
        // priority of the thread that created it.
        Thread thread = defaultFactory.newThread(
                new PriorityRunnable(runnable, 0)
        );
        // Replaces the pool-N-thread-M name that the default factory assigns.
        thread.setName(name);
        return thread;
    }

    //=========================================================================

    @KeepForSdk
    public NamedThreadFactory(@RecentlyNonNull String name)
    {
        super();
        defaultFactory = Executors.defaultThreadFactory();
        // A null name fails here, before the field is assigned.
        Preconditions.checkNotNull(name, "Name must not be null");
        this.name = name;
    }
}
