/*
 * Dispatches messages for an OooO0O0 client on the given Looper. A message counts only if its arg1
 * equals the client's OooOoo value. Otherwise just callback messages are finished. For current
 * messages, what picks the branch. Codes 3, 4 and 5 build a ConnectionResult and hand it to the
 * client's OooOOOo listener and Oooo00o. Code 6 reports a suspension, and callback messages either
 * run fully or get OooO0OO.
 */
package com.google.android.gms.common.internal;

import android.app.PendingIntent;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;

public final class Oooo000_2 extends com.google.android.gms.internal.common.OooOOO0 {
    public final OooO0O0 OooO00o;

    public Oooo000_2(OooO0O0 client, Looper looper) {
        super(looper);
        this.OooO00o = client;
    }

    // Messages that carry a callback in message.obj
    private static final boolean OooO0O0(Message message) {
        switch (message.what) {
            case 1:
            case 2:
            case 7:
                return true;
        }
        return false;
    }

    /**
     * Expects message.obj to be an o00Ooo_2, and calls its OooO00o before its OooO0Oo.
     */
    private static final void OooO00o(Message message) {
        o00O0000.o00Ooo_2 listenerProxy = (o00O0000.o00Ooo_2) message.obj;
        listenerProxy.OooO00o();
        listenerProxy.OooO0Oo();
    }

    @Override
    public final void handleMessage(Message message) {
        // Suppose the message was sent with arg1 2 after OooOoo moved to 3. It is then stale: only
        // codes 1, 2 and 7 run their callback, and no client state changes.
        if (this.OooO00o.OooOoo.get() != message.arg1) {
            if (Oooo000_2.OooO0O0(message)) {
                Oooo000_2.OooO00o(message);
            }
        } else if ((message.what == 1 || message.what == 7 || ((message.what == 4 && !this.OooO00o.OooO0oo()) || message.what == 5)) && !this.OooO00o.Oooo000()) {
            OooO00o(message);
        } else if (message.what == 4) {
            // Stores the code from arg2 on the client via OoooOo0 before deciding between Ooooo00
            // with 3 and reporting a result.
            OooO0O0.OoooOo0(this.OooO00o, new ConnectionResult(message.arg2));
            if (OooO0O0.OoooOoO(this.OooO00o) && !OooO0O0.OoooOoo(this.OooO00o)) {
                OooO0O0.Ooooo00(this.OooO00o, 3, null);
            } else {
                // Uses Ooooo0o's result, or a new ConnectionResult with code 8 when that is null.
                // The same object then goes to both the listener and Oooo00o.
                ConnectionResult connectionResult = OooO0O0.Ooooo0o(this.OooO00o) != null ? OooO0O0.Ooooo0o(this.OooO00o) : new ConnectionResult(8);
                this.OooO00o.OooOOOo.OooO00o(connectionResult);
                this.OooO00o.Oooo00o(connectionResult);
            }
        } else if (message.what == 5) {
            ConnectionResult connectionResult = OooO0O0.Ooooo0o(this.OooO00o) != null ? OooO0O0.Ooooo0o(this.OooO00o) : new ConnectionResult(8);
            this.OooO00o.OooOOOo.OooO00o(connectionResult);
            this.OooO00o.Oooo00o(connectionResult);
        } else if (message.what == 3) {
            PendingIntent pendingIntent = null;
            // obj may be null or another type, so a PendingIntent is attached only when this check
            // passes.
            if (message.obj instanceof PendingIntent) {
                pendingIntent = (PendingIntent) message.obj;
            }
            ConnectionResult connectionResult = new ConnectionResult(message.arg2, pendingIntent);
            this.OooO00o.OooOOOo.OooO00o(connectionResult);
            this.OooO00o.Oooo00o(connectionResult);
        } else if (message.what == 6) {
            // Order: Ooooo00 with 5, then the optional OooooO0 callback with the cause in arg2,
            // then Oooo0, then OooooOO with 5 and 1.
            OooO0O0.Ooooo00(this.OooO00o, 5, null);
            if (OooO0O0.OooooO0(this.OooO00o) != null) {
                OooO0O0.OooooO0(this.OooO00o).onConnectionSuspended(message.arg2);
            }
            this.OooO00o.Oooo0(message.arg2);
            OooO0O0.OooooOO(this.OooO00o, 5, 1, null);
        } else if (message.what == 2 && !this.OooO00o.OooOooo()) {
            Oooo000_2.OooO00o(message);
        } else if (Oooo000_2.OooO0O0(message)) {
            ((o00O0000.o00Ooo_2) message.obj).OooO0OO();
        } else {
            new StringBuilder(45).append("Don't know how to handle message: ").append(message.what);
            new Exception();
        }
    }
}
