/*
 * Stateless OooO0o implementation whose public constructor ignores its OooO argument.
 */
package com.google.android.gms.internal.common;

public final class OooOO0 implements OooO0o {
    private OooOO0() {
    }

    /**
     * The argument is never read, so OooOO0O passes null.
     */
    public OooOO0(OooO marker) {
    }
}
