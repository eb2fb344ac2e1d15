/*
 * Holds the ad library's name and its ad result codes as constants. They can be read as static
 * fields or through getters on the single INSTANCE, and the private constructor stops any other
 * instance from being made.
 */
package adconfig;

import org.jetbrains.annotations.NotNull;

/**
 * 广告lib 库的配置信息
 *
 */

public final class AdLibConfig {
    @NotNull
    public static final AdLibConfig INSTANCE = new AdLibConfig();
    @NotNull
    private static final String libName = "lib-ad";
    // 广告加载成功
    public static final int codeLoaded = 200000;
    // 广告加载失败
    public static final int codeFailed = 200001;
    // 广告加载超时
    public static final int codeTimeout = 200002;
    // 无广告
    public static final int codeNoAd = 200003;
    // 广告加载成功被手动关闭
    private static final int codeClosed = 200004;
    // 未知
    private static final int codeUnknown = 300001;

    private AdLibConfig() {
    }

    public final int getCodeNoAd() {
        return codeNoAd;
    }

    public final int getCodeTimeout() {
        return codeTimeout;
    }

    public final int getCodeFailed() {
        return codeFailed;
    }

    public final int getCodeLoaded() {
        return codeLoaded;
    }

    @NotNull
    public final String getLibName() {
        return libName;
    }

    /**
     * codeUnknown and codeClosed are private, so their getters are the only way to read them from
     * outside. The load codes run from 200000 to 200004, while this one sits apart at 300001.
     */
    public final int getCodeUnknown() {
        return codeUnknown;
    }

    public final int getCodeClosed() {
        return codeClosed;
    }
}
