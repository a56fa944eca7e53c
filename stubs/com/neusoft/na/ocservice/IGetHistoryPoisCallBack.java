// Stand-in for the Neusoft map app's AIDL interface com.neusoft.na.ocservice.IGetHistoryPoisCallBack (app
// com.neusoft.na.navigation, not served by a registry): a one-shot result callback. In process only: asInterface returns
// the local object that the binder carries.
package com.neusoft.na.ocservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Callback receiving a result code and a history POI list; Stub.asInterface gives null, not a
 * proxy, for a remote binder.
 */
public interface IGetHistoryPoisCallBack extends IInterface {
    void getHistoryPoisResult(int resultCode, List<PoiInfo> list) throws RemoteException;

    abstract class Stub extends Binder implements IGetHistoryPoisCallBack {
        private static final String DESCRIPTOR = "com.neusoft.na.ocservice.IGetHistoryPoisCallBack";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IGetHistoryPoisCallBack asInterface(IBinder obj) {
            return obj == null ? null : (IGetHistoryPoisCallBack) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
