/*
 * Turns ISDKService calls into transactions with the stub's codes. The two callback methods share
 * callWithCallback, invokeSDKAPI waits for a reply and reads a model from it, and
 * invokeSDKAPIAsync sends one way. writeModel is the one place that writes a model with its null
 * marker, and SDKServiceCallbackProxy uses it too.
 */
package com.jallatec.lbsnavilib;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.jallatec.lbsnavilib.widget.entity.TransferModel2;

/**
 * Client-side proxy for ISDKService, with the codes of ISDKService$Stub.
 */
class SDKServiceProxy implements ISDKService {
    private IBinder remote;

    SDKServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * Writes the callback's binder, or null, after the token; the int result follows the
     * no-exception header in the reply.
     */
    private int callWithCallback(int code, ISDKServiceCallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(ISDKService$Stub.DESCRIPTOR);
            _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            this.remote.transact(code, _data, _reply, 0);
            _reply.readException();
            return _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public int registerCallback(ISDKServiceCallback callback) throws RemoteException {
        return callWithCallback(ISDKService$Stub.TRANSACTION_registerCallback, callback);
    }

    @Override
    public int unregisterCallback(ISDKServiceCallback callback) throws RemoteException {
        return callWithCallback(ISDKService$Stub.TRANSACTION_unregisterCallback, callback);
    }

    @Override
    public TransferModel2 invokeSDKAPI(TransferModel2 transferModel) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(ISDKService$Stub.DESCRIPTOR);
            writeModel(_data, transferModel);
            this.remote.transact(ISDKService$Stub.TRANSACTION_invokeSDKAPI, _data, _reply, 0);
            _reply.readException();
            // An int 0 in the reply means the service returned null; otherwise a model follows and
            // is rebuilt with TransferModel2.CREATOR.
            return _reply.readInt() != 0 ? TransferModel2.CREATOR.createFromParcel(_reply) : null;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void invokeSDKAPIAsync(TransferModel2 transferModel) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken(ISDKService$Stub.DESCRIPTOR);
            writeModel(_data, transferModel);
            // FLAG_ONEWAY with a null reply makes transact return without waiting, so exceptions
            // thrown inside the service do not come back to this caller.
            this.remote.transact(ISDKService$Stub.TRANSACTION_invokeSDKAPIAsync, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }

    /**
     * Writes 1 and then the model, or just 0 for null; a null model adds a single int to the
     * Parcel.
     */
    static void writeModel(Parcel data, TransferModel2 transferModel) {
        if (transferModel != null) {
            data.writeInt(1);
            transferModel.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
    }
}
