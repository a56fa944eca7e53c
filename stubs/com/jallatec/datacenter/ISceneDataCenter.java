// Stand-in for the smart-scene data center's AIDL (com.jallatec.datacenter.ISceneDataCenter, host
// com.jallatec.smartscene): gives the Messenger that takes events, the event keys the scene engine cares about, and
// takes listeners for changes of those keys.
package com.jallatec.datacenter;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface ISceneDataCenter extends IInterface {
    IBinder getMessengerBinder() throws RemoteException;

    List<String> getCareKeyList() throws RemoteException;

    void addCareKeyChangedListener(ICareKeyChangedListener listener) throws RemoteException;

    abstract class Stub extends Binder implements ISceneDataCenter {
        private static final String DESCRIPTOR = "com.jallatec.datacenter.ISceneDataCenter";
        static final int TRANSACTION_getMessengerBinder = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getCareKeyList = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_addCareKeyChangedListener = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ISceneDataCenter asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ISceneDataCenter) {
                return (ISceneDataCenter) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_getMessengerBinder:
                    data.enforceInterface(DESCRIPTOR);
                    IBinder b = getMessengerBinder();
                    reply.writeNoException();
                    reply.writeStrongBinder(b);
                    return true;
                case TRANSACTION_getCareKeyList:
                    data.enforceInterface(DESCRIPTOR);
                    List<String> keys = getCareKeyList();
                    reply.writeNoException();
                    reply.writeStringList(keys);
                    return true;
                case TRANSACTION_addCareKeyChangedListener:
                    data.enforceInterface(DESCRIPTOR);
                    addCareKeyChangedListener(ICareKeyChangedListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ISceneDataCenter {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public IBinder getMessengerBinder() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getMessengerBinder, data, reply, 0);
                    reply.readException();
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<String> getCareKeyList() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getCareKeyList, data, reply, 0);
                    reply.readException();
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void addCareKeyChangedListener(ICareKeyChangedListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(listener == null ? null : listener.asBinder());
                    remote.transact(TRANSACTION_addCareKeyChangedListener, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
