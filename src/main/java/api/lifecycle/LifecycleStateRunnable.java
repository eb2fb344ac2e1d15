/*
 * Runs the same stepwise replay on zzd: it drives a LifecycleCallback through its calls up to the
 * level that zzd.OooOo0o reports for the owner, using the bundle entry for key.
 */
package api.lifecycle;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzd;

public final class LifecycleStateRunnable implements Runnable {
    public final zzd owner;
    public final LifecycleCallback callback;
    public final String key;

    // Brings the callback up to the owner's current lifecycle state.
    @Override
    public final void run() {
        // The level is checked before every step; e.g. a level of 5 runs all five calls in order,
        // and a level of 1 runs only OooO0o.
        if (zzd.OooOo0o(this.owner) > 0) {
            // A null result from zzd.OooOoo0 passes null to OooO0o instead of a bundle lookup.
            this.callback.OooO0o(zzd.OooOoo0(this.owner) != null ? zzd.OooOoo0(this.owner).getBundle(this.key) : null);
        }
        if (zzd.OooOo0o(this.owner) >= 2) {
            this.callback.OooOO0();
        }
        if (zzd.OooOo0o(this.owner) >= 3) {
            this.callback.OooO0oo();
        }
        if (zzd.OooOo0o(this.owner) >= 4) {
            this.callback.OooOO0O();
        }
        if (zzd.OooOo0o(this.owner) >= 5) {
            this.callback.OooO0oO();
        }
    }

    public LifecycleStateRunnable(zzd owner, LifecycleCallback callback, String key) {
        this.owner = owner;
        this.callback = callback;
        this.key = key;
    }
}
