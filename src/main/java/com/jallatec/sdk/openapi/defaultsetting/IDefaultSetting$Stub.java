/*
 * Service-side Binder base for IDefaultSetting. A subclass supplies the six operations, and
 * onTransact decodes each incoming request by its transaction code, calls the matching method on
 * this object, then writes a no-exception marker followed by the result. asInterface gives callers
 * this object directly when it lives in the same process, or otherwise a
 * IDefaultSetting$Stub$Proxy wrapping the binder. The static default-implementation slot lives in
 * the proxy class and is managed here.
 */
package com.jallatec.sdk.openapi.defaultsetting;

import android.os.RemoteException;

import java.util.List;

/** Local-side IPC implementation stub class. */
public abstract class IDefaultSetting$Stub extends android.os.Binder implements IDefaultSetting {
    private static final String DESCRIPTOR = "com.jallatec.sdk.openapi.defaultsetting.IDefaultSetting";

    /** Construct the stub and attach it to the interface. */
    public IDefaultSetting$Stub() {
        // Registers this object under DESCRIPTOR so that queryLocalInterface on it returns itself,
        // which lets asInterface skip the proxy in-process.
        this.attachInterface(this, DESCRIPTOR);
    }

    public static IDefaultSetting asInterface(android.os.IBinder iBinder) {
        // A null binder, such as from a service that is not connected, yields null rather than a
        // proxy.
        if (((iBinder) == null)) {
            return null;
        }
        android.os.IInterface iin = iBinder.queryLocalInterface(DESCRIPTOR);
        // A local object registered under the same descriptor is returned as is, so calls stay
        // plain method calls without parceling.
        if (((iin != null) && (iin instanceof IDefaultSetting))) {
            return ((IDefaultSetting) iin);
        }
        // Any other binder gets a new proxy on each call.
        return new IDefaultSetting$Stub$Proxy(iBinder);
    }

    /**
     * Codes run from FIRST_CALL_TRANSACTION upward, one per method in this order. The proxy sends
     * these same constants, so any renumbering keeps both sides aligned.
     */
    static final int TRANSACTION_registerDefaultChangeListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_unregisterDefaultChangeListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_setDefaultApp = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_getDefaultApp = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_getCategoryApps = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_getDefaultCategory = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);

    public android.os.IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
        String descriptor = DESCRIPTOR;
        switch (code) {
            // Answers the framework's descriptor query with the interface name.
            case INTERFACE_TRANSACTION: {
                reply.writeString(descriptor);
                return true;
            }
            case TRANSACTION_registerDefaultChangeListener: {
                // Checks the interface token written by the proxy before any argument is read.
                data.enforceInterface(descriptor);
                IDefaultSettingChangeListener _arg0;
                // Turns the received binder into a listener, either a local one or a proxy; a null
                // binder gives a null listener.
                _arg0 = IDefaultSettingChangeListener$Stub.asInterface(data.readStrongBinder());
                String _arg1;
                _arg1 = data.readString();
                boolean _result = this.registerDefaultChangeListener(_arg0, _arg1);
                reply.writeNoException();
                // Booleans travel as 1 or 0, matching the proxy's readInt() != 0.
                reply.writeInt(((_result) ? (1) : (0)));
                return true;
            }
            case TRANSACTION_unregisterDefaultChangeListener: {
                data.enforceInterface(descriptor);
                IDefaultSettingChangeListener _arg0;
                _arg0 = IDefaultSettingChangeListener$Stub.asInterface(data.readStrongBinder());
                String _arg1;
                _arg1 = data.readString();
                boolean _result = this.unregisterDefaultChangeListener(_arg0, _arg1);
                reply.writeNoException();
                reply.writeInt(((_result) ? (1) : (0)));
                return true;
            }
            case TRANSACTION_setDefaultApp: {
                data.enforceInterface(descriptor);
                String _arg0;
                _arg0 = data.readString();
                String _arg1;
                _arg1 = data.readString();
                boolean _result = this.setDefaultApp(_arg0, _arg1);
                reply.writeNoException();
                reply.writeInt(((_result) ? (1) : (0)));
                return true;
            }
            case TRANSACTION_getDefaultApp: {
                data.enforceInterface(descriptor);
                String _arg0;
                _arg0 = data.readString();
                String _result = this.getDefaultApp(_arg0);
                reply.writeNoException();
                reply.writeString(_result);
                return true;
            }
            case TRANSACTION_getCategoryApps: {
                data.enforceInterface(descriptor);
                String _arg0;
                _arg0 = data.readString();
                List<CategoryApp> _result = this.getCategoryApps(_arg0);
                reply.writeNoException();
                reply.writeTypedList(_result);
                return true;
            }
            case TRANSACTION_getDefaultCategory: {
                data.enforceInterface(descriptor);
                String _arg0;
                _arg0 = data.readString();
                DefaultCategory _result = this.getDefaultCategory(_arg0);
                reply.writeNoException();
                // Writes a presence flag first: 1 followed by the object, or 0 for null. The proxy
                // checks this flag before creating a DefaultCategory.
                if ((_result != null)) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            default: {
                // Unknown codes go to Binder's own handling.
                return super.onTransact(code, data, reply, flags);
            }
        }
    }

    /**
     * Returns true only when this call installed impl; a later or null impl leaves the slot
     * unchanged and returns false.
     */
    public static boolean setDefaultImpl(IDefaultSetting impl) {
        // Only the first non-null implementation is kept
        if (IDefaultSetting$Stub$Proxy.sDefaultImpl == null && impl != null) {
            IDefaultSetting$Stub$Proxy.sDefaultImpl = impl;
            return true;
        }
        return false;
    }

    public static IDefaultSetting getDefaultImpl() {
        return IDefaultSetting$Stub$Proxy.sDefaultImpl;
    }
}
