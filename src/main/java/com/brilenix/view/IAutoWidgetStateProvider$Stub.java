/*
 * Receiving side of the widget-state callback: a subclass implements onWidgetFirstFrameDrawn, the
 * constructor registers it under the descriptor, and onTransact decodes incoming transaction code
 * 1 into that call. asInterface turns a raw binder into either this local object or a proxy that
 * sends the same code.
 */
package com.brilenix.view;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IAutoWidgetStateProvider$Stub extends Binder implements IAutoWidgetStateProvider {
    private static final String DESCRIPTOR = "com.brilenix.view.IAutoWidgetStateProvider";
    static final int TRANSACTION_onWidgetFirstFrameDrawn = 1;

    public IAutoWidgetStateProvider$Stub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static IAutoWidgetStateProvider asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A same-process binder returns the registered local object, so calls skip parceling;
        // otherwise a proxy is built.
        IInterface localInterface = iBinder.queryLocalInterface(DESCRIPTOR);
        if (localInterface == null || !(localInterface instanceof IAutoWidgetStateProvider)) {
            return new AutoWidgetStateProviderProxy(iBinder);
        }
        return (IAutoWidgetStateProvider) localInterface;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            data.enforceInterface(DESCRIPTOR);
            onWidgetFirstFrameDrawn();
            reply.writeNoException();
            return true;
        } else if (code != IBinder.INTERFACE_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        } else {
            reply.writeString(DESCRIPTOR);
            return true;
        }
    }
}
