/*
 * Client for the IDynamiteLoader binder interface. Each call takes a Parcel from Oooo0O0 and
 * writes its arguments in a fixed order: wrappers through OooO0OO.OooO0o, booleans through
 * OooO0O0, then strings, ints and longs. It hands a transaction code and the Parcel to Oooo00O and
 * reads one answer from the returned Parcel, which is either a strong binder turned into an
 * IObjectWrapper or an int. The argument order and codes 2 to 8 must match what the remote side
 * reads.
 */
package com.google.android.gms.dynamite;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class Oooo000_2 extends com.google.android.gms.internal.common.OooO00o_2 implements IInterface {
  public Oooo000_2(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
  }

  /**
   * Sends code 8 with a wrapper, a string, an int and a second wrapper. Its layout matches both
   * methods of Oooo0_2.
   */
  public final IObjectWrapper OoooO00(IObjectWrapper iObjectWrapper, String str, int i, IObjectWrapper iObjectWrapper2) throws RemoteException {
    Parcel data = Oooo0O0();
    com.google.android.gms.internal.common.OooO0OO.OooO0o(data, iObjectWrapper);
    data.writeString(str);
    data.writeInt(i);
    com.google.android.gms.internal.common.OooO0OO.OooO0o(data, iObjectWrapper2);
    Parcel reply = Oooo00O(8, data);
    // The reply is recycled only after the answer has been read out of it, because reading from a
    // recycled Parcel is not allowed.
    IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return asInterface;
  }

  /**
   * Sends code 7. This is the only call here that writes a long, and it comes after the boolean.
   */
  public final IObjectWrapper Oooo(IObjectWrapper iObjectWrapper, String str, boolean z, long j) throws RemoteException {
    Parcel data = Oooo0O0();
    com.google.android.gms.internal.common.OooO0OO.OooO0o(data, iObjectWrapper);
    data.writeString(str);
    com.google.android.gms.internal.common.OooO0OO.OooO0O0(data, z);
    data.writeLong(j);
    Parcel reply = Oooo00O(7, data);
    IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return asInterface;
  }

  /**
   * Sends code 2 with a wrapper, a string and an int. The layout is identical to Oooo0o, so only
   * the code tells the two apart.
   */
  public final IObjectWrapper Oooo0OO(IObjectWrapper iObjectWrapper, String str, int i) throws RemoteException {
    Parcel data = Oooo0O0();
    com.google.android.gms.internal.common.OooO0OO.OooO0o(data, iObjectWrapper);
    data.writeString(str);
    data.writeInt(i);
    Parcel reply = Oooo00O(2, data);
    IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return asInterface;
  }

  /**
   * Uses code 4, with the same argument layout as Oooo0OO.
   */
  public final IObjectWrapper Oooo0o(IObjectWrapper iObjectWrapper, String str, int i) throws RemoteException {
    Parcel data = Oooo0O0();
    com.google.android.gms.internal.common.OooO0OO.OooO0o(data, iObjectWrapper);
    data.writeString(str);
    data.writeInt(i);
    Parcel reply = Oooo00O(4, data);
    IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return asInterface;
  }

  /**
   * Sends code 3 and returns the int from the reply. Oooo0oO sends identical arguments under code
   * 5.
   */
  public final int Oooo0o0(IObjectWrapper iObjectWrapper, String str, boolean z) throws RemoteException {
    Parcel data = Oooo0O0();
    com.google.android.gms.internal.common.OooO0OO.OooO0o(data, iObjectWrapper);
    data.writeString(str);
    com.google.android.gms.internal.common.OooO0OO.OooO0O0(data, z);
    Parcel reply = Oooo00O(3, data);
    int readInt = reply.readInt();
    reply.recycle();
    return readInt;
  }

  public final int Oooo0oO(IObjectWrapper iObjectWrapper, String str, boolean z) throws RemoteException {
    Parcel data = Oooo0O0();
    com.google.android.gms.internal.common.OooO0OO.OooO0o(data, iObjectWrapper);
    data.writeString(str);
    com.google.android.gms.internal.common.OooO0OO.OooO0O0(data, z);
    Parcel reply = Oooo00O(5, data);
    int readInt = reply.readInt();
    reply.recycle();
    return readInt;
  }

  /**
   * Sends code 6 with no arguments beyond what Oooo0O0 puts in the Parcel, and returns the int
   * reply.
   */
  public final int Oooo0oo() throws RemoteException {
    Parcel reply = Oooo00O(6, Oooo0O0());
    int readInt = reply.readInt();
    reply.recycle();
    return readInt;
  }
}
