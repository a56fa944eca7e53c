// Stand-in for the smart-scene data center's AIDL callback (com.jallatec.datacenter.ICareKeyChangedListener, host
// com.jallatec.smartscene): told when the list of event keys the scene engine cares about changes.
package com.jallatec.datacenter;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface ICareKeyChangedListener extends IInterface {
    void onCareKeyListChanged(List<String> careKeyList) throws RemoteException;

    abstract class Stub extends Binder implements ICareKeyChangedListener {
        private static final String DESCRIPTOR = "com.jallatec.datacenter.ICareKeyChangedListener";
        static final int TRANSACTION_onCareKeyListChanged = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ICareKeyChangedListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ICareKeyChangedListener) {
                return (ICareKeyChangedListener) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_onCareKeyListChanged) {
                data.enforceInterface(DESCRIPTOR);
                onCareKeyListChanged(data.createStringArrayList());
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ICareKeyChangedListener {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onCareKeyListChanged(List<String> careKeyList) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStringList(careKeyList);
                    remote.transact(TRANSACTION_onCareKeyListChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
