/*
 * Wraps an IBinder as an IObjectWrapper by giving the binder and the IObjectWrapper descriptor to
 * the shared base class; it adds no methods of its own.
 */
package com.google.android.gms.dynamic;

import android.os.IBinder;

public final class OooOO0O extends com.google.android.gms.internal.common.OooO00o_2 implements IObjectWrapper {
  public OooOO0O(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
  }
}
