/*
 * Runs tasks on the Android main thread through one lazily created Handler bound to the main
 * Looper.
 */
package util;

import android.os.Handler;
import android.os.Looper;

public class MainThread2 {

    private static Handler handler = null;

    /**
     * post always queues r, even when called on the main thread, so it runs after the current
     * message.
     */
    public static void post2(Runnable r) {
        getHandler().post(r);
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private static Handler getHandler() {
        if (handler == null) {
            synchronized (MainThread2.class) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return handler;
    }

}
