/*
 * Receives ISDKService calls on the service side. For each code, onTransact checks the token,
 * reads the arguments, calls the subclass's method and writes the outcome into the reply.
 * asInterface gives the caller the local object when the binder lives in the same process, and an
 * SDKServiceProxy otherwise. Both paths use the wire layout that SDKServiceProxy writes.
 */
package com.jallatec.lbsnavilib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.jallatec.lbsnavilib.widget.entity.TransferModel2;

/**
 * Service-side base for ISDKService. A model argument or result is preceded by an int marker:
 * 0 for null, 1 when the model follows.
 */
public abstract class ISDKService$Stub extends Binder implements ISDKService {
    static final String DESCRIPTOR = "com.jallatec.lbsnavilib.ISDKService";
    static final int TRANSACTION_registerCallback = 1;
    static final int TRANSACTION_unregisterCallback = 2;
    static final int TRANSACTION_invokeSDKAPI = 3;
    static final int TRANSACTION_invokeSDKAPIAsync = 4;

    public ISDKService$Stub() {
        // attachInterface lets queryLocalInterface return this object inside its own process,
        // which asInterface relies on.
        attachInterface(this, DESCRIPTOR);
    }

    public static ISDKService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iIn = binder.queryLocalInterface(DESCRIPTOR);
        // A null or mismatched local interface means the binder belongs to another process, so
        // calls go through the proxy.
        if (iIn == null || !(iIn instanceof ISDKService)) {
            return new SDKServiceProxy(binder);
        }
        return (ISDKService) iIn;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // Answers the framework's descriptor query with the same string the proxies write as
            // their token.
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_registerCallback:
                // enforceInterface throws when the caller's token differs, so a client of another
                // interface never reaches registerCallback.
                data.enforceInterface(DESCRIPTOR);
                int registered = registerCallback(ISDKServiceCallback$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                reply.writeInt(registered);
                return true;
            case TRANSACTION_unregisterCallback:
                data.enforceInterface(DESCRIPTOR);
                int unregistered = unregisterCallback(ISDKServiceCallback$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                reply.writeInt(unregistered);
                return true;
            case TRANSACTION_invokeSDKAPI:
                data.enforceInterface(DESCRIPTOR);
                TransferModel2 result = invokeSDKAPI(data.readInt() != 0 ? TransferModel2.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                if (result != null) {
                    reply.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE tells the model's writeToParcel that it is
                    // writing a return value.
                    result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case TRANSACTION_invokeSDKAPIAsync:
                data.enforceInterface(DESCRIPTOR);
                // One-way: the caller passed no reply Parcel, so nothing is written after the
                // call.
                invokeSDKAPIAsync(data.readInt() != 0 ? TransferModel2.CREATOR.createFromParcel(data) : null);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
