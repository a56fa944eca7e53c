// Stand-in for the Neusoft map app's AIDL interface com.neusoft.na.ocservice.IGetGuideInfoCallBack (app
// com.neusoft.na.navigation, not served by a registry): a one-shot result callback. In process only: asInterface returns
// the local object that the binder carries.
package com.neusoft.na.ocservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback receiving a result code plus turn-by-turn guidance fields; Stub.asInterface gives null,
 * not a proxy, for a remote binder.
 */
public interface IGetGuideInfoCallBack extends IInterface {
    void getGuideInfoResult(int resultCode, int turnIconId, int turnToNextRoadDistance, int curShapeIndex, int nextroadIconId, int nextTurnIconId, String nextRoad, String distanceToNextCrossing, float dLeftDistance, int nRemainTime, int speedToSlow, int speedToSlow2, String gpsSignalWeak, int lightNum, int flagHowlong, int nGateAddress, int mapSpeed) throws RemoteException;

    abstract class Stub extends Binder implements IGetGuideInfoCallBack {
        private static final String DESCRIPTOR = "com.neusoft.na.ocservice.IGetGuideInfoCallBack";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IGetGuideInfoCallBack asInterface(IBinder obj) {
            return obj == null ? null : (IGetGuideInfoCallBack) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
