/*
 * Carries a single onResult call, an int code plus an optional Bundle, over a binder transaction.
 * The stub is the receiving end: onTransact unpacks FIRST_CALL_TRANSACTION and calls the
 * subclass's onResult. The proxy is the sending end and packs the same fields in the same order.
 * asInterface picks between them, so a caller in the stub's own process gets the object directly
 * and any other caller gets a proxy.
 */
package app.customtabs.callback;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receives one result (code and data) across a binder; CallbackReceiver writes its stub into a
 * Parcel and the reading side calls it through a proxy.
 */
public interface ResultCallback extends IInterface {
    void onResult(int resultCode, Bundle resultData) throws RemoteException;

    abstract class ResultCallbackStub extends Binder implements ResultCallback {
        /**
         * Both ends must use this exact string: attachInterface registers it, enforceInterface
         * checks it on every call, and the proxy writes it first.
         */
        public static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";

        public ResultCallbackStub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ResultCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Returns the stub itself when the binder lives in this process; a remote binder
            // yields no ResultCallback here, so a proxy wraps it.
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (!(iInterface instanceof ResultCallback)) {
                return new ResultCallbackProxy(binder);
            }
            return (ResultCallback) iInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == IBinder.FIRST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
                int resultCode = data.readInt();
                // Reads mirror the proxy's writes: the code, then a presence flag where 0 means
                // null, then the Bundle only when the flag is nonzero.
                Bundle resultData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                onResult(resultCode, resultData);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class ResultCallbackProxy implements ResultCallback {
            public IBinder remote;

            public ResultCallbackProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public void onResult(int resultCode, Bundle resultData) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(resultCode);
                    if (resultData != null) {
                        data.writeInt(1);
                        resultData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // One-way (FLAG_ONEWAY): no reply is awaited.
                    remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null,
                            IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycled in finally so the pooled Parcel goes back even when transact
                    // throws.
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
