/*
 * Interface for any result that carries a Status telling whether the operation succeeded.
 */
package api.result;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Status;

@KeepForSdk
public interface Result2 {
    @RecentlyNonNull
    @KeepForSdk
    Status getStatus();
}
