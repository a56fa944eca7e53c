/*
 * Client-side proxy that turns each IDefaultSetting call into a Binder transaction on mRemote.
 * Every method follows the same sequence: write the interface token and arguments into a pooled
 * request Parcel, then transact with the method's code from IDefaultSetting$Stub. If transact
 * reports failure and a default implementation is set, the method delegates to that default.
 * Otherwise it reads the exception marker and then the result, and finally recycles both Parcels.
 * The argument and result layouts must match what IDefaultSetting$Stub.onTransact reads and writes
 * for the same code.
 */
package com.jallatec.sdk.openapi.defaultsetting;

import android.os.RemoteException;

import java.util.List;

class IDefaultSetting$Stub$Proxy implements IDefaultSetting {
    /**
     * Binder of the service; the constructor sets it once and asBinder returns it.
     */
    private android.os.IBinder mRemote;

    IDefaultSetting$Stub$Proxy(android.os.IBinder remote) {
        mRemote = remote;
    }

    public android.os.IBinder asBinder() {
        return mRemote;
    }

    /**
     * Same descriptor string that is written as the interface token; the receiving stub rejects a
     * request whose token differs.
     */
    public String getInterfaceDescriptor() {
        return "com.jallatec.sdk.openapi.defaultsetting.IDefaultSetting";
    }

    @Override
    public boolean registerDefaultChangeListener(IDefaultSettingChangeListener listener, String category) throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
            _data.writeInterfaceToken("com.jallatec.sdk.openapi.defaultsetting.IDefaultSetting");
            // A null listener is sent as a null binder. On the receiving side asInterface(null)
            // gives null, so the service sees a null listener rather than this call failing.
            _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            _data.writeString(category);
            // Flags 0 makes this a two-way call that waits for the reply.
            boolean _status = mRemote.transact(IDefaultSetting$Stub.TRANSACTION_registerDefaultChangeListener, _data, _reply, 0);
            // transact returns false when the call was not handled. Only then, and only if a
            // default was installed through setDefaultImpl, does the answer come from that local
            // object instead of the reply.
            if (!_status && IDefaultSetting$Stub.getDefaultImpl() != null) {
                return IDefaultSetting$Stub.getDefaultImpl().registerDefaultChangeListener(listener, category);
            }
            // Rethrows an exception written by the service before any result is read. The stub
            // writes a no-exception marker first, so this must come before readInt.
            _reply.readException();
            // The stub encodes the boolean as 1 or 0, so any nonzero int counts as true.
            _result = _reply.readInt() != 0;
        } finally {
            // Runs on every exit, including the default-implementation return and thrown
            // exceptions, so both pooled Parcels are returned.
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public boolean unregisterDefaultChangeListener(IDefaultSettingChangeListener listener, String category) throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
            _data.writeInterfaceToken("com.jallatec.sdk.openapi.defaultsetting.IDefaultSetting");
            _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            _data.writeString(category);
            boolean _status = mRemote.transact(IDefaultSetting$Stub.TRANSACTION_unregisterDefaultChangeListener, _data, _reply, 0);
            if (!_status && IDefaultSetting$Stub.getDefaultImpl() != null) {
                return IDefaultSetting$Stub.getDefaultImpl().unregisterDefaultChangeListener(listener, category);
            }
            _reply.readException();
            _result = _reply.readInt() != 0;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public boolean setDefaultApp(String category, String packageName) throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
            _data.writeInterfaceToken("com.jallatec.sdk.openapi.defaultsetting.IDefaultSetting");
            _data.writeString(category);
            _data.writeString(packageName);
            boolean _status = mRemote.transact(IDefaultSetting$Stub.TRANSACTION_setDefaultApp, _data, _reply, 0);
            if (!_status && IDefaultSetting$Stub.getDefaultImpl() != null) {
                return IDefaultSetting$Stub.getDefaultImpl().setDefaultApp(category, packageName);
            }
            _reply.readException();
            _result = _reply.readInt() != 0;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public String getDefaultApp(String category) throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        String _result;
        try {
            _data.writeInterfaceToken("com.jallatec.sdk.openapi.defaultsetting.IDefaultSetting");
            _data.writeString(category);
            boolean _status = mRemote.transact(IDefaultSetting$Stub.TRANSACTION_getDefaultApp, _data, _reply, 0);
            if (!_status && IDefaultSetting$Stub.getDefaultImpl() != null) {
                return IDefaultSetting$Stub.getDefaultImpl().getDefaultApp(category);
            }
            _reply.readException();
            // Reads the single string the stub wrote after its no-exception marker; a null default
            // app comes back as null.
            _result = _reply.readString();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public List<CategoryApp> getCategoryApps(String category) throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        List<CategoryApp> _result;
        try {
            _data.writeInterfaceToken("com.jallatec.sdk.openapi.defaultsetting.IDefaultSetting");
            _data.writeString(category);
            boolean _status = mRemote.transact(IDefaultSetting$Stub.TRANSACTION_getCategoryApps, _data, _reply, 0);
            if (!_status && IDefaultSetting$Stub.getDefaultImpl() != null) {
                return IDefaultSetting$Stub.getDefaultImpl().getCategoryApps(category);
            }
            _reply.readException();
            // Reads the list written by writeTypedList, decoding each element with
            // CategoryApp.CREATOR; a null list from the service comes back as null.
            _result = _reply.createTypedArrayList(CategoryApp.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public DefaultCategory getDefaultCategory(String category) throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        DefaultCategory _result;
        try {
            _data.writeInterfaceToken("com.jallatec.sdk.openapi.defaultsetting.IDefaultSetting");
            _data.writeString(category);
            boolean _status = mRemote.transact(IDefaultSetting$Stub.TRANSACTION_getDefaultCategory, _data, _reply, 0);
            if (!_status && IDefaultSetting$Stub.getDefaultImpl() != null) {
                return IDefaultSetting$Stub.getDefaultImpl().getDefaultCategory(category);
            }
            _reply.readException();
            // The stub writes 1 before a non-null DefaultCategory and 0 for null, so 0 here means
            // the service returned null.
            if (0 != _reply.readInt()) {
                _result = DefaultCategory.CREATOR.createFromParcel(_reply);
            } else {
                _result = null;
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * Shared fallback for every proxy method; it is written only through
     * IDefaultSetting$Stub.setDefaultImpl and read through getDefaultImpl.
     */
    public static IDefaultSetting sDefaultImpl;
}
