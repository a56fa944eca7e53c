/*
 * Receiving side of the argument-free onConnect binder call: a subclass implements onConnect, and
 * onTransact checks the interface token and invokes it. asInterface returns the local object for
 * in-process binders and wraps remote ones in a ServiceCallbackProxy.
 */
package com.tencent.mossbiz;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IWeCarMasServiceCallback$Stub extends Binder implements IWeCarMasServiceCallback {
    private static final String DESCRIPTOR = "com.tencent.mossbiz.IWeCarMasServiceCallback";
    static final int TRANSACTION_onConnect;

    static {
        TRANSACTION_onConnect = 1;
    }

    public IWeCarMasServiceCallback$Stub() {
        super();
        // Lets queryLocalInterface on this binder return the object itself, avoiding a proxy in
        // the same process.
        this.attachInterface(((IInterface) this), "com.tencent.mossbiz.IWeCarMasServiceCallback");
    }

    public static IWeCarMasServiceCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }

        IInterface iInterface = binder.queryLocalInterface("com.tencent.mossbiz.IWeCarMasServiceCallback");
        if (iInterface != null && iInterface instanceof IWeCarMasServiceCallback) {
            return (IWeCarMasServiceCallback) iInterface;
        }

        return new ServiceCallbackProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            default: {
                return super.onTransact(code, parcel, reply, flags);
            }
            // Answers a descriptor query with the interface name so callers can check what this
            // binder implements.
            case IBinder.INTERFACE_TRANSACTION: {
                reply.writeString("com.tencent.mossbiz.IWeCarMasServiceCallback");
                return true;
            }
            // Code 1 equals TRANSACTION_onConnect; no arguments are read, only the token is
            // checked.
            case 1: {
                parcel.enforceInterface("com.tencent.mossbiz.IWeCarMasServiceCallback");
                this.onConnect();
                reply.writeNoException();
                return true;
            }
        }
    }
}
