/*
 * Implements the Clock interface by forwarding each call straight to System or SystemClock, and
 * exposes one shared instance.
 */
package app.util3;

import android.os.SystemClock;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.Clock;

/**
 * 默认的时钟实现
 */
@KeepForSdk
public class DefaultClock implements Clock {

    /**
     * Created eagerly when the class loads; the private constructor makes it the only instance
     * getInstance can return.
     */
    private final static DefaultClock INSTANCE = new DefaultClock();

    @Override
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public final long elapsedRealtime() {
        // Counts from device boot, including deep sleep, so wall-clock changes do not affect it.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public final long nanoTime() {
        return System.nanoTime();
    }

    @Override
    public final long currentThreadTimeMillis() {
        return SystemClock.currentThreadTimeMillis();
    }

    private DefaultClock() {
    }

    @RecentlyNonNull
    @KeepForSdk
    public static Clock getInstance() {
        return INSTANCE;
    }
}
