/*
 * Client-side half of the boot callback: each method packs its arguments into a pooled Parcel,
 * sends a blocking transaction to the remote Binder and waits for the reply. The Stub decodes the
 * same layout on the other side, so the token, the argument order and the transaction code must
 * match it.
 */
package com.tencent.taes.remote.api.location.listener;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class ILocationBootListener$Stub$Proxy implements ILocationBootListener {
    private IBinder mRemote;

    ILocationBootListener$Stub$Proxy(IBinder remote) {
        this.mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.mRemote;
    }

    public String getInterfaceDescriptor() {
        return "com.tencent.taes.remote.api.location.listener.ILocationBootListener";
    }

    @Override
    public void onSuccess() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.tencent.taes.remote.api.location.listener.ILocationBootListener");
            // Flag 0 makes this a two-way call, so it blocks until the remote onSuccess has
            // returned.
            this.mRemote.transact(ILocationBootListener$Stub.TRANSACTION_onSuccess, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply; otherwise returns
            // quietly.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onError(String reason) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.tencent.taes.remote.api.location.listener.ILocationBootListener");
            // reason goes right after the token, which is where the Stub reads it.
            data.writeString(reason);
            // Uses the same code constant the Stub switches on, so the two cannot drift apart.
            this.mRemote.transact(ILocationBootListener$Stub.TRANSACTION_onError, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
