// Stand-in for the AIDL stub of the client callback of the AMap Auto protocol service (com.autonavi.amapauto.protocol.ipc,
// not served by a registry): unmarshals the map app's replies and pushes onto the client's implementation.
package com.autonavi.amapauto.protocol.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.autonavi.amapauto.protocol.model.base.ProtocolModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;

public abstract class ProtocolCallbackStub extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.autonavi.amapauto.protocol.ipc.ProtocolCallback";
    static final int ON_MODEL = FIRST_CALL_TRANSACTION;
    static final int ON_ERROR = FIRST_CALL_TRANSACTION + 1;
    static final int ON_MODEL_UPDATE = FIRST_CALL_TRANSACTION + 2;
    static final int ON_STRING_UPDATE = FIRST_CALL_TRANSACTION + 3;
    static final int ON_STRING = FIRST_CALL_TRANSACTION + 4;

    public ProtocolCallbackStub() {
        attachInterface(this, DESCRIPTOR);
    }

    public abstract void onModel(ProtocolModel model) throws RemoteException;

    public abstract void onError(ProtocolErrorModel error) throws RemoteException;

    public abstract void onModelUpdate(ProtocolModel model) throws RemoteException;

    public abstract void onStringUpdate(String json) throws RemoteException;

    public abstract void onString(String json) throws RemoteException;

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < ON_MODEL || code > ON_STRING) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case ON_MODEL:
                onModel(data.readTypedObject(ProtocolModel.CREATOR));
                break;
            case ON_ERROR:
                onError(data.readTypedObject(ProtocolErrorModel.CREATOR));
                break;
            case ON_MODEL_UPDATE:
                onModelUpdate(data.readTypedObject(ProtocolModel.CREATOR));
                break;
            case ON_STRING_UPDATE:
                onStringUpdate(data.readString());
                break;
            default:
                onString(data.readString());
                break;
        }
        reply.writeNoException();
        return true;
    }
}
