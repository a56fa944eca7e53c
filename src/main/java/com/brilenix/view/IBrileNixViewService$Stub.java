/*
 * Receiving side of the view service: a subclass implements its five methods, and onTransact
 * unpacks each incoming parcel by transaction code, checks the interface token, calls the matching
 * method and writes a no-exception marker, plus a boolean for isMapRunning. asInterface gives
 * callers a local object or a proxy, so proxy and stub must agree on codes and argument order.
 */
package com.brilenix.view;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.Surface;

public abstract class IBrileNixViewService$Stub extends Binder implements IBrileNixViewService {
    private static final String DESCRIPTOR = "com.brilenix.view.IBrileNixViewService";
    static final int TRANSACTION_addSurface = 1;
    static final int TRANSACTION_dispatchTouchEvent = 5;
    static final int TRANSACTION_isMapRunning = 3;
    static final int TRANSACTION_removedSurface = 2;
    static final int TRANSACTION_setWidgetStateControl = 4;

    public IBrileNixViewService$Stub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static IBrileNixViewService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // Same-process callers get the local implementation directly instead of a parceling proxy.
        IInterface localInterface = iBinder.queryLocalInterface(DESCRIPTOR);
        if (localInterface == null || !(localInterface instanceof IBrileNixViewService)) {
            return new BrileNixViewServiceProxy(iBinder);
        }
        return (IBrileNixViewService) localInterface;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // INTERFACE_TRANSACTION is the framework's descriptor query, answered in the else branch.
        if (code != IBinder.INTERFACE_TRANSACTION) {
            MotionEvent event = null;
            Surface surface = null;
            switch (code) {
                case TRANSACTION_addSurface:
                    data.enforceInterface(DESCRIPTOR);
                    // A leading int flags whether a Surface follows; zero passes null. Java
                    // evaluates arguments left to right, so the flag and Surface are read before
                    // the trailing int.
                    addSurface(data.readInt() != 0 ? Surface.CREATOR.createFromParcel(data) : surface, data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_removedSurface:
                    data.enforceInterface(DESCRIPTOR);
                    removedSurface(data.readInt() != 0 ? Surface.CREATOR.createFromParcel(data) : surface, data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_isMapRunning:
                    data.enforceInterface(DESCRIPTOR);
                    boolean isMapRunning = isMapRunning();
                    reply.writeNoException();
                    // Booleans travel as ints: 1 for true, 0 for false.
                    reply.writeInt(isMapRunning ? 1 : 0);
                    return true;
                case TRANSACTION_setWidgetStateControl:
                    data.enforceInterface(DESCRIPTOR);
                    // A null binder yields a null provider; otherwise the caller's binder is
                    // wrapped so the service can call back onWidgetFirstFrameDrawn.
                    setWidgetStateControl(IAutoWidgetStateProvider$Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_dispatchTouchEvent:
                    data.enforceInterface(DESCRIPTOR);
                    // Same presence flag as for surfaces; a zero flag dispatches a null event.
                    dispatchTouchEvent(data.readInt() != 0 ? MotionEvent.CREATOR.createFromParcel(data) : event);
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        } else {
            reply.writeString(DESCRIPTOR);
            return true;
        }
    }
}
