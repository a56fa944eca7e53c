// Stand-in for the Neusoft map app's AIDL interface com.neusoft.na.ocservice.IRequestGeoDecoderCallBack (app
// com.neusoft.na.navigation, not served by a registry): a one-shot result callback. In process only: asInterface returns
// the local object that the binder carries.
package com.neusoft.na.ocservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRequestGeoDecoderCallBack extends IInterface {
    void requestGeoDecoderResult(int resultCode, String country, String adname, String adcode, String neighbourhood, String neighbourhoodtype, String businessArea, String formattedAddress, String villageName, String poiTypeCode, double longitude, double latitude) throws RemoteException;

    abstract class Stub extends Binder implements IRequestGeoDecoderCallBack {
        private static final String DESCRIPTOR = "com.neusoft.na.ocservice.IRequestGeoDecoderCallBack";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A binder from another process gives null here, while generated AIDL code returns a
         * Proxy; there is no onTransact, so incoming calls reach no method.
         */
        public static IRequestGeoDecoderCallBack asInterface(IBinder obj) {
            return obj == null ? null : (IRequestGeoDecoderCallBack) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
