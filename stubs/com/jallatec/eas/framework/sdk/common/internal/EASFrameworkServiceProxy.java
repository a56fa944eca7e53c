// Stand-in for the car platform EAS framework service client proxy (com.jallatec.eas.framework.sdk.common.internal):
// carries IEASFrameworkService calls over a binder in the layout LocalEASFrameworkService reads.
package com.jallatec.eas.framework.sdk.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.jallatec.sdk.openapi.msg.EASFrameworkMessage;
import com.jallatec.sdk.openapi.msg.SupportServiceRetMessage;

class EASFrameworkServiceProxy implements IEASFrameworkService {
    static final int TRANSACTION_getService = IBinder.FIRST_CALL_TRANSACTION;
    static final int TRANSACTION_invoke = IBinder.FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_sendMessage = IBinder.FIRST_CALL_TRANSACTION + 2;

    private final IBinder remote;

    EASFrameworkServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public IBinder getService(int pid, int uid, String packageName, String name) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ServiceStub.DESCRIPTOR);
            data.writeInt(pid);
            data.writeInt(uid);
            data.writeString(packageName);
            data.writeString(name);
            remote.transact(TRANSACTION_getService, data, reply, 0);
            reply.readException();
            return reply.readStrongBinder();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public byte[] invoke(String service, String scope, String method, byte[] args, IBinder callback)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ServiceStub.DESCRIPTOR);
            data.writeString(service);
            data.writeString(scope);
            data.writeString(method);
            data.writeByteArray(args);
            data.writeStrongBinder(callback);
            remote.transact(TRANSACTION_invoke, data, reply, 0);
            reply.readException();
            return reply.createByteArray();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public SupportServiceRetMessage sendMessage(EASFrameworkMessage message, IBinder callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ServiceStub.DESCRIPTOR);
            data.writeTypedObject(message, 0);
            data.writeStrongBinder(callback);
            remote.transact(TRANSACTION_sendMessage, data, reply, 0);
            reply.readException();
            return reply.readTypedObject(SupportServiceRetMessage.CREATOR);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
