/*
 * Binder stub base for the interface named
 * com.google.android.gms.common.internal.IGoogleCertificatesApi.
 */
package app.connection;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.OooOOOO;
import com.google.android.gms.common.internal.OooOo00_2;
import com.google.android.gms.internal.common.OooO0O0;

public abstract class GoogleCertificatesStub extends OooO0O0 implements OooOo00_2 {
    /**
     * Returns the in-process object when the binder holds a local implementation of the interface,
     * otherwise wraps the binder in a proxy; null input gives null.
     */
    public static OooOo00_2 asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        return iInterface instanceof OooOo00_2 ? (OooOo00_2) iInterface : new OooOOOO(iBinder);
    }

    protected GoogleCertificatesStub() {
        super(null);
    }
}
