/*
 * Creates threads from the JDK default thread factory, each running its task through
 * PriorityRunnable and named name[n]. The counter n is held per factory, starts at 0 and rises by
 * one with each thread.
 */
package util.threads;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

@KeepForSdk
public class NumberedThreadFactory implements ThreadFactory
{
    /**
     * Starts at 0 and, once it passes 2147483647, wraps around to negative numbers.
     */
    private final AtomicInteger threadNumber;
    private final ThreadFactory defaultFactory;
    private final String name;

    //-------------------------------------------------------------------------

    @RecentlyNonNull
    @Override
    public final Thread newThread(@RecentlyNonNull Runnable runnable)
    {
        Thread thread = defaultFactory.newThread(new PriorityRunnable(runnable, 0));
        // getAndIncrement keeps numbers unique even when threads are created concurrently; for
        // example, the first two threads of a factory named io are io[0] and io[1].
        int threadNumber = this.threadNumber.getAndIncrement();
        // The extra 13 characters cover the two brackets plus up to 11 characters of an int such
        // as -2147483648.
        StringBuilder sb = new StringBuilder(name.length() + 13);
        sb.append(name);
        sb.append("[");
        sb.append(threadNumber);
        sb.append("]");
        thread.setName(sb.toString());
        return thread;
    }

    //=========================================================================

    @KeepForSdk
    public NumberedThreadFactory(@RecentlyNonNull String name)
    {
        super();
        threadNumber = new AtomicInteger();
        defaultFactory = Executors.defaultThreadFactory();
        Preconditions.checkNotNull(name, "Name must not be null");
        this.name = name;
    }
}
