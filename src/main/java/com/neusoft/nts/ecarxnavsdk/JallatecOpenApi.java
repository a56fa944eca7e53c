/*
 * Connects an app to a navigation service running in another package over Android binding, and
 * adapts that service's AIDL interface to IAPIInterface. The constructor builds a notification
 * stub and starts the bind. The ServiceConnection stores the remote proxy, registers the current
 * notification stub with it, and reports connect and disconnect as status codes. Every request
 * method wraps the caller's IAPI callback in a new AIDL stub, calls the proxy, and returns the
 * service's boolean, or false when the call fails with RemoteException. The expected order is
 * construction, waiting for the connection, requests, and then destroy, which unregisters the stub
 * and unbinds.
 */
package com.neusoft.nts.ecarxnavsdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.neusoft.na.ocservice.FavoritePoiInfo;
import com.neusoft.na.ocservice.IAlongTheWaySearchCallBack;
import com.neusoft.na.ocservice.IEcarxnavInterface;
import com.neusoft.na.ocservice.IEcarxnavNotificationInterface;
import com.neusoft.na.ocservice.IGetFavoritePoisCallBack;
import com.neusoft.na.ocservice.IGetFrontTrafficCallBack;
import com.neusoft.na.ocservice.IGetGuideInfoCallBack;
import com.neusoft.na.ocservice.IGetHighwayExitInfo;
import com.neusoft.na.ocservice.IGetHistoryPoisCallBack;
import com.neusoft.na.ocservice.IGetNaviMuteModeCallBack;
import com.neusoft.na.ocservice.IGetRouteInfoCallBack;
import com.neusoft.na.ocservice.IGetTrafficSummaryInfocCallBack;
import com.neusoft.na.ocservice.IRequestGeoDecoderCallBack;
import com.neusoft.na.ocservice.IRequestRoutePlanOrNavi;
import com.neusoft.na.ocservice.IResultCodeCallBack;
import com.neusoft.na.ocservice.ISearchAroundCallBack;
import com.neusoft.na.ocservice.ISearchByKeywordCallBack;
import com.neusoft.na.ocservice.IShowMyLocationCallBack;
import com.neusoft.na.ocservice.LaneInfo;
import com.neusoft.na.ocservice.LatLng;
import com.neusoft.na.ocservice.PoiInfo;
import com.neusoft.na.ocservice.PoiType;
import com.neusoft.na.ocservice.RouteInfo;
import com.neusoft.na.ocservice.SuggestionCity;
import com.neusoft.na.ocservice.TrafficInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance holds one binding. The boolean each request returns is the service's direct answer
 * to the call, while result data comes back separately through the wrapped callback.
 */
public class JallatecOpenApi implements IAPIInterface {
    /**
     * Remote proxy, null until onServiceConnected sets it and null again after
     * onServiceDisconnected. Every request method calls it and catches only RemoteException, so
     * requests need a live connection.
     */
    IEcarxnavInterface binder;
    private  final String SERVICE = "com.neusoft.na.ocservice.JallatecSDKService";
    private static final String TAG = "XJJallatecOpenApi";
    /**
     * Android calls this on the main thread when the bind started in the constructor completes or
     * the service goes away. destroy must pass this same object to unbindService.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d(TAG, "onServiceConnected: ");
            if (service != null) {
                // asInterface gives the local object when the service is in the same process and a
                // proxy otherwise; callers only see IEcarxnavInterface either way.
                binder = IEcarxnavInterface.Stub.asInterface(service);
            }
            // Registers whichever notification interface is current at connect time. That is
            // either the default from initInterface or one stored by setListener before the
            // connection existed, when setListener returned false.
            if (notificationInterface != null) {
                try {
                    binder.setListener(notificationInterface);
                } catch (RemoteException e) {
                    // A failed registration is only logged; the connected status below is still
                    // reported.
                    e.printStackTrace();
                }
            }
            // The status goes through notificationInterface rather than straight to
            // iapiNotificationListener, so an interface installed by setListener also receives it.
            // The default stub passes it on unchanged.
            if (notificationInterface != null) {
                try {
                    // 0: service connected
                    notificationInterface.serviceStatusChanged(0);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The disconnect is reported before binder is cleared. From then until a reconnect,
            // setListener and unSetListener return false.
            Log.d(TAG, "onServiceDisconnected: ");
            if (notificationInterface != null) {
                try {
                    // 1: service disconnected
                    notificationInterface.serviceStatusChanged(1);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            binder = null;
        }
    };
    /**
     * Kept only so destroy can unbind; destroy sets it to null afterwards.
     */
    private Context context;
    /**
     * Application receiver for pushed events. It may be null, and every forwarding method in
     * initInterface checks it before each call.
     */
    IAPINotificationListener iapiNotificationListener;
    /**
     * Binder-side object that the service calls back into. It starts as the stub from
     * initInterface and is replaced by setListener.
     */
    IEcarxnavNotificationInterface notificationInterface;

    /**
     * The notification stub is built before the bind is started, so it already exists when
     * onServiceConnected runs and can be registered at once.
     */
    public JallatecOpenApi(Context context, IAPINotificationListener iapiNotificationListener) {
        this.iapiNotificationListener = iapiNotificationListener;
        this.context = context;
        initInterface();
        Intent intent = new Intent();
        // An explicit component (package plus service class) is needed because Android rejects
        // implicit intents for bindService.
        intent.setComponent(new ComponentName("com.neusoft.na.navigation",
                "com.neusoft.na.ocservice.JallatecSDKService"));
        // BIND_AUTO_CREATE starts the service if it is not running. The outcome arrives only
        // through serviceConnection.
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Builds the default stub. Each method passes its arguments, in the same order, to
     * iapiNotificationListener when that is set and otherwise drops the event. Incoming binder
     * calls run on binder threads, so the listener is not called on the main thread.
     */
    public void initInterface() {
        notificationInterface = new IEcarxnavNotificationInterface.Stub() {
            @Override
            public void serviceStatusChanged(int i) throws RemoteException {
                if (iapiNotificationListener != null) {
                    iapiNotificationListener.serviceStatusChanged(i);
                }
            }

            @Override
            public void naviStatusUpdate(int i) throws RemoteException {
                if (iapiNotificationListener != null) {
                    iapiNotificationListener.naviStatusUpdate(i);
                }
            }

            // All sixteen values are passed by position, and many of them are ints. Swapping two
            // arguments here would still compile but would deliver wrong values, so the order must
            // match the listener's signature exactly.
            @Override
            public void guidanceInfoUpdate(int turnIconId, int turnToNextRoadDistance, int curShapeIndex, int nextroadIconId, int nextTurnIconId, String nextRoad, String distanceToNextCrossing, float dLeftDistance, int nRemainTime, int speedToSlow, int speedToSlow2, String gpsSignalWeak, int lightNum, int flagHowlong, int nGateAddress, int mapSpeed) throws RemoteException {
                if (iapiNotificationListener != null) {
                    iapiNotificationListener.guidanceInfoUpdate(turnIconId, turnToNextRoadDistance, curShapeIndex, nextroadIconId,nextTurnIconId, nextRoad,distanceToNextCrossing, dLeftDistance,nRemainTime,speedToSlow, speedToSlow2, gpsSignalWeak, lightNum,flagHowlong,nGateAddress,mapSpeed);
                }
            }

            @Override
            public void mapStatusUpdate(int i) throws RemoteException {
                if (iapiNotificationListener != null) {
                    iapiNotificationListener.mapStatusUpdate(i);
                }
            }

            @Override
            public void routeViewStatusUpdate(int i) throws RemoteException {
                if (iapiNotificationListener != null) {
                    iapiNotificationListener.routeViewStatusUpdate(i);
                }
            }

            @Override
            public void trafficStatusUpdate(int i) throws RemoteException {
                if (iapiNotificationListener != null) {
                    iapiNotificationListener.trafficStatusUpdate(i);
                }
            }

            @Override
            public void zoomStatusUpdate(int i) throws RemoteException {
                if (iapiNotificationListener != null) {
                    iapiNotificationListener.zoomStatusUpdate(i);
                }
            }

            @Override
            public void dayNightStatusUpdate(int i) throws RemoteException {
                if (iapiNotificationListener != null) {
                    iapiNotificationListener.dayNightStatusUpdate(i);
                }
            }

            @Override
            public void viewModeUpdate(int i) throws RemoteException {
                if (iapiNotificationListener != null) {
                    iapiNotificationListener.viewModeUpdate(i);
                }
            }

            @Override
            public void muteModeUpdate(int i) throws RemoteException {
                if (iapiNotificationListener != null) {
                    iapiNotificationListener.muteModeUpdate(i);
                }
            }

            @Override
            public void favoritesInfoChanged(List<FavoritePoiInfo> list) throws RemoteException {
                if (iapiNotificationListener != null) {
                    iapiNotificationListener.favoritesInfoChanged(list);
                }
            }

            // routeCount travels beside the list unchanged; nothing here checks that it equals
            // list.size().
            @Override
            public void routeInfoUpdate(int routeCount, List<RouteInfo> list) throws RemoteException {
                if (iapiNotificationListener != null) {
                    iapiNotificationListener.routeInfoUpdate(routeCount, list);
                }
            }

            @Override
            public void routeSelectedChaned(int index, List<RouteInfo> list) throws RemoteException {
                if (iapiNotificationListener != null) {
                    iapiNotificationListener.routeSelectedChaned(index, list);
                }
            }

            @Override
            public void highwayInfoUpdate(int remain, String exitName, String exitDir, long nextDistance, long totalDistance) throws RemoteException {
                if (iapiNotificationListener != null) {
                    iapiNotificationListener.highwayInfoUpdate(remain, exitName, exitDir, nextDistance, totalDistance);
                }
            }

            @Override
            public void arrivedDest() throws RemoteException {
                if (iapiNotificationListener != null) {
                    iapiNotificationListener.arrivedDest();
                }
            }

            // j and i are forwarded in the received order, so the listener's first two parameters
            // take them in that order.
            @Override
            public void trafficCondition(int j, int i, List<TrafficInfo> list) throws RemoteException {
                if (iapiNotificationListener != null) {
                    iapiNotificationListener.trafficCondition(j,i,list);
                }
            }

            // The six area strings are forwarded positionally; country comes first and
            // businessArea last.
            @Override
            public void adareaChange(String country, String adName, String adCode, String neighbourhood, String neighbourhoodType, String businessArea) throws RemoteException {
                if (iapiNotificationListener != null) {
                    iapiNotificationListener.adareaChange(country, adName, adCode, neighbourhood, neighbourhoodType,  businessArea);
                }
            }

            @Override
            public void lanesInfo(boolean success, List<LaneInfo> laneinfo) throws RemoteException {
                if (iapiNotificationListener != null) {
                    iapiNotificationListener.lanesInfo(success, laneinfo);
                }
            }

            // The remaining distance and time are passed as the service sent them, with no unit
            // conversion.
            @Override
            public void commutePush(int refreshReason, int nRemainDistance, int nRemainTime, List<TrafficInfo> pcommutePushTolls) throws RemoteException {
                if (iapiNotificationListener != null) {
                    iapiNotificationListener.commutePush(refreshReason, nRemainDistance, nRemainTime, pcommutePushTolls);
                }
            }
        };
    }

    /**
     * Stores the new interface before checking binder. When this returns false because the service
     * is not yet connected, onServiceConnected still registers it later. Replacing the default
     * stub means iapiNotificationListener only receives pushes if the new interface forwards them.
     * The previously registered interface is not unregistered here.
     */
    public boolean setListener(IEcarxnavNotificationInterface iEcarxnavNotificationInterface) {
        notificationInterface = iEcarxnavNotificationInterface;
        if (binder == null) {
            return false;
        }
        try {
            binder.setListener(notificationInterface);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Unlike setListener, this lets RemoteException reach the caller and leaves
     * notificationInterface as it is, so a later reconnect registers notificationInterface again.
     */
    public boolean unSetListener(IEcarxnavNotificationInterface iEcarxnavNotificationListener) throws RemoteException {
        if (binder == null) {
            return  false;
        }
        binder.unSetListener(iEcarxnavNotificationListener);
        return  true;
    }

    /**
     * Unregisters before unbinding so the service stops calling into this process. An unregister
     * failure is logged and does not stop the unbind.
     */
    public void destroy() throws RemoteException {
        if (binder != null && notificationInterface != null) {
            try {
                binder.unSetListener(notificationInterface);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        context.unbindService(serviceConnection);
        // Clearing context leaves this instance unable to bind or unbind again.
        context = null;
    }
    /**
     * Pattern shared by every request below: a new Stub wraps the caller's callback so the service
     * can call it across processes, and the service's boolean is returned. resCallBack is called
     * without a null check when the result arrives on a binder thread, so it must be non-null.
     */
    @Override
    public boolean launchMap(IAPIResultCodeCallBack resCallBack) {
      try {
          return binder.launchMap(new IResultCodeCallBack.Stub() {
              @Override
              public void callBack(int resultCode) throws RemoteException {
                  resCallBack.callBack(resultCode);
              }
          });
      } catch (RemoteException e) {
          e.printStackTrace();
      }
        // Reached only after a RemoteException has been caught and logged.
        return false;
    }

    @Override
    public boolean backToMap(IAPIResultCodeCallBack resCallBack) {
        try {
            return binder.backToMap(new IResultCodeCallBack.Stub() {
                @Override
                public void callBack(int resultCode) throws RemoteException {
                    resCallBack.callBack(resultCode);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean exitMap(IAPIResultCodeCallBack resCallBack) {
        try {
            return binder.exitMap(new IResultCodeCallBack.Stub() {
                @Override
                public void callBack(int resultCode) throws RemoteException {
                    resCallBack.callBack(resultCode);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean cancelNavi(IAPIResultCodeCallBack resCallBack) {
        try {
            return binder.cancelNavi(new IResultCodeCallBack.Stub() {
                @Override
                public void callBack(int resultCode) throws RemoteException {
                    resCallBack.callBack(resultCode);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean openDestinationSearch(IAPIResultCodeCallBack resCallBack) {
        try {
            return binder.openDestinationSearch(new IResultCodeCallBack.Stub() {
                @Override
                public void callBack(int resultCode) throws RemoteException {
                    resCallBack.callBack(resultCode);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean mapZoomInOut(int signal, IAPIResultCodeCallBack resCallBack) {
        try {
            return binder.mapZoomInOut(signal, new IResultCodeCallBack.Stub() {
                @Override
                public void callBack(int resultCode) throws RemoteException {
                    resCallBack.callBack(resultCode);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean switchTraffic(int signal, IAPIResultCodeCallBack resultCodeCallBack) {
        try {
            return binder.switchTraffic(signal, new IResultCodeCallBack.Stub() {
                @Override
                public void callBack(int resultCode) throws RemoteException {
                    resultCodeCallBack.callBack(resultCode);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean setMapViewMode(int viewMode, IAPIResultCodeCallBack resultCodeCallBack) {
        try {
            return binder.setMapViewMode(viewMode, new IResultCodeCallBack.Stub() {
                @Override
                public void callBack(int resultCode) throws RemoteException {
                    resultCodeCallBack.callBack(resultCode);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean naviFullView(IAPIResultCodeCallBack resultCodeCallBack) {
        try {
            return binder.naviFullView(new IResultCodeCallBack.Stub() {
                @Override
                public void callBack(int resultCode) throws RemoteException {
                    resultCodeCallBack.callBack(resultCode);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean showMyLocation(int reason, IAPIShowMyLocationCallBack resultCallback) {
        try {
            return binder.showMyLocation(reason, new IShowMyLocationCallBack.Stub() {
                @Override
                public void showMyLocationResult(int resultCode, String cCountry, String cAdname, String cAdcode, String cNeibourhood, String cNeibourhoodType, String cBusinessArea, String adress, String cAddrDetail, String cTypeCode, double dLon, double dLat) throws RemoteException {
                    resultCallback.showMyLocationResult(resultCode, cCountry, cAdname, cAdcode, cNeibourhood, cNeibourhoodType, cBusinessArea, adress, cAddrDetail, cTypeCode, dLon, dLat);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean setRoutePrefer(int prefer, IAPIResultCodeCallBack resultCallback) {
        try {
            return binder.setRoutePrefer(prefer, new IResultCodeCallBack.Stub() {
                @Override
                public void callBack(int resultCode) throws RemoteException {
                    resultCallback.callBack(resultCode);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean selectRoute(int index, IAPIResultCodeCallBack resultCallback) {
        try {
            return binder.selectRoute(index, new IResultCodeCallBack.Stub() {
                @Override
                public void callBack(int resultCode) throws RemoteException {
                    resultCallback.callBack(resultCode);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean getFavoritePois(int type, IAPIGetFavoritePoisCallBack resultCallback) {
        try {
            return binder.getFavoritePois(type, new IGetFavoritePoisCallBack.Stub() {
                @Override
                public void getFavoritePoisResult(int resultCode, List<FavoritePoiInfo> list) throws RemoteException {
                    resultCallback.getFavoritePoisResult(resultCode, list);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean getHighwayExitInfo(int type, IAPIGetHighwayExitInfo resultCallback) {
        try {
            return binder.getHighwayExitInfo(type, new IGetHighwayExitInfo.Stub() {
                @Override
                public void getHighwayExitInfoResult(int resultCode, int exitType, String name, String nameDescription, long distanceToExit, long timeToExit) throws RemoteException {
                    resultCallback.getHighwayExitInfoResult(resultCode, exitType, name, nameDescription, distanceToExit, timeToExit);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean setNaviMuteMode(int type, IAPIResultCodeCallBack resultCallback) {
        try {
            return binder.setNaviMuteMode(type, new IResultCodeCallBack.Stub() {
                @Override
                public void callBack(int resultCode) throws RemoteException {
                    resultCallback.callBack(resultCode);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean getTrafficSummaryInfo(String keyword, IAPIGetTrafficSummaryInfocCallBack resultCallback) {
        try {
            if (keyword == null) {
                keyword = "";
            }
            return binder.getTrafficSummaryInfo(keyword, new IGetTrafficSummaryInfocCallBack.Stub() {
                @Override
                public void getTrafficSummaryInfoResult(int resultCode, String s) throws RemoteException {
                    resultCallback.getTrafficSummaryInfoResult(resultCode, s);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean alongTheWaySearch(int range, int searchType, IAPIAlongTheWaySearchCallBack resultCallback) {
        try {
            return binder.alongTheWaySearch(range, searchType, new IAlongTheWaySearchCallBack.Stub() {
                @Override
                public void alongTheWaySearchResult(int resultCode, List<SuggestionCity> cities, List<PoiInfo> pois) throws RemoteException {
                    resultCallback.alongTheWaySearchResult(resultCode, cities, pois);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean specialPoiNavi(int selectedIndex, int naviKind, IAPIResultCodeCallBack resultCallback) {
        try {
            return binder.specialPoiNavi(selectedIndex, naviKind, new IResultCodeCallBack.Stub() {
                @Override
                public void callBack(int resultCode) throws RemoteException {
                    resultCallback.callBack(resultCode);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean modifyNaviVia(int type, PoiInfo poiInfo, IAPIResultCodeCallBack resultCallback) {
        if (poiInfo == null) {
            poiInfo = new PoiInfo();
            LatLng latLng = new LatLng();
            latLng.setLongitude(0.0d);
            latLng.setLatitude(0.0d);
            poiInfo.setLatLng(latLng);
            PoiType poiType = new PoiType();
            poiType.setTypeName("");
            poiType.setTypeCode("");
            poiInfo.setType(poiType);
            poiInfo.setAddress("");
            poiInfo.setDistance(0);
            poiInfo.setUid("");
            poiInfo.setName("");
        }
        try {
            return binder.modifyNaviVia(type, poiInfo, new IResultCodeCallBack.Stub() {
                @Override
                public void callBack(int resultCode) throws RemoteException {
                    resultCallback.callBack(resultCode);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean editFavoritePois(int type, String name, String address, double longitude, double latitude, String coordtype, IAPIResultCodeCallBack resultCallback) {
        try {
            if (name == null) {
                name = "";
            }
            if (address == null) {
                address = "";
            }
            if (coordtype == null) {
                coordtype = "coordtype";
            }
            return binder.editFavoritePois(type, name, address, longitude, latitude, coordtype, new IResultCodeCallBack.Stub() {
                @Override
                public void callBack(int resultCode) throws RemoteException {
                    resultCallback.callBack(resultCode);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean searchByKeyword(int selectedCity, int keyWordType, String keyword, String city, IAPISearchByKeywordCallBack resultCallback) {
        try {
            if (city == null) {
                city = "";
            }
            if (keyword == null) {
                keyword = "";
            }
            return binder.searchByKeyword(selectedCity, keyWordType, keyword, city, new ISearchByKeywordCallBack.Stub() {
                @Override
                public void searchByKeywordResult(int resultCode, List<SuggestionCity> cities, List<PoiInfo> pois) throws RemoteException {
                    resultCallback.searchByKeywordResult(resultCode, cities, pois);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean requestRoutePlanOrNavi(int routePlan, int naviorRouteplan, PoiInfo destination, List<PoiInfo> via, IAPIRequestRoutePlanOrNavi resultCallback) {
        try {
            if (via == null) {
                via = new ArrayList<>();
            }
            return binder.requestRoutePlanOrNavi(routePlan, naviorRouteplan, destination, via, new IRequestRoutePlanOrNavi.Stub() {
                @Override
                public void requestRoutePlanOrNaviResult(int resultCode, List<RouteInfo> list) throws RemoteException {
                    resultCallback.requestRoutePlanOrNaviResult(resultCode, list);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean searchAround(int DistanceType, int selectedIndex, String keyword, int range, double longitude, double latitude, IAPISearchAroundCallBack resultCallback) {
        try {
            if (keyword == null) {
                keyword = "";
            }
            return binder.searchAround(DistanceType, selectedIndex, keyword, range, longitude, latitude, new ISearchAroundCallBack.Stub() {
                @Override
                public void searchAroundResult(int resultCode, List<SuggestionCity> cities, List<PoiInfo> pois) throws RemoteException {
                    resultCallback.searchAroundResult(resultCode, cities, pois);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean getHistoryPois(int mapType, IAPIGetHistoryPoisCallBack resultCallback) {
        try {
            return binder.getHistoryPois(mapType, new IGetHistoryPoisCallBack.Stub() {
                @Override
                public void getHistoryPoisResult(int resultCode, List<PoiInfo> list) throws RemoteException {
                    resultCallback.getHistoryPoisResult(resultCode, list);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean getRouteInfo(IAPIGetRouteInfoCallBack resultCallback) {
        try {
            return binder.getRouteInfo(new IGetRouteInfoCallBack.Stub() {
                @Override
                public void getRouteInfoResult(int resultCode, PoiInfo poiBegin, PoiInfo poiDest, List<RouteInfo> list, List<PoiInfo> via) throws RemoteException {
                    resultCallback.getRouteInfoResult(resultCode, poiBegin, poiDest, list, via);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean getFrontTraffic(int range, IAPIGetFrontTrafficCallBack resultCallback) {
        try {
            return binder.getFrontTraffic(range, new IGetFrontTrafficCallBack.Stub() {
                @Override
                public void getFrontTrafficResult(int resultCode, String traffic) throws RemoteException {
                    resultCallback.getFrontTrafficResult(resultCode, traffic);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean getNaviMuteMode(IAPIGetNaviMuteModeCallBack resultCallback) {
        try {
            return binder.getNaviMuteMode(new IGetNaviMuteModeCallBack.Stub() {
                @Override
                public void getNaviMuteModeResult(int resultCode, int muteMode) throws RemoteException {
                    resultCallback.getNaviMuteModeResult(resultCode, muteMode);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean getGuideInfo(IAPIGetGuideInfoCallBack resultCallback) {
        try {
            return binder.getGuideInfo(new IGetGuideInfoCallBack.Stub() {
                @Override
                public void getGuideInfoResult(int resultCode, int turnIconId, int turnToNextRoadDistance, int curShapeIndex, int nextroadIconId, int nextTurnIconId, String nextRoad, String distanceToNextCrossing, float dLeftDistance, int nRemainTime, int speedToSlow, int speedToSlow2, String gpsSignalWeak, int lightNum, int flagHowlong, int nGateAddress, int mapSpeed) throws RemoteException {
                    resultCallback.getGuideInfoResult(resultCode, turnIconId, turnToNextRoadDistance, curShapeIndex, nextroadIconId, nextTurnIconId, nextRoad, distanceToNextCrossing, dLeftDistance, nRemainTime, speedToSlow, speedToSlow2, gpsSignalWeak, lightNum, flagHowlong, nGateAddress, mapSpeed);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean goFavorite(int index, IAPIResultCodeCallBack resultCallback) {
        try {
            return binder.goFavorite(index, new IResultCodeCallBack.Stub() {
                @Override
                public void callBack(int resultCode) throws RemoteException {
                    resultCallback.callBack(resultCode);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean requestGeoDecoder(double longitude, double latitude, IAPIRequestGeoDecoderCallBack resultCallback) {
        try {
            return binder.requestGeoDecoder(longitude, latitude, new IRequestGeoDecoderCallBack.Stub() {
                @Override
                public void requestGeoDecoderResult(int resultCode, String country, String adname, String adcode, String neighbourhood,
                                                    String neighbourhoodtype, String businessArea, String formattedAddress, String villageName, String poiTypeCode,
                                                    double longitude, double latitude) throws RemoteException {
                    resultCallback.requestGeoDecoderResult(resultCode, country, adname, adcode, neighbourhood, neighbourhoodtype, businessArea,
                            formattedAddress, villageName, poiTypeCode, longitude, latitude);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
}
