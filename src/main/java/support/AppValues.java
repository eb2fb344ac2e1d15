/*
 * Reads one value from the application's manifest meta-data through the package manager, turning
 * an unknown package, a missing meta-data bundle or an absent key into an empty string rather than
 * null or an exception.
 */
package support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class AppValues {

    private AppValues() {
    }

    /** The application's manifest meta-data under the key, as text; "" when it is absent. */
    public static String getValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // metaData is null when the manifest declares no meta-data at all; this check keeps
            // that case from throwing.
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
