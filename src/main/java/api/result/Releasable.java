/*
 * Interface for objects that free their held resources when release is called.
 */
package api.result;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface Releasable {
    @KeepForSdk
    void release();
}
