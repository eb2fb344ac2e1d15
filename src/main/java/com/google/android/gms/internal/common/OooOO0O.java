/*
 * Holds a process-wide OooO0o, which starts as a shared OooOO0, and returns the current one from
 * OooO00o.
 */
package com.google.android.gms.internal.common;

public final class OooOO0O {
    private static final OooO0o OooO00o = new OooOO0(null);
    private static volatile OooO0o OooO0O0 = OooOO0O.OooO00o;

    public static OooO0o OooO00o() {
        return OooO0O0;
    }
}
