/*
 * A Binder base class that is also its own IInterface. The constructor registers the object under
 * the given descriptor. onTransact sends system codes to Binder's default handling and checks the
 * interface token on call codes. Any code not already handled then goes to Oooo00O, which returns
 * false unless a subclass overrides it.
 */
package com.google.android.gms.internal.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class OooO0O0 extends Binder implements IInterface {
    public OooO0O0(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions; user calls must carry this interface's token.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Parcel.enforceInterface throws SecurityException when the caller's token differs
            // from this descriptor, so dispatch stops before Oooo00O.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // System codes that Binder's default handling did not claim also reach this hook.
        return Oooo00O(code, data, reply, flags);
    }

    /**
     * Subclasses override this hook; returning false tells the caller that the code was not
     * handled.
     */
    public boolean Oooo00O(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }
}
