/*
 * Client-side sender for onOriginalLocationChange: it writes the token, an optional LocationBean,
 * an int and a string into a pooled Parcel and makes a blocking transaction, rethrowing any
 * exception reported back.
 */
package com.tencent.taes.remote.api.location.listener;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.taes.remote.api.location.bean.LocationBean;

class IOriginalLocationListener$Stub$Proxy implements IOriginalLocationListener {
    private IBinder mRemote;

    IOriginalLocationListener$Stub$Proxy(IBinder remote) {
        this.mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.mRemote;
    }

    public String getInterfaceDescriptor() {
        return "com.tencent.taes.remote.api.location.listener.IOriginalLocationListener";
    }

    @Override
    public void onOriginalLocationChange(LocationBean pkg, int opType, String type) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.tencent.taes.remote.api.location.listener.IOriginalLocationListener");
            // The 1 or 0 marker lets the Stub tell a bean from null before reading anything else.
            if (pkg != null) {
                data.writeInt(1);
                pkg.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }

            // opType and type follow the bean, the order in which the Stub reads them as status
            // and satelliteLocationInfo.
            data.writeInt(opType);
            data.writeString(type);
            this.mRemote.transact(IOriginalLocationListener$Stub.TRANSACTION_onOriginalLocationChange, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }

    }
}
