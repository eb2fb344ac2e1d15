/*
 * Fixed build metadata for the net library: release build, debug off, version 1.0.1 with code 101.
 */
package config2;

public final class BuildInfo {
    static public final boolean DEBUG = false;

    public final static String LIBRARY_PACKAGE_NAME = "com.daldero.library.net";

    public final static String BUILD_TYPE = "release";

    public final static int VERSION_CODE = 101;

    public final static String VERSION_NAME = "1.0.1";
}
