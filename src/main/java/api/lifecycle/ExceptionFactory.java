/*
 * Interface that turns a Status into an Exception, letting callers pick the exception type for a
 * failure.
 */
package api.lifecycle;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Status;

@KeepForSdk
public interface ExceptionFactory {
    @RecentlyNonNull
    @KeepForSdk
    Exception createException(@RecentlyNonNull Status status);
}
