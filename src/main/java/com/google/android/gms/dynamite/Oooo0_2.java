/*
 * Client for the IDynamiteLoaderV2 binder interface. Both calls write a wrapper, a string, an int
 * and a second wrapper, in that order. Each sends the Parcel through Oooo00O and turns the strong
 * binder in the reply into an IObjectWrapper, recycling the reply after the read.
 */
package com.google.android.gms.dynamite;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class Oooo0_2 extends com.google.android.gms.internal.common.OooO00o_2 implements IInterface {
  public Oooo0_2(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
  }

  /**
   * Uses transaction code 2, which is the same number Oooo000_2.Oooo0OO uses. The two do not clash
   * because each class is built over its own binder with its own descriptor.
   */
  public final IObjectWrapper Oooo0OO(IObjectWrapper iObjectWrapper, String str, int i, IObjectWrapper iObjectWrapper2) throws RemoteException {
    Parcel data = Oooo0O0();
    com.google.android.gms.internal.common.OooO0OO.OooO0o(data, iObjectWrapper);
    data.writeString(str);
    data.writeInt(i);
    com.google.android.gms.internal.common.OooO0OO.OooO0o(data, iObjectWrapper2);
    Parcel reply = Oooo00O(2, data);
    IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return asInterface;
  }

  /**
   * Identical to Oooo0OO except for code 3, so swapping the two codes would swap which remote
   * operation runs.
   */
  public final IObjectWrapper Oooo0o0(IObjectWrapper iObjectWrapper, String str, int i, IObjectWrapper iObjectWrapper2) throws RemoteException {
    Parcel data = Oooo0O0();
    com.google.android.gms.internal.common.OooO0OO.OooO0o(data, iObjectWrapper);
    data.writeString(str);
    data.writeInt(i);
    com.google.android.gms.internal.common.OooO0OO.OooO0o(data, iObjectWrapper2);
    Parcel reply = Oooo00O(3, data);
    IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return asInterface;
  }
}
