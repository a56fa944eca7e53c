/*
 * Receiving side of the onResponse binder call: a subclass implements onResponse, and onTransact
 * unpacks each incoming parcel and invokes it. asInterface turns a binder into an
 * IWeCarMasCallback, returning the local object when in the same process and a CallbackProxy
 * otherwise. The descriptor string must match the one CallbackProxy writes, or enforceInterface
 * rejects the call.
 */
package com.tencent.mossbiz;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IWeCarMasCallback$Stub extends Binder implements IWeCarMasCallback {
    private static final String DESCRIPTOR = "com.tencent.mossbiz.IWeCarMasCallback";
    static final int TRANSACTION_onResponse;

    static {
        TRANSACTION_onResponse = 1;
    }

    public IWeCarMasCallback$Stub() {
        super();
        // Registering this object lets queryLocalInterface return it directly for in-process
        // callers.
        this.attachInterface(((IInterface) this), "com.tencent.mossbiz.IWeCarMasCallback");
    }

    public static IWeCarMasCallback asInterface(IBinder binder) {
        if (binder == null) {
            // A null binder yields null rather than a proxy.
            return null;
        }

        IInterface iInterface = binder.queryLocalInterface("com.tencent.mossbiz.IWeCarMasCallback");
        if (iInterface != null && iInterface instanceof IWeCarMasCallback) {
            return (IWeCarMasCallback) iInterface;
        }

        return new CallbackProxy(binder);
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
            case IBinder.INTERFACE_TRANSACTION: {
                reply.writeString("com.tencent.mossbiz.IWeCarMasCallback");
                return true;
            }
            // Code 1 equals TRANSACTION_onResponse; reads the int then the string, matching the
            // proxy's write order.
            case 1: {
                parcel.enforceInterface("com.tencent.mossbiz.IWeCarMasCallback");
                boolean flag = true;
                if (parcel.readInt() == 0) {
                    flag = false;
                }

                this.onResponse(flag, parcel.readString());
                reply.writeNoException();
                return true;
            }
        }
    }
}
