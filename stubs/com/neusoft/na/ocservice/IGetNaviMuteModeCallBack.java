// Stand-in for the Neusoft map app's AIDL interface com.neusoft.na.ocservice.IGetNaviMuteModeCallBack (app
// com.neusoft.na.navigation, not served by a registry): a one-shot result callback. In process only: asInterface returns
// the local object that the binder carries.
package com.neusoft.na.ocservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback receiving a result code and a mute mode; Stub.asInterface gives null, not a proxy, for
 * a remote binder.
 */
public interface IGetNaviMuteModeCallBack extends IInterface {
    void getNaviMuteModeResult(int resultCode, int muteMode) throws RemoteException;

    abstract class Stub extends Binder implements IGetNaviMuteModeCallBack {
        private static final String DESCRIPTOR = "com.neusoft.na.ocservice.IGetNaviMuteModeCallBack";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IGetNaviMuteModeCallBack asInterface(IBinder obj) {
            return obj == null ? null : (IGetNaviMuteModeCallBack) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
