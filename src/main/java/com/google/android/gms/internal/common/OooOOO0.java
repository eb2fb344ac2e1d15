/*
 * Handler subclass that adds no behaviour; each constructor passes its arguments through to the
 * matching Handler constructor.
 */
package com.google.android.gms.internal.common;

import android.os.Handler;
import android.os.Looper;

public class OooOOO0 extends Handler {
    /**
     * Binds to the calling thread's Looper, the same as Handler's no-argument constructor.
     */
    public OooOOO0() {
    }

    public OooOOO0(Looper looper) {
        super(looper);
    }

    public OooOOO0(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
