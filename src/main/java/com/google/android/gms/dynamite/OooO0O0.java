/*
 * Adapts the static DynamiteModule lookups to the OooOo00_2 interface. This lets every strategy
 * here be given either this object or another implementation, such as OooOOOO.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

public final class OooO0O0 implements OooOo00_2 {
  @Override // com.google.android.gms.dynamite.OooOo00_2
  public final int OooO00o(Context context, String str, boolean z) throws DynamiteModule.LoadingException {
    // The flag is passed through unchanged, and a LoadingException thrown by DynamiteModule
    // reaches the caller.
    return DynamiteModule.OooO0o(context, str, z);
  }

  @Override // com.google.android.gms.dynamite.OooOo00_2
  public final int OooO0O0(Context context, String str) {
    return DynamiteModule.OooO00o(context, str);
  }
}
