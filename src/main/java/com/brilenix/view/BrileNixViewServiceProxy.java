/*
 * Turns IBrileNixViewService calls into binder transactions with codes 1 to 5: add and remove a
 * surface, ask whether the map runs, hand over a widget-state provider, and pass a touch event.
 * Each method fills a Parcel that starts with the interface token and hands it to call. call sends
 * it synchronously, rethrows any exception the remote side wrote, and returns the reply for the
 * method to read and recycle.
 */
package com.brilenix.view;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.Surface;

/**
 * Client side of IBrileNixViewService in another process: writes each call in the layout that
 * IBrileNixViewService$Stub.onTransact reads.
 */
class BrileNixViewServiceProxy implements IBrileNixViewService {
    private static final String DESCRIPTOR = "com.brilenix.view.IBrileNixViewService";
    private IBinder binder;

    BrileNixViewServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    /**
     * Takes ownership of data and recycles it in every case. On success the reply goes back to the
     * caller, who must recycle it. On a RemoteException or RuntimeException the reply is recycled
     * here before the exception is rethrown, so neither Parcel is left unrecycled.
     */
    private Parcel call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /**
     * Builds the layout shared by codes 1 and 2: the token, then 1 followed by the surface or 0
     * for a null surface, then i. The caller passes the result to call, which recycles it.
     */
    private Parcel surfaceCall(Surface surface, int i) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        if (surface != null) {
            data.writeInt(1);
            surface.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        data.writeInt(i);
        return data;
    }

    @Override
    public void addSurface(Surface surface, int i) throws RemoteException {
        call(1, surfaceCall(surface, i)).recycle();
    }

    @Override
    public void removedSurface(Surface surface, int i) throws RemoteException {
        call(2, surfaceCall(surface, i)).recycle();
    }

    @Override
    public boolean isMapRunning() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        Parcel reply = call(3, data);
        // Any nonzero int in the reply means true.
        boolean running = reply.readInt() != 0;
        reply.recycle();
        return running;
    }

    @Override
    public void setWidgetStateControl(IAutoWidgetStateProvider iAutoWidgetStateProvider) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeStrongBinder(iAutoWidgetStateProvider != null ? iAutoWidgetStateProvider.asBinder() : null);
        call(4, data).recycle();
    }

    @Override
    public void dispatchTouchEvent(MotionEvent motionEvent) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        if (motionEvent != null) {
            data.writeInt(1);
            motionEvent.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        call(5, data).recycle();
    }
}
