// Stand-in for the Neusoft map app's AIDL interface com.neusoft.na.ocservice.IGetFrontTrafficCallBack (app
// com.neusoft.na.navigation, not served by a registry): a one-shot result callback. In process only: asInterface returns
// the local object that the binder carries.
package com.neusoft.na.ocservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback receiving a result code and a traffic string; Stub.asInterface gives null, not a proxy,
 * for a remote binder.
 */
public interface IGetFrontTrafficCallBack extends IInterface {
    void getFrontTrafficResult(int resultCode, String traffic) throws RemoteException;

    abstract class Stub extends Binder implements IGetFrontTrafficCallBack {
        private static final String DESCRIPTOR = "com.neusoft.na.ocservice.IGetFrontTrafficCallBack";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IGetFrontTrafficCallBack asInterface(IBinder obj) {
            return obj == null ? null : (IGetFrontTrafficCallBack) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
