/*
 * Client-side sender for the onNemaChange callback: it writes the token and one string into a
 * pooled Parcel, makes a blocking transaction on the remote Binder and rethrows any exception
 * reported in the reply.
 */
package com.tencent.taes.remote.api.location.listener;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class INemaListener$Stub$Proxy implements INemaListener {
    private IBinder mRemote;

    INemaListener$Stub$Proxy(IBinder remote) {
        this.mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.mRemote;
    }

    public String getInterfaceDescriptor() {
        return "com.tencent.taes.remote.api.location.listener.INemaListener";
    }

    @Override
    public void onNemaChange(String pkg) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.tencent.taes.remote.api.location.listener.INemaListener");
            data.writeString(pkg);
            this.mRemote.transact(INemaListener$Stub.TRANSACTION_onNemaChange, data, reply, 0);
            reply.readException();
        } finally {
            // Both Parcels are recycled even when the transaction fails.
            reply.recycle();
            data.recycle();
        }

    }
}
