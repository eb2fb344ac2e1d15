/*
 * Release build constants for the bundled countdown library: debug off, empty flavor, version code
 * 1 and name 1.0.
 */
package app.countdown;

public final class LibraryBuildInfo {
    public static final String LIBRARY_PACKAGE_NAME = "cn.iwgang.countdownview";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
