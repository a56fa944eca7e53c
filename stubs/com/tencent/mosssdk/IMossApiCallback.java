// Stand-in for the Tencent moss SDK API callback binder interface (outside code, no registry serves it).
package com.tencent.mosssdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IMossApiCallback extends IInterface {
    String mossApiCallback(String methodName, String args) throws RemoteException;

    /**
     * Local binder base; asInterface returns the in-process object (a remote host is not stood in).
     */
    abstract class Stub extends Binder implements IMossApiCallback {
        private static final String DESCRIPTOR = "com.tencent.mosssdk.IMossApiCallback";

        /**
         * There is no onTransact, so calls from another process reach no method, unlike a
         * generated AIDL Stub.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IMossApiCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IMossApiCallback ? (IMossApiCallback) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
