/*
 * Binder client for a JSON-exchanging service. asInterface prefers an implementation in the same
 * process and otherwise wraps the binder in Proxy. Proxy sends every method through one call
 * helper that writes the descriptor token and a string, plus the receiver binder when registering,
 * then transacts and rethrows any remote exception.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the AMap Auto JSON protocol service: the client registers its receiver
 * (JsonProtocolReceiveStub) and sends request envelopes; replies and pushes come back through the receiver.
 */
public interface MapServiceInterface extends IInterface {
    /**
     * writeInterfaceToken sends this value with every call, and queryLocalInterface uses it to
     * find a local implementation, so it must match the service's descriptor exactly.
     */
    String DESCRIPTOR = "com.autonavi.amapauto.aidl.IJsonProtocolInterface";
    /**
     * The codes follow the service's method order starting at FIRST_CALL_TRANSACTION, so changing
     * the offsets would invoke a different remote method.
     */
    int TRANSACTION_registerReceive = IBinder.FIRST_CALL_TRANSACTION;
    int TRANSACTION_unregisterReceive = IBinder.FIRST_CALL_TRANSACTION + 1;
    int TRANSACTION_send = IBinder.FIRST_CALL_TRANSACTION + 2;

    void registerReceive(String packageName, JsonProtocolReceiveInterface receiver) throws RemoteException;

    void unregisterReceive(String packageName) throws RemoteException;

    void send(String json) throws RemoteException;

    static MapServiceInterface asInterface(IBinder binder) {
        // A null binder yields null, so callers must check the result before using it.
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof MapServiceInterface) {
            return (MapServiceInterface) local;
        }
        return new Proxy(binder);
    }

    class Proxy implements MapServiceInterface {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        /**
         * With flags 0 the call blocks until the reply arrives, and readException rethrows any
         * exception the remote side wrote. Both parcels are recycled in finally, even when
         * transact throws.
         */
        private void call(int code, String text, IBinder binder) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(text);
                if (code == TRANSACTION_registerReceive) {
                    data.writeStrongBinder(binder);
                }
                remote.transact(code, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public void registerReceive(String packageName, JsonProtocolReceiveInterface receiver) throws RemoteException {
            // A null receiver is sent as a null binder rather than being rejected here.
            call(TRANSACTION_registerReceive, packageName, receiver == null ? null : receiver.asBinder());
        }

        @Override
        public void unregisterReceive(String packageName) throws RemoteException {
            call(TRANSACTION_unregisterReceive, packageName, null);
        }

        @Override
        public void send(String json) throws RemoteException {
            call(TRANSACTION_send, json, null);
        }
    }
}
