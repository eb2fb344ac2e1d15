/*
 * Holds one process-wide ScheduledExecutorFactory, created lazily as a
 * DefaultScheduledExecutorFactory the first time it is requested. The private constructor leaves
 * getInstance as the only way in.
 */
package concurrent.executor;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.concurrent.ScheduledExecutorService;

@Deprecated
@KeepForSdk
public class ExecutorProvider
{
    /**
     * Null until the first getInstance call; no code here assigns any other factory.
     */
    private static ScheduledExecutorFactory instance;

    //-------------------------------------------------------------------------

    @Deprecated
    @KeepForSdk
    @RecentlyNonNull
    public static synchronized ScheduledExecutorFactory getInstance()
    {
        if (instance == null)
        {
            instance = new DefaultScheduledExecutorFactory();
        }
        return instance;
    }

    //-------------------------------------------------------------------------

    private ExecutorProvider(){}

    //=========================================================================

    public interface ScheduledExecutorFactory
    {
        @Deprecated
        @KeepForSdk
        @RecentlyNonNull
        ScheduledExecutorService newScheduledExecutorService();
    }
}
