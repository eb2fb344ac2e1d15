/*
 * Strategy that is the mirror of OooO0OO and prefers the unflagged lookup. When OooO0O0 gives a
 * nonzero value, the choice is -1 and the flagged lookup is never called. Only when that value is
 * 0 is OooO00o asked with true, and a nonzero answer gives 1.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

public final class OooO0o implements DynamiteModule.OooO00o_2 {
  @Override // com.google.android.gms.dynamite.DynamiteModule.OooO00o_2
  public final OooOo OooO00o(Context context, String str, OooOo00_2 versions) throws DynamiteModule.LoadingException {
    OooOo loadResult = new OooOo();
    loadResult.OooO00o = versions.OooO0O0(context, str);
    if (loadResult.OooO00o != 0) {
      loadResult.OooO0OO = -1;
    } else {
      loadResult.OooO0O0 = versions.OooO00o(context, str, true);
      if (loadResult.OooO0O0 != 0) {
        loadResult.OooO0OO = 1;
      }
    }
    return loadResult;
  }
}
