// Stand-in for the Neusoft map app's AIDL interface com.neusoft.na.ocservice.IGetFavoritePoisCallBack (app
// com.neusoft.na.navigation, not served by a registry): a one-shot result callback. In process only: asInterface returns
// the local object that the binder carries.
package com.neusoft.na.ocservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Callback receiving a result code and a favorite POI list; Stub.asInterface gives null, not a
 * proxy, for a remote binder.
 */
public interface IGetFavoritePoisCallBack extends IInterface {
    void getFavoritePoisResult(int resultCode, List<FavoritePoiInfo> list) throws RemoteException;

    abstract class Stub extends Binder implements IGetFavoritePoisCallBack {
        private static final String DESCRIPTOR = "com.neusoft.na.ocservice.IGetFavoritePoisCallBack";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IGetFavoritePoisCallBack asInterface(IBinder obj) {
            return obj == null ? null : (IGetFavoritePoisCallBack) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
