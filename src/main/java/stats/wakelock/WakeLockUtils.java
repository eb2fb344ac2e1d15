/*
 * Builds string keys by packing two 32-bit values into a long and converting it to decimal. One
 * key combines the identity hashes of a Context and an Intent; the other combines the current
 * process id with a wake lock's identity hash and an optional tag.
 */
package stats.wakelock;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@Deprecated
@KeepForSdk
public class WakeLockUtils
{
    @RecentlyNonNull
    @KeepForSdk
    public static String createIntentKey(@RecentlyNonNull Context context, @RecentlyNonNull Intent serviceIntent)
    {
        // The Context hash is shifted into the high 32 bits and the Intent hash is ORed into the
        // low ones.
        return String.valueOf((long) System.identityHashCode(context) << 32
                | System.identityHashCode(serviceIntent));
    }

    @RecentlyNonNull
    @KeepForSdk
    public static String createWakeLockKey(@RecentlyNonNull PowerManager.WakeLock wakeLock, @RecentlyNonNull String tag)
    {
        String valueOf = String.valueOf(String.valueOf(((long) Process.myPid() << 32) | (long) System.identityHashCode(wakeLock)));
        // A null or empty tag leaves the numeric key alone; otherwise the tag is appended with no
        // separator, so key 12 and tag x give "12x".
        String suffix = String.valueOf(true == TextUtils.isEmpty(tag) ? "" : tag);
        return suffix.length() != 0 ? valueOf.concat(suffix) : new String(valueOf);
    }
}
