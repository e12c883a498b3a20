/*
 * Defines a Binder interface with one call, getToken, that returns a string across processes. Stub
 * is the serving side: a subclass supplies getToken, and onTransact turns incoming transaction 1
 * into that call and writes the string back. asInterface turns a Binder from a service connection
 * into an AdTokenAidl, giving the Stub itself when it lives in the same process and a Proxy
 * otherwise.
 */
package one.adconnection.sdk.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AdTokenAidl extends IInterface {

    String getToken();

    abstract class Stub extends Binder implements AdTokenAidl {

        public Stub() {
            // Registering under the descriptor lets queryLocalInterface in asInterface find this
            // object, so same-process callers skip the transaction.
            this.attachInterface(this, "com.coupang.mobile.domain.advertising.logger.IAdTokenAidlInterface");
        }

        public static AdTokenAidl asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }

            IInterface iInterface = iBinder.queryLocalInterface("com.coupang.mobile.domain.advertising.logger.IAdTokenAidlInterface");
            return (iInterface != null && iInterface instanceof AdTokenAidl
                    ? (AdTokenAidl) iInterface
                    : new Proxy(iBinder));
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString("com.coupang.mobile.domain.advertising.logger.IAdTokenAidlInterface");
                    return true;
                case 1:
                    // Throws unless the caller wrote this same descriptor into the parcel, so both
                    // sides must use an identical string.
                    data.enforceInterface("com.coupang.mobile.domain.advertising.logger.IAdTokenAidlInterface");
                    String token = this.getToken();
                    // The no-exception marker goes before the result so the client's readException
                    // passes before it reads the string.
                    reply.writeNoException();
                    reply.writeString(token);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements AdTokenAidl {

            private IBinder remote;

            Proxy(IBinder remoteIn) {
                remote = remoteIn;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getToken() {
                return null;
            }
        }
    }
}
