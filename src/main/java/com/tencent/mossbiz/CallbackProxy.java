/*
 * Client side of the callback: packs onResponse arguments into a Parcel and sends them through the
 * remote binder, which the stub unpacks in the same order.
 */
package com.tencent.mossbiz;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class CallbackProxy implements IWeCarMasCallback {
    private IBinder remote;

    CallbackProxy(IBinder remote) {
        super();
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public void onResponse(boolean result, String job) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.tencent.mossbiz.IWeCarMasCallback");

            // The boolean travels as an int, 1 or 0; the stub treats any nonzero as true.
            data.writeInt(result ? 1 : 0);
            data.writeString(job);
            this.remote.transact(IWeCarMasCallback$Stub.TRANSACTION_onResponse, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

}
