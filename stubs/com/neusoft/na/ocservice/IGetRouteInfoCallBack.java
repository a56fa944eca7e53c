// Stand-in for the Neusoft map app's AIDL interface com.neusoft.na.ocservice.IGetRouteInfoCallBack (app
// com.neusoft.na.navigation, not served by a registry): a one-shot result callback. In process only: asInterface returns
// the local object that the binder carries.
package com.neusoft.na.ocservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Callback receiving a result code, the route endpoints, routes and vias; Stub.asInterface gives
 * null, not a proxy, for a remote binder.
 */
public interface IGetRouteInfoCallBack extends IInterface {
    void getRouteInfoResult(int resultCode, PoiInfo poiBegin, PoiInfo poiDest, List<RouteInfo> list, List<PoiInfo> via) throws RemoteException;

    abstract class Stub extends Binder implements IGetRouteInfoCallBack {
        private static final String DESCRIPTOR = "com.neusoft.na.ocservice.IGetRouteInfoCallBack";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IGetRouteInfoCallBack asInterface(IBinder obj) {
            return obj == null ? null : (IGetRouteInfoCallBack) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
