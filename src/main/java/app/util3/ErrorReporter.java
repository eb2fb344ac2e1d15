/*
 * Checks that a context and a throwable are non-null, reports nothing, and returns false in every
 * case.
 */
package app.util3;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

/**
 * 错误报告器
 */
@KeepForSdk
public final class ErrorReporter {

    /** 系统包名前缀 */
    private static final String[] SYSTEM_PACKAGE_PREFIXES = { "android.", "com.android.", "dalvik.", "java.", "javax." };

    /**
     * 仅校验参数，异常被忽略，始终返回 false。
     */
    @KeepForSdk
    public static boolean reportQuietly(@RecentlyNonNull final Context context, @RecentlyNonNull final Throwable throwable) {
        // A null argument makes checkNotNull throw NullPointerException, which the empty catch
        // swallows, so callers never see an exception from this method.
        try {
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(throwable);
        } catch (Exception ignored) {
        }
        return false;
    }

}
