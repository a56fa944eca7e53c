/*
 * Carries a SearchCallback across processes. asInterface returns the same-process object, or a
 * Proxy around the binder. Proxy packs the token, the status code and the result bundle and sends
 * them under the single transaction code. onTransact on the callback's side checks the token,
 * reads the status and then the bundle, and calls onSearchCallback.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder base of SearchCallback: the client's search callbacks extend it, the remote service
 * answers a search through asInterface.
 */
public abstract class SearchCallbackStub extends Binder implements SearchCallback {
    public static final String DESCRIPTOR = "com.tencent.wecarnavi.externalapi.remote.aidl.SearchCallback";
    static final int TRANSACTION_onSearchCallback = 1;

    public SearchCallbackStub() {
        // Without this registration queryLocalInterface would find nothing, and even same-process
        // callers would go through a Proxy.
        attachInterface(this, DESCRIPTOR);
    }

    public static SearchCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof SearchCallback ? (SearchCallback) local : new Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == TRANSACTION_onSearchCallback) {
            data.enforceInterface(DESCRIPTOR);
            int status = data.readInt();
            // The class's own loader is used so that Parcelables stored in the result bundle can
            // be rebuilt; a null bundle stays null.
            onSearchCallback(status, data.readBundle(getClass().getClassLoader()));
            reply.writeNoException();
            return true;
        }
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }

    static final class Proxy implements SearchCallback {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public void onSearchCallback(int statusCode, Bundle searchResult) throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(statusCode);
            data.writeBundle(searchResult);
            // There is no result to read, so the returned reply parcel is recycled straight away.
            RemoteBinderStub.Proxy.call(remote, TRANSACTION_onSearchCallback, data).recycle();
        }
    }
}
