// Stand-in for the Tencent TAES framework sub-service binder interface (the host service hands out its sub-service binders by name) (outside code, no registry serves it).
package com.tencent.taes.framework.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

public interface IBindSubService extends IInterface {
    Map getServiceBinders() throws RemoteException;

    abstract class Stub extends Binder implements IBindSubService {
        private static final String DESCRIPTOR = "com.tencent.taes.framework.remote.IBindSubService";
        static final int TRANSACTION_getServiceBinders = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IBindSubService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IBindSubService) {
                return (IBindSubService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_getServiceBinders) {
                data.enforceInterface(DESCRIPTOR);
                Map result = getServiceBinders();
                reply.writeNoException();
                reply.writeMap(result);
                return true;
            }
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IBindSubService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public Map getServiceBinders() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getServiceBinders, data, reply, 0);
                    reply.readException();
                    return reply.readHashMap(getClass().getClassLoader());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
