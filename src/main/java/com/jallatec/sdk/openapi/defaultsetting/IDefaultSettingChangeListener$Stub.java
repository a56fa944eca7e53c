/*
 * Receiving side of the listener binder. A subclass supplies the two callbacks, and onTransact
 * unpacks each incoming Parcel in the order the proxy wrote it before calling the matching method.
 * asInterface picks direct calls within the same process and the proxy otherwise.
 */
package com.jallatec.sdk.openapi.defaultsetting;

import android.os.RemoteException;

/** Local-side IPC implementation stub class. */
public abstract class IDefaultSettingChangeListener$Stub extends android.os.Binder implements IDefaultSettingChangeListener {
    /**
     * Both sides write and check this token; a mismatch makes enforceInterface throw
     * SecurityException before any argument is read.
     */
    static final String DESCRIPTOR = "com.jallatec.sdk.openapi.defaultsetting.IDefaultSettingChangeListener";

    /**
     * Codes are positional, so the proxy and onTransact must agree; a new method needs a new
     * appended offset, not a renumbering.
     */
    static final int TRANSACTION_onDefaultAppChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onDefaultAppSettingChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);

    public IDefaultSettingChangeListener$Stub() {
        // Registers this object under DESCRIPTOR, so queryLocalInterface finds it and same-process
        // callers skip marshalling.
        this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Null for a null binder, the local object in this process, a proxy otherwise.
     */
    public static IDefaultSettingChangeListener asInterface(android.os.IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        android.os.IInterface iin = iBinder.queryLocalInterface(DESCRIPTOR);
        if (iin instanceof IDefaultSettingChangeListener) {
            return (IDefaultSettingChangeListener) iin;
        }
        return new IDefaultSettingChangeListener$Stub$Proxy(iBinder);
    }

    public android.os.IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // Answers the framework's descriptor query with the interface name.
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_onDefaultAppChanged: {
                // Rejects parcels that do not start with this interface's token.
                data.enforceInterface(DESCRIPTOR);
                String _arg0 = data.readString();
                String _arg1 = data.readString();
                int _arg2 = data.readInt();
                this.onDefaultAppChanged(_arg0, _arg1, _arg2);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onDefaultAppSettingChanged: {
                data.enforceInterface(DESCRIPTOR);
                String _arg0 = data.readString();
                String _arg1 = data.readString();
                this.onDefaultAppSettingChanged(_arg0, _arg1);
                reply.writeNoException();
                return true;
            }
            default: {
                // Unknown codes go to Binder, which handles system codes and returns false for the
                // rest.
                return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
