// Stand-in for the Neusoft map app's AIDL interface com.neusoft.na.ocservice.IEcarxnavNotificationInterface (app
// com.neusoft.na.navigation, not served by a registry): the notifications the app pushes to its client. In process only: asInterface returns
// the local object that the binder carries.
package com.neusoft.na.ocservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Notification interface that a client implements to receive status, guidance, route, traffic,
 * lane and area updates from the map app.
 */
public interface IEcarxnavNotificationInterface extends IInterface {
    void serviceStatusChanged(int status) throws RemoteException;
    void naviStatusUpdate(int status) throws RemoteException;
    void guidanceInfoUpdate(int turnIconId, int turnToNextRoadDistance, int curShapeIndex, int nextroadIconId, int nextTurnIconId, String nextRoad, String distanceToNextCrossing, float dLeftDistance, int nRemainTime, int speedToSlow, int speedToSlow2, String gpsSignalWeak, int lightNum, int flagHowlong, int nGateAddress, int mapSpeed) throws RemoteException;
    void mapStatusUpdate(int status) throws RemoteException;
    void routeViewStatusUpdate(int status) throws RemoteException;
    void trafficStatusUpdate(int mode) throws RemoteException;
    void zoomStatusUpdate(int zoomLevel) throws RemoteException;
    void dayNightStatusUpdate(int type) throws RemoteException;
    void viewModeUpdate(int viewMode) throws RemoteException;
    void muteModeUpdate(int type) throws RemoteException;
    void favoritesInfoChanged(List<FavoritePoiInfo> list) throws RemoteException;
    void routeInfoUpdate(int routeCount, List<RouteInfo> list) throws RemoteException;
    void routeSelectedChaned(int index, List<RouteInfo> list) throws RemoteException;
    void highwayInfoUpdate(int remain, String exitName, String exitDir, long nextDistance, long totalDistance) throws RemoteException;
    void arrivedDest() throws RemoteException;
    void trafficCondition(int carIndex, int status, List<TrafficInfo> list) throws RemoteException;
    void adareaChange(String country, String adName, String adCode, String neighbourhood, String neighbourhoodType, String businessArea) throws RemoteException;
    void lanesInfo(boolean success, List<LaneInfo> laneinfo) throws RemoteException;
    void commutePush(int refreshReason, int nRemainDistance, int nRemainTime, List<TrafficInfo> pcommutePushTolls) throws RemoteException;

    abstract class Stub extends Binder implements IEcarxnavNotificationInterface {
        private static final String DESCRIPTOR = "com.neusoft.na.ocservice.IEcarxnavNotificationInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * This returns null for a binder from another process, where generated AIDL code would
         * return a proxy; onTransact is also absent.
         */
        public static IEcarxnavNotificationInterface asInterface(IBinder obj) {
            return obj == null ? null : (IEcarxnavNotificationInterface) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
