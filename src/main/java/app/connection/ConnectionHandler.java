/*
 * Handles the two message codes a supervisor's handler receives for its map of service connections
 * keyed by ServiceIdentity. Code 0 drops an entry whose client set is empty, unbinding it first if
 * still bound. Code 1 is the delayed message that ServiceConnectionState.bind schedules: if that
 * bind is still waiting, it forces a disconnect callback. Both cases lock the same map object that
 * ServiceConnectionState locks in its callbacks, so removals and state changes never interleave.
 */
package app.connection;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;

import com.google.android.gms.common.internal.OooOO0O;
import com.google.android.gms.common.internal.o00O0O_2;

public final class ConnectionHandler implements Handler.Callback {
  public ConnectionHandler(o00O0O_2 supervisor, EmptyMarker marker) {
    this.supervisor = supervisor;
  }

  @Override
  public final boolean handleMessage(Message msg) {
    ServiceConnectionState state;
    switch (msg.what) {
      case 0:
        // Release a connection that no longer has any clients
        synchronized (o00O0O_2.OooO0o(supervisor)) {
          ServiceIdentity serviceInfo = (ServiceIdentity) msg.obj;
          state = (ServiceConnectionState) o00O0O_2.OooO0o(supervisor).get(serviceInfo);
          // Emptiness is checked under the lock, so a client added after this message was queued
          // keeps the entry alive.
          if (state != null && state.hasNoConnections()) {
            if (state.isBound()) {
              state.unbind("GmsClientSupervisor");
            }
            o00O0O_2.OooO0o(supervisor).remove(serviceInfo);
          }
          return true;
        }
      case 1:
        // Binding did not complete in time
        synchronized (o00O0O_2.OooO0o(supervisor)) {
          ServiceIdentity serviceInfo = (ServiceIdentity) msg.obj;
          state = (ServiceConnectionState) o00O0O_2.OooO0o(supervisor).get(serviceInfo);
          // State 3 is set only by bind and replaced by 1 or 2 in the callbacks, so only a bind
          // still awaiting its callback counts as timed out.
          if (state != null && state.getState() == 3) {
            String valueOf = String.valueOf(serviceInfo);
            StringBuilder sb = new StringBuilder(valueOf.length() + 47);
            sb.append("Timeout waiting for ServiceConnection callback ");
            sb.append(valueOf);
            new Exception();
            // The name is taken from the last callback, then from the identity, then built from
            // the package name with class "unknown".
            ComponentName componentName = state.getComponentName();
            if (componentName == null) {
              componentName = serviceInfo.getComponentName();
            }
            if (componentName == null) {
              String packageName = serviceInfo.getPackageName();
              OooOO0O.OooOO0O(packageName);
              componentName = new ComponentName(packageName, "unknown");
            }
            state.onServiceDisconnected(componentName);
          }
          return true;
        }
      // Returning false lets the Handler run its own handling for any other code.
      default:
        return false;
    }
  }

  public final o00O0O_2 supervisor;
}
