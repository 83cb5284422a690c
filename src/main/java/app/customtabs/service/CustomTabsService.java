/*
 * Declares a binder interface with two calls, newSession and warmup, plus the client side needed
 * to reach it. asInterface turns an IBinder into a CustomTabsService: a local binder that already
 * implements the interface is returned as is, and any other binder is wrapped in
 * CustomTabsServiceProxy. The proxy marshals each call into a Parcel, sends it with transact and
 * reads back a boolean reply.
 */
package app.customtabs.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsService extends IInterface {
    boolean newSession(CustomTabsCallback customTabsCallback) throws RemoteException;

    boolean warmup(long flags) throws RemoteException;

    abstract class CustomTabsServiceStub extends Binder implements CustomTabsService {
        /**
         * Returns null for a null binder, so callers must check the result before using it.
         */
        public static CustomTabsService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Uses the same descriptor that the proxy writes as its interface token, so local
            // lookup and remote calls name the same interface.
            IInterface iInterface = binder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            if (!(iInterface instanceof CustomTabsService)) {
                return new CustomTabsServiceProxy(binder);
            }
            return (CustomTabsService) iInterface;
        }

        public static class CustomTabsServiceProxy implements CustomTabsService {
            public IBinder remote;

            public CustomTabsServiceProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                // Both parcels are taken from the shared pool and recycled in the finally block,
                // whether transact returns or throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(flags);
                    // Transaction codes must match the numbering the service side dispatches on.
                    remote.transact(IBinder.FIRST_CALL_TRANSACTION + 1, data, reply, 0);
                    // Rethrows any exception the service wrote into the reply before the result is
                    // read. The result is one int, and any non-zero value means true.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean newSession(CustomTabsCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // callback.asBinder() is called directly, so a null callback throws
                    // NullPointerException before any transaction is sent.
                    data.writeStrongBinder(callback.asBinder());
                    // The offset is +2 here and +1 in warmup; the receiving side uses these codes
                    // to tell the two methods apart.
                    remote.transact(IBinder.FIRST_CALL_TRANSACTION + 2, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
