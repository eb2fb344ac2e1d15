/*
 * Creates a scheduled executor backed by a pool with one core thread, wrapped so that callers
 * cannot reconfigure the pool; ExecutorProvider hands out this factory.
 */
package concurrent.executor;

import com.google.android.gms.internal.common.OooOO0O;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class DefaultScheduledExecutorFactory implements ExecutorProvider.ScheduledExecutorFactory
{
    @Override
    public final ScheduledExecutorService newScheduledExecutorService()
    {
        OooOO0O.OooO00o();
        // A core size of 1 means scheduled tasks share a single thread and run one after another.
        return Executors.unconfigurableScheduledExecutorService(
                Executors.newScheduledThreadPool(
                        1
                )
        );
    }
}
