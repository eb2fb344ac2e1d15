/*
 * Relays binder-thread completion callbacks for one remote service request to a client object,
 * adding the request id given at construction. OooOO0O forwards the status code, binder and bundle
 * to the client's Oooo0O0 and then clears the client reference, so a later completion on the same
 * instance fails the null check. OooOoo first passes the client and its zzi argument to the static
 * OooO0O0.Oooooo, then takes the same single-use path with the bundle held in that zzi value.
 */
package app.connection;

import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.BinderThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.OooO0O0;
import com.google.android.gms.common.internal.OooOOO0;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzi;
import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class ServiceCallbacks extends OooOOO0 {
    /**
     * Passed unchanged as the last argument of the forwarded completion.
     */
    private final int requestId;
    /**
     * Non-null from construction until a completion has been forwarded, and null after that; both
     * completion methods rely on this to reject a repeat call.
     */
    @Nullable
    private OooO0O0 client;

    //-------------------------------------------------------------------------

    public ServiceCallbacks(
            @NonNull OooO0O0 client,
            int requestId
    ) {
        this.client = client;
        this.requestId = requestId;
    }

    //-------------------------------------------------------------------------

    @Override
    @BinderThread
    public final void OooOO0O(
            int statusCode,
            @NonNull IBinder binder,
            @Nullable Bundle bundle
    ) {
        // Preconditions.checkNotNull throws with this message when the field is already null,
        // before anything reaches the client.
        Preconditions.checkNotNull(
                this.client,
                "onPostInitComplete can be called only once per call to getRemoteService"
        );
        this.client.Oooo0O0(statusCode, binder, bundle, this.requestId);
        // Cleared so that a second call fails the check above
        this.client = null;
    }

    //-------------------------------------------------------------------------

    @Override
    @BinderThread
    public final void OooOoO(
            int statusCode,
            @Nullable Bundle bundle
    ) {
        new Exception();
    }

    //-------------------------------------------------------------------------

    @Override
    @BinderThread
    public final void OooOoo(
            int statusCode,
            @NonNull IBinder binder,
            @NonNull zzi info
    ) {
        // Read into a local so the null check and the static call below both use the same
        // reference.
        OooO0O0 current = this.client;
        Preconditions.checkNotNull(current, "onPostInitCompleteWithConnectionInfo can be called only once per call togetRemoteService");
        Preconditions.checkNotNull(info);
        OooO0O0.Oooooo(current, info);
        // Re-enters the single-use path, which checks the field again and clears it after
        // forwarding; the bundle argument is the Ooooooo field of the zzi value.
        OooOO0O(statusCode, binder, info.Ooooooo);
    }
}
