/*
 * Turns a status code and optional extras into a ConnectionResult and hands it to the subclass.
 * notifyListener branches on statusCode. For zero, it returns early if isAlreadyResolved reports
 * true. In every other case it calls OooO0O0.Ooooo00 on the client with 1 and then delivers a
 * result.
 */
package app.connection;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.OooO0O0;

public abstract class ResultCallback extends ListenerProxy {
    public final OooO0O0 client;
    public final int statusCode;
    @Nullable
    public final Bundle extras;

    @BinderThread
    public ResultCallback(OooO0O0 client, int i, Bundle bundle) {
        super(client, Boolean.TRUE);
        this.client = client;
        this.statusCode = i;
        this.extras = bundle;
    }

    /**
     * Final and empty, so subclasses cannot react to failure here.
     */
    @Override
    public final void onFailure() {
    }

    public abstract boolean isAlreadyResolved();

    /**
     * Receives the built result at most once per notifyListener call.
     */
    public abstract void deliverResult(ConnectionResult connectionResult);

    @Override
    public final void notifyListener(Object obj) {
        PendingIntent pendingIntent = null;
        ConnectionResult connectionResult;
        // Status 0 is a distinct case: the result delivered for it is built with code 8 and no
        // intent.
        if (this.statusCode == 0) {
            if (isAlreadyResolved()) {
                return;
            }
            // Runs before the result is built in both branches, so it always comes before
            // deliverResult.
            OooO0O0.Ooooo00(this.client, 1, null);
            connectionResult = new ConnectionResult(8, null);
        } else {
            OooO0O0.Ooooo00(this.client, 1, null);
            Bundle bundle = this.extras;
            // Extras are optional. Without them the result carries a null PendingIntent: status 4
            // with no bundle gives ConnectionResult(4, null).
            if (bundle != null) {
                pendingIntent = (PendingIntent) bundle.getParcelable("pendingIntent");
            }
            connectionResult = new ConnectionResult(this.statusCode, pendingIntent);
        }
        deliverResult(connectionResult);
    }
}
