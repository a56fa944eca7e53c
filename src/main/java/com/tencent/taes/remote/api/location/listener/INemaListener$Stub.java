/*
 * Receiving side of the onNemaChange callback, with a single transaction code of 1 that the Proxy
 * also uses. asInterface returns this object when the binder is local and wraps a remote one in a
 * Proxy; onTransact checks the interface token, reads one string and passes it to the subclass's
 * onNemaChange.
 */
package com.tencent.taes.remote.api.location.listener;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class INemaListener$Stub extends Binder implements INemaListener {
    private static final java.lang.String DESCRIPTOR = "com.tencent.taes.remote.api.location.listener.INemaListener";
    static final int TRANSACTION_onNemaChange = 1;

    public INemaListener$Stub() {
        this.attachInterface(this, "com.tencent.taes.remote.api.location.listener.INemaListener");
    }

    public static INemaListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.tencent.taes.remote.api.location.listener.INemaListener");
            // queryLocalInterface finds the object attached in the constructor when the binder is
            // in this process; otherwise the binder is wrapped in a Proxy.
            return (INemaListener)(localInterface != null && localInterface instanceof INemaListener ? (INemaListener)localInterface : new INemaListener$Stub$Proxy(binder));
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
                reply.writeString("com.tencent.taes.remote.api.location.listener.INemaListener");
                return true;
            case TRANSACTION_onNemaChange:
                data.enforceInterface("com.tencent.taes.remote.api.location.listener.INemaListener");
                java.lang.String pkg = data.readString();
                this.onNemaChange(pkg);
                reply.writeNoException();
                return true;
            default:
                // Other codes, including unknown ones, go to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
