/*
 * Contract for an object tied to an Activity that keeps LifecycleCallback instances by string key,
 * reports whether it is created or started, and launches activities for a result.
 */
package api.lifecycle;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.internal.LifecycleCallback;

@KeepForSdk
public interface LifecycleHelper {
    @KeepForSdk
    void addCallback(@RecentlyNonNull String key, @RecentlyNonNull LifecycleCallback lifecycleCallback);

    @RecentlyNonNull
    @KeepForSdk
    Activity getActivity();

    /**
     * May return null, as the annotation allows; type gives the expected callback class.
     */
    @RecentlyNullable
    @KeepForSdk
    <T extends LifecycleCallback> T getCallback(@RecentlyNonNull String key, @RecentlyNonNull Class<T> type);

    @KeepForSdk
    boolean isCreated();

    @KeepForSdk
    boolean isStarted();

    @KeepForSdk
    void startActivityForResult(@RecentlyNonNull Intent intent, int requestCode);
}
