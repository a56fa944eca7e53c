// Stand-in for the Neusoft map app's AIDL interface com.neusoft.na.ocservice.IGetHighwayExitInfo (app
// com.neusoft.na.navigation, not served by a registry): a one-shot result callback. In process only: asInterface returns
// the local object that the binder carries.
package com.neusoft.na.ocservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback receiving a result code and the next highway exit's details; Stub.asInterface gives
 * null, not a proxy, for a remote binder.
 */
public interface IGetHighwayExitInfo extends IInterface {
    void getHighwayExitInfoResult(int resultCode, int exitType, String name, String nameDescription, long distanceToExit, long timeToExit) throws RemoteException;

    abstract class Stub extends Binder implements IGetHighwayExitInfo {
        private static final String DESCRIPTOR = "com.neusoft.na.ocservice.IGetHighwayExitInfo";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IGetHighwayExitInfo asInterface(IBinder obj) {
            return obj == null ? null : (IGetHighwayExitInfo) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
