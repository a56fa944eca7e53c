/*
 * Client-side Binder proxy for IPushService. Each method packs its arguments into a Parcel, sends
 * it to the remote object under a fixed transaction code, and waits for the reply. The write order
 * in each method must match the read order in IPushService$Stub.onTransact for the same code.
 * Exceptions reported by the remote side are rethrown by reply.readException, and both parcels are
 * recycled in finally even when the call throws.
 */
package com.tencent.wecarbase.cloud;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class IPushService$Stub$Proxy implements IPushService {
    /**
     * The remote binder that every transaction goes through; asBinder returns it unchanged.
     */
    public IBinder mRemote;

    public IPushService$Stub$Proxy(IBinder remote) {
        this.mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.mRemote;
    }

    public String getInterfaceDescriptor() {
        return "com.tencent.wecarbase.cloud.IPushService";
    }

    @Override
    public void registerClient(String packageName, String clientId, IConnectCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            // The token lets the receiving stub's enforceInterface reject a call meant for a
            // different interface.
            data.writeInterfaceToken("com.tencent.wecarbase.cloud.IPushService");
            data.writeString(packageName);
            data.writeString(clientId);
            // A null callback is sent as a null binder, so the call itself still goes through.
            IBinder binder = null;
            if (callback != null) {
                binder = callback.asBinder();
            }

            data.writeStrongBinder(binder);
            // Flags 0 makes this a blocking two-way call, which is why a reply parcel is needed.
            this.mRemote.transact(IPushService$Stub.TRANSACTION_registerClient, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }

    }

    @Override
    public void registerMessageListener(String packageName, IPushMessageListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.tencent.wecarbase.cloud.IPushService");
            data.writeString(packageName);
            IBinder binder = null;
            if (listener != null) {
                binder = listener.asBinder();
            }

            data.writeStrongBinder(binder);
            this.mRemote.transact(IPushService$Stub.TRANSACTION_registerMessageListener, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }

    }

    @Override
    public void pushInstant(int type) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.tencent.wecarbase.cloud.IPushService");
            data.writeInt(type);
            this.mRemote.transact(IPushService$Stub.TRANSACTION_pushInstant, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }

    }

    @Override
    public void addMessage(String message, int type, long time) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.tencent.wecarbase.cloud.IPushService");
            data.writeString(message);
            data.writeInt(type);
            // The argument order is string, int, long; for example, addMessage("hi", 2, 1000L)
            // writes those three values in that order under code 4.
            data.writeLong(time);
            this.mRemote.transact(IPushService$Stub.TRANSACTION_addMessage, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }

    }
}
