// Stand-in for the AIDL stub of the AMap Auto protocol service (com.autonavi.amapauto.protocol.ipc, not served by a
// registry): the map app's service extends it; asInterface gives the client the local object or a proxy that
// marshals each call.
package com.autonavi.amapauto.protocol.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.autonavi.amapauto.protocol.model.base.ProtocolModel;

/**
 * Unlike an AIDL-generated stub, this class does not override onTransact, so incoming transactions
 * with these codes fall to Binder's default handling instead of reaching the subclass's methods; a
 * service extending it must dispatch them itself.
 */
public abstract class ProtocolAidlStub extends Binder implements ProtocolAidlInterface {
    public static final String DESCRIPTOR = "com.autonavi.amapauto.protocol.ipc.ProtocolAidlInterface";
    static final int REGISTER_CALLBACK = FIRST_CALL_TRANSACTION;
    static final int UNREGISTER_CALLBACK = FIRST_CALL_TRANSACTION + 1;
    static final int IS_SUPPORTED = FIRST_CALL_TRANSACTION + 2;
    static final int SET_AUTO_GETTER = FIRST_CALL_TRANSACTION + 3;
    static final int SEND_MODEL = FIRST_CALL_TRANSACTION + 4;
    static final int SEND_SYNC_MODEL = FIRST_CALL_TRANSACTION + 5;
    static final int SEND_JSON_STRING = FIRST_CALL_TRANSACTION + 6;

    public ProtocolAidlStub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static ProtocolAidlInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof ProtocolAidlInterface) {
            return (ProtocolAidlInterface) local;
        }
        return new Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    private static class Proxy implements ProtocolAidlInterface {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        private Parcel call(int code, Parcel data) throws RemoteException {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(code, data, reply, 0);
                reply.readException();
                return reply;
            } catch (RemoteException | RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
        }

        private Parcel start() {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            return data;
        }

        @Override
        public void registerCallback(String packageName, ProtocolCallbackStub callback) throws RemoteException {
            Parcel data = start();
            data.writeString(packageName);
            data.writeStrongBinder(callback);
            call(REGISTER_CALLBACK, data).recycle();
        }

        @Override
        public void unregisterCallback(String packageName, ProtocolCallbackStub callback) throws RemoteException {
            Parcel data = start();
            data.writeString(packageName);
            data.writeStrongBinder(callback);
            call(UNREGISTER_CALLBACK, data).recycle();
        }

        @Override
        public boolean isSupported(String apiKey) throws RemoteException {
            Parcel data = start();
            data.writeString(apiKey);
            Parcel reply = call(IS_SUPPORTED, data);
            boolean result = reply.readInt() != 0;
            reply.recycle();
            return result;
        }

        @Override
        public void setAutoGetter(ProtocolAutoGetter getter) throws RemoteException {
            Parcel data = start();
            data.writeStrongBinder(getter == null ? null : getter.asBinder());
            call(SET_AUTO_GETTER, data).recycle();
        }

        @Override
        public void sendModel(ProtocolModel model) throws RemoteException {
            Parcel data = start();
            data.writeTypedObject(model, 0);
            call(SEND_MODEL, data).recycle();
        }

        @Override
        public ProtocolModel sendSyncModel(ProtocolModel model) throws RemoteException {
            Parcel data = start();
            data.writeTypedObject(model, 0);
            Parcel reply = call(SEND_SYNC_MODEL, data);
            ProtocolModel result = reply.readTypedObject(ProtocolModel.CREATOR);
            reply.recycle();
            return result;
        }

        @Override
        public void sendJsonString(String json) throws RemoteException {
            Parcel data = start();
            data.writeString(json);
            call(SEND_JSON_STRING, data).recycle();
        }
    }
}
