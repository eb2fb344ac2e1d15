/*
 * Two string keys that name where an image comes from: a remote URL or a local source.
 */
package app.connection;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class ImageSourceKeys {
    @RecentlyNonNull
    @KeepForSdk
    public static final String URL = "url";
    @RecentlyNonNull
    @KeepForSdk
    public static final String LOCAL = "local";
}
