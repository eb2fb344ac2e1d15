/*
 * Looks up string resources by name at runtime, inside the package that owns a known string
 * resource from the common library. The package is resolved once in the constructor and reused for
 * every lookup.
 */
package app.connection;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.R;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

@KeepForSdk
public class ResourceStrings {
    private final Resources resources;
    private final String packageName;

    public ResourceStrings(@RecentlyNonNull Context context) {
        Preconditions.checkNotNull(context);
        this.resources = context.getResources();
        // Resolving through a known resource id finds the package where the library's strings
        // live, which need not be the app's own package.
        this.packageName = this.resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    @RecentlyNullable
    @KeepForSdk
    public String getStringByName(@RecentlyNonNull String name) {
        int identifier = this.resources.getIdentifier(name, "string", this.packageName);
        // getIdentifier returns 0 when no such string exists, so a missing name yields null
        // instead of a thrown lookup error.
        if (identifier == 0) {
            return null;
        }
        return this.resources.getString(identifier);
    }
}
