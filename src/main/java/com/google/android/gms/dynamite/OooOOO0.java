/*
 * Strategy that always runs both lookups, the flagged one with true, and picks the larger result.
 * Unlike OooOO0, a tie goes to the flagged result (1). If both results are 0 the choice is 0.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

public final class OooOOO0 implements DynamiteModule.OooO00o_2 {
  @Override // com.google.android.gms.dynamite.DynamiteModule.OooO00o_2
  public final OooOo OooO00o(Context context, String str, OooOo00_2 versions) throws DynamiteModule.LoadingException {
    OooOo loadResult = new OooOo();
    loadResult.OooO00o = versions.OooO0O0(context, str);
    loadResult.OooO0O0 = versions.OooO00o(context, str, true);
    int i = loadResult.OooO00o;
    int i2 = 0;
    if (i != 0) {
      i2 = i;
    } else if (loadResult.OooO0O0 == 0) {
      loadResult.OooO0OO = 0;
      return loadResult;
    }
    // Worked cases with (OooO00o, OooO0O0): (5,5) gives 1, (0,2) gives 1 and (4,1) gives -1.
    if (loadResult.OooO0O0 >= i2) {
      loadResult.OooO0OO = 1;
    } else {
      loadResult.OooO0OO = -1;
    }
    return loadResult;
  }
}
