/*
 * Lookup implementation with fixed answers. The flagged lookup always returns 0 and the other
 * returns the first constructor argument. When it is passed to OooOO0, a value of 3 gives a choice
 * of -1, while 0 gives a choice of 0.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

public final class OooOOOO implements OooOo00_2 {
  /**
   * The fixed value returned by OooO0O0, whatever the context or name.
   */
  private final int OooO00o;

  public OooOOOO(int i, int i2) {
    this.OooO00o = i;
  }

  @Override // com.google.android.gms.dynamite.OooOo00_2
  public final int OooO00o(Context context, String str, boolean z) {
    return 0;
  }

  @Override // com.google.android.gms.dynamite.OooOo00_2
  public final int OooO0O0(Context context, String str) {
    return this.OooO00o;
  }
}
