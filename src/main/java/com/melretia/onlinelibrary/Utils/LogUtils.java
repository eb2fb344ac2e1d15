/*
 * Writes an info-level message to Logcat under the tag onlinelibrary.
 */
package com.melretia.onlinelibrary.Utils;

import android.util.Log;

public class LogUtils {
    public static void i(String message) {
        Log.i("onlinelibrary", message);
    }
}
