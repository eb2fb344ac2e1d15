/*
 * Strategy that always runs both lookups, the flagged one with true, and picks the larger result.
 * A tie goes to the unflagged result (-1). If both results are 0 the choice is 0.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

public final class OooOO0 implements DynamiteModule.OooO00o_2 {
  @Override // com.google.android.gms.dynamite.DynamiteModule.OooO00o_2
  public final OooOo OooO00o(Context context, String str, OooOo00_2 versions) throws DynamiteModule.LoadingException {
    OooOo loadResult = new OooOo();
    loadResult.OooO00o = versions.OooO0O0(context, str);
    loadResult.OooO0O0 = versions.OooO00o(context, str, true);
    int i = loadResult.OooO00o;
    int i2 = 0;
    // i2 ends up equal to OooO00o, because it is left at 0 exactly when OooO00o is 0; that branch
    // returns early when both results are 0.
    if (i != 0) {
      i2 = i;
    } else if (loadResult.OooO0O0 == 0) {
      loadResult.OooO0OO = 0;
      return loadResult;
    }
    // Worked cases with (OooO00o, OooO0O0): (5,5) gives -1, (4,0) gives -1, (3,5) gives 1 and
    // (0,2) gives 1.
    if (i2 >= loadResult.OooO0O0) {
      loadResult.OooO0OO = -1;
      return loadResult;
    }
    loadResult.OooO0OO = 1;
    return loadResult;
  }
}
