/*
 * Receiving side of the location callback: a subclass supplies onLocationChange and
 * onGpsStatusChange, and onTransact decodes each incoming Parcel into one of those calls.
 * asInterface returns this object to same-process callers and a Proxy to others, and the Proxy
 * uses the transaction codes declared here. Arguments must be read in exactly the order the Proxy
 * wrote them.
 */
package com.tencent.taes.remote.api.location.listener;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.taes.remote.api.location.bean.LocationBean;

public abstract class ILocationListener$Stub extends Binder implements ILocationListener {
    private static final java.lang.String DESCRIPTOR = "com.tencent.taes.remote.api.location.listener.ILocationListener";
    static final int TRANSACTION_onGpsStatusChange = 2;
    static final int TRANSACTION_onLocationChange = 1;

    public ILocationListener$Stub() {
        // Needed so queryLocalInterface can find this object and asInterface can return it without
        // a Proxy.
        this.attachInterface(this, "com.tencent.taes.remote.api.location.listener.ILocationListener");
    }

    public static ILocationListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.tencent.taes.remote.api.location.listener.ILocationListener");
            return (ILocationListener)(localInterface != null && localInterface instanceof ILocationListener ? (ILocationListener)localInterface : new ILocationListener$Stub$Proxy(binder));
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch(code) {
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("com.tencent.taes.remote.api.location.listener.ILocationListener");
                return true;
            case TRANSACTION_onLocationChange:
                data.enforceInterface("com.tencent.taes.remote.api.location.listener.ILocationListener");
                LocationBean location;
                // Reads the presence marker; any nonzero value means a bean follows and is built
                // by its CREATOR, while zero yields a null location.
                if(0 != data.readInt()) {
                    location = (LocationBean) LocationBean.CREATOR.createFromParcel(data);
                } else {
                    location = null;
                }

                this.onLocationChange(location);
                reply.writeNoException();
                return true;
            case TRANSACTION_onGpsStatusChange:
                data.enforceInterface("com.tencent.taes.remote.api.location.listener.ILocationListener");
                // Any nonzero int is true; the read order matches the Proxy's write order,
                // previous first.
                boolean previous=0 != data.readInt();
                boolean current=0 != data.readInt();
                this.onGpsStatusChange( previous, current);
                // Tells the Proxy's readException that the call ended normally.
                reply.writeNoException();

                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
