/*
 * Client side of the widget-state callback: it forwards onWidgetFirstFrameDrawn across a Binder by
 * writing the interface token and sending transaction code 1, which the stub's onTransact checks
 * against the same descriptor.
 */
package com.brilenix.view;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class AutoWidgetStateProviderProxy implements IAutoWidgetStateProvider {
    private IBinder binder;

    AutoWidgetStateProviderProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    @Override
    public void onWidgetFirstFrameDrawn() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.brilenix.view.IAutoWidgetStateProvider");
            this.binder.transact(1, data, reply, 0);
            // Rethrows any exception the remote side recorded in the reply.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
