/*
 * Empty marker interface that OooOO0 implements and OooOO0O returns.
 */
package com.google.android.gms.internal.common;

public interface OooO0o {
}
