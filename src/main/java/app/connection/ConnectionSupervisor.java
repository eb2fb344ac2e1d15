/*
 * Hands out one lazily created, process-wide supervisor and routes every bind and unbind request
 * to two abstract hooks that the concrete subclass implements. Each public overload wraps its
 * arguments in a ServiceIdentity, built from a ComponentName, from an action string paired with
 * the fixed package "com.google.android.gms", or from explicit package, flags and boolean values.
 * It then passes that identity, the ServiceConnection and the trailing string on unchanged. The
 * ComponentName and String overloads all take their flags from the shared static value that
 * getBindFlags returns.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public abstract class ConnectionSupervisor {
    /**
     * Guards creation of instance.
     */
    private static final Object LOCK = new Object();
    /**
     * Read by getBindFlags and placed in each ServiceIdentity built by the ComponentName and
     * String overloads.
     */
    private static int BIND_FLAGS = 4225;
    private static ConnectionSupervisor instance;

    @RecentlyNonNull
    @KeepForSdk
    public static ConnectionSupervisor getInstance(@RecentlyNonNull Context context) {
        synchronized (LOCK) {
            // The null check runs inside the lock, so concurrent first calls create only one
            // instance. Only the application context is handed on, so the Context passed in is not
            // itself given to the new instance.
            if (instance == null) {
                instance = new com.google.android.gms.common.internal.o00O0O_2(context.getApplicationContext());
            }
        }
        return instance;
    }

    @KeepForSdk
    public static int getBindFlags() {
        return BIND_FLAGS;
    }

    /**
     * The trailing string arrives unchanged from whichever public overload was called.
     */
    public abstract boolean bindInternal(ServiceIdentity serviceIdentity, ServiceConnection serviceConnection, String str);

    public abstract void unbindInternal(ServiceIdentity serviceIdentity, ServiceConnection serviceConnection, String str);

    /**
     * Unlike the other overloads, this one takes the package, flags and boolean directly instead
     * of using getBindFlags.
     */
    public final void unbindService(@RecentlyNonNull String str, @RecentlyNonNull String str2, int i, @RecentlyNonNull ServiceConnection serviceConnection, @RecentlyNonNull String str3, boolean z) {
        unbindInternal(new ServiceIdentity(str, str2, i, z), serviceConnection, str3);
    }

    @KeepForSdk
    public boolean bindService(@RecentlyNonNull ComponentName componentName, @RecentlyNonNull ServiceConnection serviceConnection, @RecentlyNonNull String str) {
        return bindInternal(new ServiceIdentity(componentName, getBindFlags()), serviceConnection, str);
    }

    @KeepForSdk
    public void unbindService(@RecentlyNonNull ComponentName componentName, @RecentlyNonNull ServiceConnection serviceConnection, @RecentlyNonNull String str) {
        unbindInternal(new ServiceIdentity(componentName, getBindFlags()), serviceConnection, str);
    }

    /**
     * The string becomes part of the identity together with the fixed package name and the shared
     * bind flags.
     */
    @KeepForSdk
    public boolean bindService(@RecentlyNonNull String str, @RecentlyNonNull ServiceConnection serviceConnection, @RecentlyNonNull String str2) {
        return bindInternal(new ServiceIdentity(str, "com.google.android.gms", getBindFlags()), serviceConnection, str2);
    }

    @KeepForSdk
    public void unbindService(@RecentlyNonNull String str, @RecentlyNonNull ServiceConnection serviceConnection, @RecentlyNonNull String str2) {
        unbindInternal(new ServiceIdentity(str, "com.google.android.gms", getBindFlags()), serviceConnection, str2);
    }
}
