package app.gms;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Intent string constants for Google Plus intent actions and extras.
 */
@KeepForSdk
public interface PlusIntents {

    /**
     * Interface fields are implicitly public static final constants, inlined into callers, so
     * changing one means recompiling its users.
     */
    @RecentlyNonNull
    @KeepForSdk
    String ACTION_MANAGE_APPS = "com.google.android.gms.plus.action.MANAGE_APPS";

    @RecentlyNonNull
    @KeepForSdk
    String EXTRA_PRESELECTED_FILTER = "com.google.android.gms.extras.PRESELECTED_FILTER";

    @KeepForSdk
    int FILTER_MODE = 2;
}
