/*
 * Answers whether the running device's API level reaches a given release by comparing
 * Build.VERSION.SDK_INT with the matching version code. It also offers a preview-build check based
 * on the release codename. Each method reads the build value anew and holds no state.
 */
package app.util3;

import android.os.Build;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.VisibleForTesting;

/**
 * 检测系统版本
 */
@KeepForSdk
@VisibleForTesting
public final class SdkVersion {

    private SdkVersion() {
    }

    /** 检测 SDK 版本是否为 20 及以上 */
    @KeepForSdk
    public static boolean isAtLeastKitKatWatch() {
        // KITKAT_WATCH is API 20. Each check here is inclusive, so the named release itself
        // returns true.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH;
    }

    /** 始终返回 true */
    @KeepForSdk
    public static boolean isAtLeastBase1() {
        // Returns true with no version check at all, on any device; the next two methods do the
        // same.
        return true;
    }

    /** 始终返回 true */
    @KeepForSdk
    public static boolean isAtLeastBase2() {
        return true;
    }

    /** 始终返回 true */
    @KeepForSdk
    public static boolean isAtLeastBase3() {
        return true;
    }

    /** 检测 SDK 版本是否为 15 及以上 */
    @KeepForSdk
    public static boolean isAtLeastIceCreamSandwichMr1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1;
    }

    /** 检测是否为 Android 4.2 版本及以上 */
    @KeepForSdk
    public static boolean isAtLeastJellyBeanMr1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    /** 检测是否为 Android 4.1 版本及以上 */
    @KeepForSdk
    public static boolean isAtLeastJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /** 检测是否为 Android 4.3 版本及以上 */
    @KeepForSdk
    public static boolean isAtLeastJellyBeanMr2() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    /** 检测是否为 Android 4.4 版本及以上 */
    @KeepForSdk
    public static boolean isAtLeastKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /** 检测是否为 Android 5.0 版本及以上 */
    @KeepForSdk
    public static boolean isAtLeastLollipop() {
        // LOLLIPOP is API 21, so devices at 22 or later also return true.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** 检测是否为 Android 5.1 版本及以上 */
    @KeepForSdk
    public static boolean isAtLeastLollipopMr1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    /** 检测是否为 Android 6.0 版本及以上 */
    @KeepForSdk
    public static boolean isAtLeastMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** 检测是否为 Android 8.0 版本及以上 */
    @KeepForSdk
    public static boolean isAtLeastOreo() {
        // O is API 26, so a device on API 24 or 25 returns false here even though isAtLeastNougat
        // returns true.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** 检测是否为 Android 7.0 版本及以上 */
    @KeepForSdk
    public static boolean isAtLeastNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /** 检测是否为 Android 9.0 版本及以上 */
    @KeepForSdk
    public static boolean isAtLeastPie() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /** 检测是否为 Android 10 版本及以上 */
    @KeepForSdk
    public static boolean isAtLeastQ() {
        // Q is API 29.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /** 检测是否为 Android 11 版本及以上 */
    @KeepForSdk
    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /** 检测是否为 Android 预览版（S-Z）版本 */
    @KeepForSdk
    public static boolean isPreviewRelease() {
        // Below R (API 30), the codename is never read and the result is false.
        if (!isAtLeastR()) {
            return false;
        }
        final String codename = Build.VERSION.CODENAME;
        // Only a one-letter codename from S through Z counts, so "S" returns true, while "REL",
        // used by release builds, fails the length test.
        return codename.length() == 1
                && codename.charAt(0) >= 'S'
                && codename.charAt(0) <= 'Z';
    }
}
