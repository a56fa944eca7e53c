/*
 * Dispatches the two ISDKServiceCallback codes to the subclass. Each code reads an int marker and,
 * when it is nonzero, a TransferModel2, then answers with an empty no-exception reply. asInterface
 * returns the local object in the same process and an SDKServiceCallbackProxy across processes.
 */
package com.jallatec.lbsnavilib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.jallatec.lbsnavilib.widget.entity.TransferModel2;

/**
 * Widget-side base for ISDKServiceCallback.
 */
public abstract class ISDKServiceCallback$Stub extends Binder implements ISDKServiceCallback {
    static final String DESCRIPTOR = "com.jallatec.lbsnavilib.ISDKServiceCallback";
    static final int TRANSACTION_onSDKNotify = 1;
    static final int TRANSACTION_onAPICallback = 2;

    public ISDKServiceCallback$Stub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static ISDKServiceCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iIn = binder.queryLocalInterface(DESCRIPTOR);
        // Without a matching local interface, calls are sent through SDKServiceCallbackProxy.
        if (iIn == null || !(iIn instanceof ISDKServiceCallback)) {
            return new SDKServiceCallbackProxy(binder);
        }
        return (ISDKServiceCallback) iIn;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_onSDKNotify:
                data.enforceInterface(DESCRIPTOR);
                onSDKNotify(data.readInt() != 0 ? TransferModel2.CREATOR.createFromParcel(data) : null);
                // The reply carries only the no-exception header, so the sender's readException
                // returns without throwing.
                reply.writeNoException();
                return true;
            case TRANSACTION_onAPICallback:
                data.enforceInterface(DESCRIPTOR);
                onAPICallback(data.readInt() != 0 ? TransferModel2.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            default:
                // Any other code falls through to Binder's own handling.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
