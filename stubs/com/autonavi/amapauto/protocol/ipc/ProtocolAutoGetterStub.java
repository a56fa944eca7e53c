// Stand-in for the AIDL stub of the client's car data getter (com.autonavi.amapauto.protocol.ipc, not served by a
// registry): unmarshals the map app's getModel/setModel calls onto the client's implementation.
package com.autonavi.amapauto.protocol.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.autonavi.amapauto.protocol.model.base.ProtocolModel;

/**
 * Unlike an AIDL-generated stub, this one has no asInterface or proxy, so a binder cannot be
 * turned into a ProtocolAutoGetter through this class.
 */
public abstract class ProtocolAutoGetterStub extends Binder implements ProtocolAutoGetter {
    public static final String DESCRIPTOR = "com.autonavi.amapauto.protocol.ipc.ProtocolAutoGetter";
    static final int GET_MODEL = FIRST_CALL_TRANSACTION;
    static final int SET_MODEL = FIRST_CALL_TRANSACTION + 1;

    public ProtocolAutoGetterStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case GET_MODEL: {
                data.enforceInterface(DESCRIPTOR);
                ProtocolModel result = getModel(data.readTypedObject(ProtocolModel.CREATOR));
                reply.writeNoException();
                reply.writeTypedObject(result, 0);
                return true;
            }
            case SET_MODEL:
                data.enforceInterface(DESCRIPTOR);
                setModel(data.readTypedObject(ProtocolModel.CREATOR));
                reply.writeNoException();
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
