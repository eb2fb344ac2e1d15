/*
 * Replays a fixed sequence of LifecycleCallback calls up to the level that zzb.OooO0OO reports for
 * the owner. The owner, callback and key are set at construction, and run does the work.
 */
package api.lifecycle;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzb;

public final class BundleStateRunnable implements Runnable {
    public final zzb owner;
    public final LifecycleCallback callback;
    public final String key;

    // Brings the callback up to the owner's current lifecycle state.
    @Override
    public final void run() {
        // The level is read again before each step, and the calls go in a fixed order; e.g. a
        // level of 3 triggers OooO0o, OooOO0 and OooO0oo only, and a level of 0 triggers none.
        if (zzb.OooO0OO(this.owner) > 0) {
            // If zzb.OooO0Oo yields null, OooO0o gets null; otherwise it gets the bundle stored
            // under key.
            this.callback.OooO0o(zzb.OooO0Oo(this.owner) != null ? zzb.OooO0Oo(this.owner).getBundle(this.key) : null);
        }
        if (zzb.OooO0OO(this.owner) >= 2) {
            this.callback.OooOO0();
        }
        if (zzb.OooO0OO(this.owner) >= 3) {
            this.callback.OooO0oo();
        }
        if (zzb.OooO0OO(this.owner) >= 4) {
            this.callback.OooOO0O();
        }
        if (zzb.OooO0OO(this.owner) >= 5) {
            this.callback.OooO0oO();
        }
    }

    public BundleStateRunnable(zzb owner, LifecycleCallback callback, String key) {
        this.owner = owner;
        this.callback = callback;
        this.key = key;
    }
}
