// Stand-in for the Neusoft map app's AIDL interface com.neusoft.na.ocservice.IResultCodeCallBack (app
// com.neusoft.na.navigation, not served by a registry): a one-shot result callback. In process only: asInterface returns
// the local object that the binder carries.
package com.neusoft.na.ocservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IResultCodeCallBack extends IInterface {
    void callBack(int resultCode) throws RemoteException;

    abstract class Stub extends Binder implements IResultCodeCallBack {
        private static final String DESCRIPTOR = "com.neusoft.na.ocservice.IResultCodeCallBack";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A binder from another process gives null, while generated AIDL code returns a Proxy.
         */
        public static IResultCodeCallBack asInterface(IBinder obj) {
            return obj == null ? null : (IResultCodeCallBack) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
