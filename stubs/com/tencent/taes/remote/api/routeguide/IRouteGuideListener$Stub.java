// Stand-in for the Tencent TAES SDK route-guide AIDL callback stub (outside code, no registry serves it).
package com.tencent.taes.remote.api.routeguide;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IRouteGuideListener$Stub extends Binder implements IRouteGuideListener {
    private static final String DESCRIPTOR = "com.tencent.taes.remote.api.routeguide.IRouteGuideListener";
    static final int TRANSACTION_onRoadCondInfo = 1;

    public IRouteGuideListener$Stub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == TRANSACTION_onRoadCondInfo) {
            data.enforceInterface(DESCRIPTOR);
            onRoadCondInfo(data.readString());
            reply.writeNoException();
            return true;
        }
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
