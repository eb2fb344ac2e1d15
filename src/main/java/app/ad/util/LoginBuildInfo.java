/*
 * Fixed build metadata for the login library: release build, debug off, version 1.0.1 with code
 * 101.
 */
package app.ad.util;

public final class LoginBuildInfo {
    static public final boolean DEBUG = false;

    public final static String LIBRARY_PACKAGE_NAME = "com.daldero.library.login";

    public final static String BUILD_TYPE = "release";

    public final static int VERSION_CODE = 101;

    public final static String VERSION_NAME = "1.0.1";
}
