/*
 * Strategy that runs the unflagged lookup first and then the flagged lookup. The flag given to the
 * second lookup depends on the first result. The larger of the two results wins, with ties going
 * to the unflagged one (-1), and the choice is 0 only when both are 0.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

public final class OooOO0O implements DynamiteModule.OooO00o_2 {
  @Override // com.google.android.gms.dynamite.DynamiteModule.OooO00o_2
  public final OooOo OooO00o(Context context, String str, OooOo00_2 versions) throws DynamiteModule.LoadingException {
    int i;
    OooOo loadResult = new OooOo();
    loadResult.OooO00o = versions.OooO0O0(context, str);
    // A nonzero first result makes the second call pass false, while a first result of 0 makes it
    // pass true. The comparison below is the same in both cases.
    if (loadResult.OooO00o != 0) {
      loadResult.OooO0O0 = versions.OooO00o(context, str, false);
    } else {
      loadResult.OooO0O0 = versions.OooO00o(context, str, true);
    }
    int i2 = loadResult.OooO00o;
    if (i2 != 0) {
      i = i2;
    } else if (loadResult.OooO0O0 == 0) {
      loadResult.OooO0OO = 0;
      return loadResult;
    } else {
      i = 0;
    }
    // With (OooO00o, OooO0O0) = (5,5) or (6,2) the choice is -1, while (0,3) and (2,7) give 1.
    if (i >= loadResult.OooO0O0) {
      loadResult.OooO0OO = -1;
    } else {
      loadResult.OooO0OO = 1;
    }
    return loadResult;
  }
}
