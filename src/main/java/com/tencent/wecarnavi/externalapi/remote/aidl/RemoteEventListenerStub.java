/*
 * Lets a remote event listener be called across processes. A service holding the listener's binder
 * calls asInterface, which returns the object itself when the binder lives in the same process and
 * otherwise wraps it in Proxy. Proxy writes the interface token and its arguments into a Parcel
 * and sends them under a transaction code. On the implementing side, onTransact checks the token,
 * reads the values back in the same order and dispatches to onRemoteEvent or onExtendEvent. Both
 * sides share DESCRIPTOR and the two codes, so the write order in Proxy and the read order in
 * onTransact must stay in step.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder base of RemoteEventListener: the client implements it (ClientRemoteEventListener), the
 * remote service calls it through asInterface.
 */
public abstract class RemoteEventListenerStub extends Binder implements RemoteEventListener {
    public static final String DESCRIPTOR = "com.tencent.wecarnavi.externalapi.remote.aidl.RemoteEventListener";
    static final int TRANSACTION_onRemoteEvent = 1;
    static final int TRANSACTION_onExtendEvent = 2;

    public RemoteEventListenerStub() {
        // Registering under DESCRIPTOR is what lets queryLocalInterface in asInterface find this
        // object, so same-process callers skip the Proxy.
        attachInterface(this, DESCRIPTOR);
    }

    public static RemoteEventListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof RemoteEventListener ? (RemoteEventListener) local : new Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case TRANSACTION_onRemoteEvent: {
                data.enforceInterface(DESCRIPTOR);
                int type = data.readInt();
                int id = data.readInt();
                // The bundle is read with this class's loader so that Parcelable values inside it
                // can be recreated; a null bundle from the sender arrives as null.
                onRemoteEvent(type, id, data.readBundle(getClass().getClassLoader()));
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onExtendEvent: {
                data.enforceInterface(DESCRIPTOR);
                int type = data.readInt();
                onExtendEvent(type, data.readBundle(getClass().getClassLoader()));
                reply.writeNoException();
                return true;
            }
            // Answers the framework's descriptor query directly, with no interface token to check.
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    static final class Proxy implements RemoteEventListener {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public void onRemoteEvent(int cmdType, int errorType, Bundle param) throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(cmdType);
            data.writeInt(errorType);
            data.writeBundle(param);
            // Neither method returns a value, so the parcel handed back by the call helper is
            // recycled at once without being read.
            RemoteBinderStub.Proxy.call(remote, TRANSACTION_onRemoteEvent, data).recycle();
        }

        @Override
        public void onExtendEvent(int extendType, Bundle param) throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(extendType);
            data.writeBundle(param);
            RemoteBinderStub.Proxy.call(remote, TRANSACTION_onExtendEvent, data).recycle();
        }
    }
}
