/*
 * Receives service bind callbacks for an OooO0O0 client and tags each callback with the id fixed
 * at construction. On connect it wraps the binder and stores it under the OoooOOO lock, then calls
 * OoooOO0 with 0 and the id. On disconnect it clears the stored value under the same lock and
 * posts code 6 to the client's OooOO0o handler.
 */
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class Oooo0_2 implements ServiceConnection {
    public final OooO0O0 o0OoOo0;
    private final int Ooooooo;

    public Oooo0_2(OooO0O0 client, int id) {
        this.o0OoOo0 = client;
        this.Ooooooo = id;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // A null binder stores nothing and reports 16 through o000oOoO instead.
        if (iBinder == null) {
            OooO0O0.o000oOoO(this.o0OoOo0, 16);
            return;
        }
        synchronized (OooO0O0.OoooOOO(this.o0OoOo0)) {
            OooO0O0 client = this.o0OoOo0;
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // Keeps the same-process object when queryLocalInterface returns an OooOO0, and
            // otherwise wraps the raw binder in an OooOOO proxy.
            OooO0O0.OoooOOo(client, queryLocalInterface == null || !(queryLocalInterface instanceof OooOO0) ? new OooOOO(iBinder) : (OooOO0) queryLocalInterface);
        }
        this.o0OoOo0.OoooOO0(0, null, this.Ooooooo);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (OooO0O0.OoooOOO(this.o0OoOo0)) {
            OooO0O0.OoooOOo(this.o0OoOo0, null);
        }
        Handler handler = this.o0OoOo0.OooOO0o;
        // arg1 carries this connection's id and arg2 is 1.
        handler.sendMessage(handler.obtainMessage(6, this.Ooooooo, 1));
    }
}
