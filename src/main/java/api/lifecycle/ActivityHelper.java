/*
 * Wraps an Activity as an untyped host and lets callers test its type or get it back cast as
 * Activity or FragmentActivity. isLegacyOverlay always reports false.
 */
package api.lifecycle;

import android.app.Activity;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

@KeepForSdk
public class ActivityHelper {

    private final Object host;

    @KeepForSdk
    public ActivityHelper(@RecentlyNonNull ContextWrapper contextWrapper) {
        // Any ContextWrapper is rejected here, so only the Activity constructor yields a usable
        // helper.
        throw new UnsupportedOperationException();
    }

    public ActivityHelper(@RecentlyNonNull Activity activity) {
        Preconditions.checkNotNull(activity, "Activity must not be null");
        this.host = activity;
    }

    @NonNull
    @KeepForSdk
    public Activity getActivity() {
        return (Activity) this.host;
    }

    @NonNull
    @KeepForSdk
    public FragmentActivity getFragmentActivity() {
        // Unchecked cast: it throws ClassCastException unless isFragmentActivity returns true.
        return (FragmentActivity) this.host;
    }

    @NonNull
    @KeepForSdk
    public Object getHost() {
        return this.host;
    }

    public final boolean isActivity() {
        return this.host instanceof Activity;
    }

    @KeepForSdk
    public boolean isFragmentActivity() {
        return this.host instanceof FragmentActivity;
    }

    @KeepForSdk
    public boolean isLegacyOverlay() {
        return false;
    }
}
