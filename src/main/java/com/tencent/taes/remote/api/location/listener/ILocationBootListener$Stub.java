/*
 * Receiving half of the boot callback: a concrete subclass implements onSuccess and onError, and
 * onTransact turns each incoming transaction back into one of those calls. asInterface gives
 * callers this object directly when it lives in the same process, or a Proxy that sends
 * transactions to it otherwise. Codes 1 and 2 are shared with the Proxy, which reads them from
 * here.
 */
package com.tencent.taes.remote.api.location.listener;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ILocationBootListener$Stub extends Binder implements ILocationBootListener {
    private static final String DESCRIPTOR = "com.tencent.taes.remote.api.location.listener.ILocationBootListener";
    static final int TRANSACTION_onSuccess = 1;
    static final int TRANSACTION_onError = 2;

    public ILocationBootListener$Stub() {
        // Registering the descriptor lets queryLocalInterface hand back this object, which is how
        // asInterface skips the Proxy for local callers.
        this.attachInterface(this, "com.tencent.taes.remote.api.location.listener.ILocationBootListener");
    }

    public static ILocationBootListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.tencent.taes.remote.api.location.listener.ILocationBootListener");
            // A remote binder yields no local interface, so it is wrapped in a Proxy.
            return (ILocationBootListener)(localInterface != null && localInterface instanceof ILocationBootListener ? (ILocationBootListener)localInterface : new ILocationBootListener$Stub$Proxy(binder));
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
                reply.writeString("com.tencent.taes.remote.api.location.listener.ILocationBootListener");
                return true;
            case TRANSACTION_onSuccess:
                // Throws if the caller's interface token differs, before any callback runs.
                data.enforceInterface("com.tencent.taes.remote.api.location.listener.ILocationBootListener");
                this.onSuccess();
                reply.writeNoException();
                return true;
            case TRANSACTION_onError:
                data.enforceInterface("com.tencent.taes.remote.api.location.listener.ILocationBootListener");
                java.lang.String reason = data.readString();
                this.onError(reason);
                reply.writeNoException();
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
