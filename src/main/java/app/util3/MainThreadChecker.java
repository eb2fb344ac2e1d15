/*
 * Compares the calling thread's Looper with the main Looper; threads without a Looper get false.
 */
package app.util3;

import android.os.Looper;

/**
 * 主线程帮助类
 */
public final class MainThreadChecker {

    /**
     * @return 验证是否正在主线程上运行
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

}
