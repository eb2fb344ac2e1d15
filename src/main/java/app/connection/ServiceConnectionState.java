/*
 * Tracks one bound service for a supervisor and passes its connection callbacks on to every
 * registered client connection. state is 2 when unbound or disconnected, 3 while a bind awaits its
 * callback, and 1 once connected. bind queues a delayed message 1 keyed by the service identity,
 * which ConnectionHandler treats as a timeout if state is still 3; the callbacks and unbind each
 * remove that message. Both callbacks lock the supervisor's connection map, the same lock
 * ConnectionHandler holds while checking and removing entries.
 */
package app.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.o00O0O_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ServiceConnectionState implements ServiceConnection, SupportMarker {
    /**
     * Keyed by the client's connection; the values are the objects that receive the callbacks.
     */
    private final Map<ServiceConnection, ServiceConnection> connections;
    private boolean bound;
    @Nullable
    private IBinder binder;
    private ComponentName componentName;
    private int state;
    private final ServiceIdentity request;
    public final o00O0O_2 owner;

    public ServiceConnectionState(o00O0O_2 telephonyImsFeature, ServiceIdentity bundlingListenerSet) {
        this.owner = telephonyImsFeature;
        this.request = bundlingListenerSet;
        connections = new HashMap<>();
        // A new entry starts unbound; it moves to 3 only when bind is called.
        state = 2;
    }

    public final void bind(String str) {
        // Set before binding, so a callback that arrives during the bind call still ends with
        // state 1 or 2.
        state = 3;
        bound = o00O0O_2.OooO(this.owner).OooO0OO(o00O0O_2.OooO0oo(this.owner), str, request.getBindTarget(o00O0O_2.OooO0oo(this.owner)), this, request.getFlags());
        // When the bind fails, state returns to 2 and any partial registration is unbound;
        // IllegalArgumentException, which unbindService throws when nothing is registered, is
        // ignored.
        if (!bound) {
            state = 2;
            try {
                o00O0O_2.OooO(this.owner).unbindService(o00O0O_2.OooO0oo(this.owner), this);
                return;
            } catch (IllegalArgumentException unused) {
                return;
            }
        }
        // Schedule a timeout in case the connection callback never arrives
        Message messageObtainMessage = o00O0O_2.OooO0oO(this.owner).obtainMessage(1, request);
        // The delay comes from the supervisor; the message carries the service identity so
        // ConnectionHandler can find this entry.
        o00O0O_2.OooO0oO(this.owner).sendMessageDelayed(messageObtainMessage, o00O0O_2.OooOO0(this.owner));
    }

    public final void unbind(String str) {
        // The pending timeout is removed first so it cannot fire against an entry that is already
        // unbound.
        o00O0O_2.OooO0oO(owner).removeMessages(1, request);
        o00O0O_2.OooO(owner).unbindService(o00O0O_2.OooO0oo(owner), this);
        bound = false;
        state = 2;
    }

    public final void addConnection(ServiceConnection serviceConnection, ServiceConnection serviceConnection2, String str) {
        // Adding a connection that is already present replaces its value rather than adding a
        // second entry.
        connections.put(serviceConnection, serviceConnection2);
    }

    public final void removeConnection(ServiceConnection serviceConnection, String str) {
        connections.remove(serviceConnection);
    }

    public final boolean containsConnection(ServiceConnection serviceConnection) {
        return connections.containsKey(serviceConnection);
    }

    public final boolean hasNoConnections() {
        return connections.isEmpty();
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (o00O0O_2.OooO0o(owner)) {
            o00O0O_2.OooO0oO(owner).removeMessages(1, request);
            binder = iBinder;
            this.componentName = componentName;
            Iterator<ServiceConnection> it = connections.values().iterator();
            while (it.hasNext()) {
                // Each client gets the same component name and binder this connection received.
                it.next().onServiceConnected(componentName, binder);
            }
            // State becomes 1 only after every client has been notified.
            state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (o00O0O_2.OooO0o(owner)) {
            o00O0O_2.OooO0oO(owner).removeMessages(1, request);
            // The binder is cleared, but the component name is kept for later timeout messages.
            binder = null;
            this.componentName = componentName;
            Iterator<ServiceConnection> it = connections.values().iterator();
            while (it.hasNext()) {
                it.next().onServiceDisconnected(componentName);
            }
            state = 2;
        }
    }

    @Nullable
    public final IBinder getBinder() {
        return binder;
    }

    public final int getState() {
        return state;
    }

    public final boolean isBound() {
        return bound;
    }

    public final ComponentName getComponentName() {
        return componentName;
    }

}
