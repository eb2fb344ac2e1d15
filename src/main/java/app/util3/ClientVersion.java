/*
 * Holds integer client version constants and a check that accepts any version at or above a fixed
 * threshold; the class offers only static members.
 */
package app.util3;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * 定义客户端版本号常量。
 */
@KeepForSdk
public final class ClientVersion {

    /** v4.1 客户端版本号 */
    @KeepForSdk
    public static final int VERSION_4100000 = 4100000;

    /** v4.3 客户端版本号 */
    @KeepForSdk
    public static final int VERSION_4300000 = 4300000;

    /** v4.4 客户端版本号 */
    @KeepForSdk
    public static final int VERSION_4400000 = 4400000;

    /** v5.0 客户端版本号 */
    @KeepForSdk
    public static final int VERSION_5000000 = 5000000;

    /** v6.0 客户端版本号 */
    @KeepForSdk
    public static final int VERSION_6000000 = 6000000;

    /** v7.0 客户端版本号 */
    @KeepForSdk
    public static final int VERSION_7000000 = 7000000;

    /** v7.2 客户端版本号 */
    @KeepForSdk
    public static final int VERSION_7200000 = 7200000;

    /** v7.5 客户端版本号 */
    @KeepForSdk
    public static final int VERSION_7500000 = 7500000;

    /** v8.0 客户端版本号 */
    @KeepForSdk
    public static final int VERSION_8000000 = 8000000;

    /** v7.8 客户端版本号 */
    @KeepForSdk
    public static final int VERSION_7800000 = 7800000;

    /**
     * Private so the class cannot be instantiated.
     */
    private ClientVersion() {
    }

    /**
     * 判断客户端版本是否符合最小版本要求
     */
    @KeepForSdk
    public static boolean isMinimumVersion(final int version) {
        // The comparison is inclusive, so 3200000 passes and 3199999 fails. Every constant
        // declared above passes, since the smallest is 4100000.
        return version >= 3200000;
    }

}
