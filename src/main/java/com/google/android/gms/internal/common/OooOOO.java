/*
 * Tells whether the device runs API level 24 (Android N) or later; the static flag caches the
 * inverse when the class loads.
 */
package com.google.android.gms.internal.common;

import android.os.Build;

public final class OooOOO {
    private static volatile boolean OooO00o = !OooO00o();

    public static boolean OooO00o() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
