/*
 * Compile-time constants for this release build: debug off, release build type, a flavor name,
 * version code 116 and name 1.1.6, plus addresses of the agreement, privacy and payment pages.
 */
package app.config;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "cn.cyroro.translate";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "Oppo";
    public static final int VERSION_CODE = 116;
    public static final String VERSION_NAME = "1.1.6";

    public static final String EULA_URL = "http://www.vendor.example/html/eula_translate.html";
    public static final String PRIVACY_URL = "http://www.vendor.example/html/privacy_translate.html";
    public static final String PAY_URL = "http://www.vendor.example/html/pay_translate.html";
}
