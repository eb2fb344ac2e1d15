/*
 * Handles a failed Status by starting its resolution from the given Activity with requestCode.
 * Successes still reach onSuccess through ResultDispatcher.onResult, and subclasses supply both
 * onSuccess and onResolutionFailed.
 */
package api.result;

import android.app.Activity;
import android.content.IntentSender;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;

public abstract class ResolvingResultCallback<R extends Result2> extends ResultDispatcher<R> {
    private final Activity activity;
    /**
     * Passed to startResolutionForResult so the Activity can match the resolution's result to this
     * callback.
     */
    private final int requestCode;

    public ResolvingResultCallback(@RecentlyNonNull Activity activity, int requestCode) {
        Preconditions.checkNotNull(activity, "Activity must not be null");
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    @KeepForSdk
    public final void onFailure(@RecentlyNonNull Status status) {
        // Only when status.hasResolution() is true is resolution attempted. Otherwise the original status
        // goes straight to onResolutionFailed.
        if (status.hasResolution()) {
            try {
                status.startResolutionForResult(this.activity, this.requestCode);
                // A started resolution returns without calling onResolutionFailed.
                return;
            } catch (IntentSender.SendIntentException e) {
                // If the resolution cannot be sent, onResolutionFailed gets a new Status(8), and
                // the original status and the exception are dropped.
                onResolutionFailed(new Status(8));
                return;
            }
        }
        onResolutionFailed(status);
    }

    public abstract void onResolutionFailed(@RecentlyNonNull Status status);

    @Override
    public abstract void onSuccess(@RecentlyNonNull R r);
}
