/*
 * Binder client for a remote OpenID service. asInterface turns an IBinder into an OpenIdInterface.
 * It returns the local implementation when the binder lives in this process, and otherwise wraps
 * the binder in OpenIdProxy. The proxy sends queryIdentifier as transaction code 1: the interface
 * token, then three strings. It reads back one string reply.
 */
package identifier.heytap;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdInterface extends IInterface {
    
    public static abstract class OpenIdStub extends Binder implements OpenIdInterface {
        public static OpenIdInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A non-null value comes back only when the binder was created in this process with
            // the same descriptor string; a null binder was already answered with null above.
            IInterface iin = obj.queryLocalInterface("com.heytap.openid.IOpenID");
            if (iin != null && (iin instanceof OpenIdInterface)) {
                return (OpenIdInterface) iin;
            }
            return new OpenIdProxy(obj);
        }

        public static class OpenIdProxy implements OpenIdInterface {
            public IBinder remote;
            
            public OpenIdProxy(IBinder remote) {
                this.remote = remote;
            }
            
            @Override
            public IBinder asBinder() {
                return remote;
            }
            
            public String queryIdentifier(String appId, String packageName, String type) throws RemoteException {
                String result = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(appId);
                    data.writeString(packageName);
                    data.writeString(type);
                    // Flag 0 makes this a blocking two-way call. The service reads the arguments
                    // in order, so appId, packageName and type must be written in exactly this
                    // sequence.
                    remote.transact(1, data, reply, 0);
                    // Any exception the service reported is rethrown here, before the reply string
                    // is read.
                    reply.readException();
                    result = reply.readString();
                } finally {
                    // Both parcels go back to the pool in finally, even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            
        }
    }
}
