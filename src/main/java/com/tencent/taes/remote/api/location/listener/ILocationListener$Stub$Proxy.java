/*
 * Client-side sender for location and GPS status callbacks: each method writes the interface token
 * and its arguments into a pooled Parcel, makes a blocking two-way transaction on the remote
 * Binder and rethrows any exception the receiver reported. The write order here is the read order
 * in ILocationListener$Stub.onTransact.
 */
package com.tencent.taes.remote.api.location.listener;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.taes.remote.api.location.bean.LocationBean;

class ILocationListener$Stub$Proxy implements ILocationListener {
    private IBinder mRemote;

    ILocationListener$Stub$Proxy(IBinder remote) {
        this.mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.mRemote;
    }

    public String getInterfaceDescriptor() {
        return "com.tencent.taes.remote.api.location.listener.ILocationListener";
    }

    @Override
    public void onLocationChange(LocationBean callerPackage) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.tencent.taes.remote.api.location.listener.ILocationListener");
            // A leading int marks presence: 1 followed by the bean's own fields, or 0 alone for
            // null, so the Stub can rebuild null without reading a bean.
            if (callerPackage != null) {
                data.writeInt(1);
                callerPackage.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }

            this.mRemote.transact(ILocationListener$Stub.TRANSACTION_onLocationChange, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onGpsStatusChange(boolean previous, boolean current) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.tencent.taes.remote.api.location.listener.ILocationListener");
            // Booleans travel as ints; for example (true, false) writes 1 then 0, and the Stub
            // must read previous before current.
            data.writeInt(previous ? 1 : 0);
            data.writeInt(current ? 1 : 0);
            this.mRemote.transact(ILocationListener$Stub.TRANSACTION_onGpsStatusChange, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }

    }
}
