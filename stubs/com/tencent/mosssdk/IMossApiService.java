// Stand-in for the Tencent moss SDK service binder interface (outside code, no registry serves it).
package com.tencent.mosssdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IMossApiService extends IInterface {
    void registerApiCallback(IMossApiCallback callback) throws RemoteException;

    String mossApiInvoke(String name, String args) throws RemoteException;

    void registerClient(IInvokeChannelClient client) throws RemoteException;

    void unregisterClient() throws RemoteException;

    void emitEvent(String name, String args) throws RemoteException;

    /**
     * Local binder base; asInterface returns the in-process object (a remote host is not stood in).
     */
    abstract class Stub extends Binder implements IMossApiService {
        private static final String DESCRIPTOR = "com.tencent.mosssdk.IMossApiService";

        /**
         * There is no onTransact, so calls from another process reach no method, unlike a
         * generated AIDL Stub, which unmarshals them.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IMossApiService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IMossApiService ? (IMossApiService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
