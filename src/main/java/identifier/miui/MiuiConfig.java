/*
 * Compile-time constants for this module: its package name, debug off, version 1 ("1.0") and the
 * release build type.
 */
package identifier.miui;

public final class MiuiConfig {
    public static final String PACKAGE_NAME = "com.miui.deviceid";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String BUILD_TYPE = "release";
    public static final String TAG_SUFFIX = "";
}
