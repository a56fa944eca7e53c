/*
 * Receiving side of the original-location callback: onTransact checks the token, rebuilds the
 * optional LocationBean, reads an int and a string, and calls the subclass's
 * onOriginalLocationChange with them. asInterface returns this object for a local binder and a
 * Proxy otherwise, and the Proxy takes its transaction code from here.
 */
package com.tencent.taes.remote.api.location.listener;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.taes.remote.api.location.bean.LocationBean;

public abstract class IOriginalLocationListener$Stub extends Binder implements IOriginalLocationListener {
    private static final java.lang.String DESCRIPTOR = "com.tencent.taes.remote.api.location.listener.IOriginalLocationListener";
    static final int TRANSACTION_onOriginalLocationChange = 1;

    public IOriginalLocationListener$Stub() {
        // Attaching the descriptor is what makes queryLocalInterface return this object to local
        // callers.
        this.attachInterface(this, "com.tencent.taes.remote.api.location.listener.IOriginalLocationListener");
    }

    public static IOriginalLocationListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.tencent.taes.remote.api.location.listener.IOriginalLocationListener");
            return (IOriginalLocationListener)(localInterface != null && localInterface instanceof IOriginalLocationListener ? (IOriginalLocationListener)localInterface : new IOriginalLocationListener$Stub$Proxy(binder));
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
                reply.writeString("com.tencent.taes.remote.api.location.listener.IOriginalLocationListener");
                return true;
            case TRANSACTION_onOriginalLocationChange:
                data.enforceInterface("com.tencent.taes.remote.api.location.listener.IOriginalLocationListener");
                LocationBean location;
                // A nonzero marker means the bean follows and CREATOR reads it; with zero no bean
                // bytes were written, so location is null.
                if(0 != data.readInt()) {
                    location = (LocationBean) LocationBean.CREATOR.createFromParcel(data);
                } else {
                    location = null;
                }

                // Read after the bean and before the string, mirroring the Proxy's write order;
                // swapping the reads would misread the Parcel.
                int status = data.readInt();
                java.lang.String satelliteLocationInfo = data.readString();
                this.onOriginalLocationChange( location, status, satelliteLocationInfo);
                // Lets the Proxy's readException return normally.
                reply.writeNoException();

                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
