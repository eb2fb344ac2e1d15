/*
 * Wraps one listener for a client and delivers one callback to it. deliverCallback passes the
 * listener to the subclass's notifyListener, marks the proxy delivered, then unregisters it by
 * clearing the listener and removing the proxy from the owner's collection under that collection's
 * lock.
 */
package app.connection;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.OooO0O0;

public abstract class ListenerProxy<TListener> {
  public ListenerProxy(OooO0O0 client, @Nullable TListener listener) {
    this.owner = client;
    this.listener = listener;
    delivered = false;
  }

  public abstract void onFailure();

  public abstract void notifyListener(TListener listener);

  public final void deliverCallback() {
    TListener listener;
    // The listener is read under this proxy's lock, but notifyListener runs outside it.
    synchronized (this) {
      listener = this.listener;
      if (delivered) {
        String valueOf = String.valueOf(this);
        StringBuilder sb = new StringBuilder(valueOf.length() + 47);
        sb.append("Callback proxy ");
        sb.append(valueOf);
        sb.append(" being reused. This is not safe.");
      }
    }
    // A null listener, for example after clearListener, skips notification but the proxy is still
    // marked and unregistered.
    if (listener != null) {
      try {
        notifyListener(listener);
      } catch (RuntimeException e) {
        // An exception from the subclass propagates, so the proxy is then neither marked delivered
        // nor unregistered.
        throw e;
      }
    }
    synchronized (this) {
      delivered = true;
    }
    unregister();
  }


  public final void unregister() {
    clearListener();
    synchronized (OooO0O0.OooooOo(owner)) {
      OooO0O0.OooooOo(owner).remove(this);
    }
  }

  public final void clearListener() {
    synchronized (this) {
      listener = null;
    }
  }

  public final OooO0O0 owner;
  @Nullable
  private TListener listener;
  private boolean delivered;
}
