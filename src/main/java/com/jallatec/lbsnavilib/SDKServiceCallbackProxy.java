/*
 * Sends each ISDKServiceCallback method as a synchronous transaction using its stub's code; both
 * methods share one helper that writes the token and the model.
 */
package com.jallatec.lbsnavilib;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.jallatec.lbsnavilib.widget.entity.TransferModel2;

/**
 * Service-side proxy that delivers ISDKServiceCallback calls to the widget app.
 */
class SDKServiceCallbackProxy implements ISDKServiceCallback {
    private IBinder remote;

    SDKServiceCallbackProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * Uses flags 0, so the call waits for the receiver. readException rethrows an exception the
     * receiver wrote, and the finally block recycles both Parcels on every path.
     */
    private void call(int code, TransferModel2 transferModel) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(ISDKServiceCallback$Stub.DESCRIPTOR);
            // Reuses SDKServiceProxy's marker layout, which ISDKServiceCallback$Stub reads back.
            SDKServiceProxy.writeModel(_data, transferModel);
            this.remote.transact(code, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void onSDKNotify(TransferModel2 transferModel) throws RemoteException {
        call(ISDKServiceCallback$Stub.TRANSACTION_onSDKNotify, transferModel);
    }

    @Override
    public void onAPICallback(TransferModel2 transferModel) throws RemoteException {
        call(ISDKServiceCallback$Stub.TRANSACTION_onAPICallback, transferModel);
    }
}
