/*
 * Fixed build values: the package name, a release build type and debugging switched off.
 */
package config;

public final class Constants {

    public final static String PACKAGE_NAME = "com.blankj.utilcode";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

}
