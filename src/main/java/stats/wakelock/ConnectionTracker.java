/*
 * Provides a single ConnectionTracker instance, created eagerly in a static initializer, whose
 * logging methods for binding, starting, stopping and unbinding services all have empty bodies.
 * Each call returns at once, reads none of its arguments and records nothing. Callers can
 * therefore invoke them in any order and any number of times with no effect.
 */
package stats.wakelock;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.List;

@Deprecated
@KeepForSdk
public class ConnectionTracker
{
    /**
     * Assigned once during class initialization and never reassigned, so getInstance always
     * returns the same object.
     */
    private static ConnectionTracker instance;

    static
    {
        instance = new ConnectionTracker();
    }

    @RecentlyNonNull
    @KeepForSdk
    public static ConnectionTracker getInstance()
    {
        return instance;
    }

    /**
     * Empty body: the pid, messages, bound flag and timing value are all discarded.
     */
    @KeepForSdk
    public void logBind(
            @RecentlyNonNull Context context,
            @RecentlyNonNull String callingClass,
            @RecentlyNonNull String action,
            @RecentlyNonNull String tag,
            int pid,
            @RecentlyNonNull List<String> messages,
            boolean isBound,
            long millis
    ) {}

    /**
     * No-op; the intent and the strings are neither read nor stored.
     */
    @KeepForSdk
    public void logStartService(
            @RecentlyNonNull Context context,
            @RecentlyNonNull Intent intent,
            @RecentlyNonNull String callingClass,
            @RecentlyNonNull String tag,
            @RecentlyNonNull String task,
            int uid,
            @RecentlyNonNull String details
    ) {}

    /**
     * No-op; nothing here matches this call to an earlier start or bind.
     */
    @KeepForSdk
    public void logStopService(
            @RecentlyNonNull Context context,
            @RecentlyNonNull String callingClass,
            int pid,
            @RecentlyNonNull String eventKey,
            @RecentlyNonNull String packageName,
            @RecentlyNonNull String tag,
            int uid,
            @RecentlyNonNull List<String> messages
    ) {}

    /**
     * Same no-op as logStopService, plus a millisecond value that is also ignored.
     */
    @KeepForSdk
    public void logStopServiceWithTimeout(
            @RecentlyNonNull Context context,
            @RecentlyNonNull String callingClass,
            int pid,
            @RecentlyNonNull String eventKey,
            @RecentlyNonNull String packageName,
            @RecentlyNonNull String tag,
            int uid,
            @RecentlyNonNull List<String> messages,
            long millis
    ) {}

    /**
     * No-op; because the tracker keeps no state, unbinding leaves nothing to clean up.
     */
    @KeepForSdk
    public void logUnbindService(
            @RecentlyNonNull Context context,
            @RecentlyNonNull Intent intent
    ) {}
}
