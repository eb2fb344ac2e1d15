/*
 * Compile-time constants: the identifier package name, a bundled jar file name, debug off, version
 * code 1 and the release build type.
 */
package identifier.vivo;

public final class VivoConfig {
    public static final String PACKAGE_NAME = "com.vivo.identifier";
    public static final String SDK_JAR_NAME = "1.0.0.1.jar";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 1;
    public static final String BUILD_TYPE = "release";
    public static final String TAG_SUFFIX = "";
}
