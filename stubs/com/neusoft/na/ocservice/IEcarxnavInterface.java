// Stand-in for the Neusoft map app's AIDL interface com.neusoft.na.ocservice.IEcarxnavInterface (app
// com.neusoft.na.navigation, not served by a registry): the request interface of JallatecSDKService; the service (NeusoftNaviService) implements the Stub. In process only: asInterface returns
// the local object that the binder carries.
package com.neusoft.na.ocservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Request interface for driving the map app: most calls pass a callback interface that receives
 * the result, and setListener registers a notification interface.
 */
public interface IEcarxnavInterface extends IInterface {
    void setListener(IEcarxnavNotificationInterface listener) throws RemoteException;
    void unSetListener(IEcarxnavNotificationInterface listener) throws RemoteException;
    boolean launchMap(IResultCodeCallBack cb) throws RemoteException;
    boolean backToMap(IResultCodeCallBack cb) throws RemoteException;
    boolean exitMap(IResultCodeCallBack cb) throws RemoteException;
    boolean cancelNavi(IResultCodeCallBack cb) throws RemoteException;
    boolean openDestinationSearch(IResultCodeCallBack cb) throws RemoteException;
    boolean mapZoomInOut(int signal, IResultCodeCallBack cb) throws RemoteException;
    boolean switchTraffic(int signal, IResultCodeCallBack cb) throws RemoteException;
    boolean setMapViewMode(int viewMode, IResultCodeCallBack cb) throws RemoteException;
    boolean naviFullView(IResultCodeCallBack cb) throws RemoteException;
    boolean showMyLocation(int reason, IShowMyLocationCallBack cb) throws RemoteException;
    boolean setRoutePrefer(int prefer, IResultCodeCallBack cb) throws RemoteException;
    boolean selectRoute(int index, IResultCodeCallBack cb) throws RemoteException;
    boolean getFavoritePois(int type, IGetFavoritePoisCallBack cb) throws RemoteException;
    boolean getHighwayExitInfo(int type, IGetHighwayExitInfo cb) throws RemoteException;
    boolean setNaviMuteMode(int type, IResultCodeCallBack cb) throws RemoteException;
    boolean getTrafficSummaryInfo(String keyword, IGetTrafficSummaryInfocCallBack cb) throws RemoteException;
    boolean alongTheWaySearch(int range, int searchType, IAlongTheWaySearchCallBack cb) throws RemoteException;
    boolean specialPoiNavi(int selectedIndex, int naviKind, IResultCodeCallBack cb) throws RemoteException;
    boolean modifyNaviVia(int type, PoiInfo poiInfo, IResultCodeCallBack cb) throws RemoteException;
    boolean editFavoritePois(int type, String name, String address, double longitude, double latitude, String coordtype, IResultCodeCallBack cb) throws RemoteException;
    boolean searchByKeyword(int selectedCity, int keyWordType, String keyword, String city, ISearchByKeywordCallBack cb) throws RemoteException;
    boolean requestRoutePlanOrNavi(int routePlan, int naviorRouteplan, PoiInfo destination, List<PoiInfo> via, IRequestRoutePlanOrNavi cb) throws RemoteException;
    boolean searchAround(int distanceType, int selectedIndex, String keyword, int range, double longitude, double latitude, ISearchAroundCallBack cb) throws RemoteException;
    boolean getHistoryPois(int mapType, IGetHistoryPoisCallBack cb) throws RemoteException;
    boolean getRouteInfo(IGetRouteInfoCallBack cb) throws RemoteException;
    boolean getFrontTraffic(int range, IGetFrontTrafficCallBack cb) throws RemoteException;
    boolean getNaviMuteMode(IGetNaviMuteModeCallBack cb) throws RemoteException;
    boolean getGuideInfo(IGetGuideInfoCallBack cb) throws RemoteException;
    boolean goFavorite(int index, IResultCodeCallBack cb) throws RemoteException;
    boolean requestGeoDecoder(double longitude, double latitude, IRequestGeoDecoderCallBack cb) throws RemoteException;

    /**
     * This Stub lacks the onTransact override that generated AIDL stubs have, so calls coming from
     * another process are never dispatched to these methods.
     */
    abstract class Stub extends Binder implements IEcarxnavInterface {
        private static final String DESCRIPTOR = "com.neusoft.na.ocservice.IEcarxnavInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Generated AIDL code wraps a binder from another process in a proxy, but this returns
         * null for any binder without a local interface.
         */
        public static IEcarxnavInterface asInterface(IBinder obj) {
            return obj == null ? null : (IEcarxnavInterface) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
