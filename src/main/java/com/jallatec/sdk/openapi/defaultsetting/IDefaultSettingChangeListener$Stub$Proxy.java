/*
 * Forwards listener calls across processes. Each method packs the interface descriptor and its
 * arguments into a pooled Parcel and sends it over the remote binder with the matching transaction
 * code. It then checks the reply for an exception thrown on the far side. The parcels are recycled
 * even when the call fails.
 */
package com.jallatec.sdk.openapi.defaultsetting;

import android.os.RemoteException;

/**
 * Client-side proxy: writes each call into a Parcel in the order Stub.onTransact reads it.
 */
class IDefaultSettingChangeListener$Stub$Proxy implements IDefaultSettingChangeListener {
    private android.os.IBinder mRemote;

    IDefaultSettingChangeListener$Stub$Proxy(android.os.IBinder remote) {
        mRemote = remote;
    }

    public android.os.IBinder asBinder() {
        return mRemote;
    }

    @Override
    public void onDefaultAppChanged(String category, String scheme, int appState) throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken(IDefaultSettingChangeListener$Stub.DESCRIPTOR);
            _data.writeString(category);
            _data.writeString(scheme);
            _data.writeInt(appState);
            // Flags 0 makes the call synchronous: it blocks until the remote onTransact has run
            // and written the reply.
            mRemote.transact(IDefaultSettingChangeListener$Stub.TRANSACTION_onDefaultAppChanged, _data, _reply, 0);
            // Rethrows an exception the remote side wrote into the reply; after writeNoException
            // it returns quietly.
            _reply.readException();
        } finally {
            // In finally, so the obtained parcels go back to the pool even if transact throws
            // RemoteException.
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void onDefaultAppSettingChanged(String category, String scheme) throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken(IDefaultSettingChangeListener$Stub.DESCRIPTOR);
            _data.writeString(category);
            _data.writeString(scheme);
            mRemote.transact(IDefaultSettingChangeListener$Stub.TRANSACTION_onDefaultAppSettingChanged, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
