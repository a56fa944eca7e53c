// Stand-in for the Neusoft map app's AIDL interface com.neusoft.na.ocservice.IShowMyLocationCallBack (app
// com.neusoft.na.navigation, not served by a registry): a one-shot result callback. In process only: asInterface returns
// the local object that the binder carries.
package com.neusoft.na.ocservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IShowMyLocationCallBack extends IInterface {
    void showMyLocationResult(int resultCode, String cCountry, String cAdname, String cAdcode, String cNeibourhood, String cNeibourhoodType, String cBusinessArea, String adress, String cAddrDetail, String cTypeCode, double dLon, double dLat) throws RemoteException;

    abstract class Stub extends Binder implements IShowMyLocationCallBack {
        private static final String DESCRIPTOR = "com.neusoft.na.ocservice.IShowMyLocationCallBack";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A binder from another process gives null here, while generated AIDL code returns a
         * Proxy; there is no onTransact, so incoming calls reach no method.
         */
        public static IShowMyLocationCallBack asInterface(IBinder obj) {
            return obj == null ? null : (IShowMyLocationCallBack) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
