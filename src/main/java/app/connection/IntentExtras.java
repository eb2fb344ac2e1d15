/*
 * Collects string keys for Intent extras and one action name, so the code that writes an extra and
 * the code that reads it use the same spelling.
 */
package app.connection;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class IntentExtras {
    @RecentlyNonNull
    @KeepForSdk
    public static final String PRIORITY_EXTRA = "com.google.android.gms.extras.priority";
    @RecentlyNonNull
    @KeepForSdk
    public static final String RESULT_RECEIVER_EXTRA = "com.google.android.gms.extras.resultReceiver";
    @RecentlyNonNull
    @KeepForSdk
    public static final String URI_EXTRA = "com.google.android.gms.extras.uri";
    /**
     * Unlike the namespaced keys above, this key and NETWORK_TO_USE are short plain names.
     */
    @RecentlyNonNull
    @KeepForSdk
    public static final String ERROR_CODE = "gms_error_code";
    @RecentlyNonNull
    @KeepForSdk
    public static final String NETWORK_TO_USE = "networkToUse";
    /**
     * An action string rather than an extra key.
     */
    @RecentlyNonNull
    @KeepForSdk
    public static final String LOAD_IMAGE_ACTION = "com.google.android.gms.common.images.LOAD_IMAGE";

}
