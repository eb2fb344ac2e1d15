// Stand-in for the GDT ad SDK (com.qq.e): why an ad failed.
package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    /** The code the service gives when it has no ad for a slot; the stand-ins answer on MAIN. */
    public static final int NO_FILL = 5004;
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
