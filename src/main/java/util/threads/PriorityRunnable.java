/*
 * Wraps a Runnable so that each run sets the calling thread's Android priority to 0 and then runs
 * the wrapped task on that same thread.
 */
package util.threads;

import android.os.Process;

public final class PriorityRunnable implements Runnable
{
    private final Runnable delegate;

    //-------------------------------------------------------------------------

    @Override
    public final void run()
    {
        // Applies to whichever thread calls run and remains in effect after the task returns.
        Process.setThreadPriority(0);
        delegate.run();
    }

    //=========================================================================

    public PriorityRunnable(Runnable runnable, int priority)
    {
        super();
        delegate = runnable;
    }
}
