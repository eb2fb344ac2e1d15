/*
 * Mutable holder that the strategies fill in. It holds the unflagged lookup result, the flagged
 * lookup result, and a choice of -1, 0 or 1.
 */
package com.google.android.gms.dynamite;

public final class OooOo {
  public int OooO00o = 0;
  public int OooO0O0 = 0;
  public int OooO0OO = 0;
}
