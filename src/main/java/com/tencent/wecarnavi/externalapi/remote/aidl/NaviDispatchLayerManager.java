/*
 * Shared entry point to the remote navigation service. Most queries and commands are forwarded to
 * an NdlClient with a log line. A few build a Bundle of fixed keys here and call the client's
 * remote object directly, but only when it holds both a remote and a session. In the other
 * direction, notifyError, notifyNDLEvent and notifyExtraEvent post Runnables to mHandler, which
 * fan events out to the registered NDLEventListeners. init can move that delivery to another
 * looper before starting the client. unInit clears the listeners before shutting the client down.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.tencent.wecarnavi.externalapi.remote.aidl.model.AlongSearchParam;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.HistoryPoi;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.KeySearchParam;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.LocationInfo;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.NearbySearchParam;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.NewFavoritePoi;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.TNRemoteLocation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NaviDispatchLayerManager {
    private static final String TAG = "NaviDispatchLayerManager";

    /**
     * Thread on which every listener callback runs: the main looper unless init was given another
     * looper.
     */
    private Handler mHandler;
    /**
     * A CopyOnWriteArrayList, because the posted Runnables iterate it on the handler thread while
     * add and remove may run on others. Each iteration sees a snapshot.
     */
    List<NDLEventListener> mEventListeners;
    private NdlClient mClient;
    /**
     * Package-visible so the posted event Runnable can hand remaining-info events to it.
     */
    InnerEventDispatcher mDispatcher;

    /**
     * switchMapViewMode rejects this mode and returns NOT_SUPPORT without contacting the client.
     */
    public static final int MODE_3D = 4;
    public static final int NOT_SUPPORT = -3000;

    /**
     * Holder idiom: class initialization creates the instance once, on the first call, even when
     * several threads call at the same time.
     */
    public static NaviDispatchLayerManager getInstance() {
        return NaviDispatchLayerManager$InstanceHolder.instance;
    }


    /**
     * Package-private, so callers go through getInstance. Callbacks start on the main thread and
     * the listener list starts empty.
     */
    NaviDispatchLayerManager(){
        mHandler = new Handler(Looper.getMainLooper());
        mClient = new NdlClient();
        mDispatcher = new InnerEventDispatcher();

        mEventListeners = new CopyOnWriteArrayList<>();
    }

    /**
     * Same as the three-argument form with an empty app key.
     */
    @SuppressWarnings("unused")
    public boolean init(Context context, NaviDispatchLayerManager$NDLInitListener listener) {
        return init(context, "", listener);
    }

    /**
     * Passes a null looper, which leaves the current handler in place.
     */
    @SuppressWarnings("unused")
    public boolean init(Context context, String appKey, NaviDispatchLayerManager$NDLInitListener listener) {
        return init(context, appKey, null, listener);
    }

    @SuppressWarnings("unused")
    public boolean init(Context context, String appKey, Looper looper, NaviDispatchLayerManager$NDLInitListener listener) {
        // the app key is a credential, so only whether it was given is logged
        NaviLog.logError(TAG, "init context:" + context + ", appKey:" + (appKey == null || appKey.isEmpty() ? appKey : "***") + ", looper:" + looper + ", listener:" + listener);
        // A given looper replaces the handler before the client starts, so events posted
        // afterwards reach listeners on that looper's thread. Runnables already queued on the old
        // handler still run there.
        if (looper != null)
        {
            mHandler = new Handler(looper);
        }
        return mClient.init(context, appKey, listener);
    }

    /**
     * Returns false for null or for a listener already in the list by equals, and true once added.
     * Without the duplicate check, a listener added twice would get every callback twice.
     */
    @SuppressWarnings("unused")
    public boolean addNDLEventListener(NDLEventListener listener) {
        NaviLog.logError(TAG, "addNDLEventListener:" + listener);
        if (listener == null)
        {
            return false;
        }
        if (mEventListeners.contains(listener))
        {
            NaviLog.logError(TAG, "listener has been added before");
            return false;
        }
        return mEventListeners.add(listener);
    }

    @SuppressWarnings("unused")
    public boolean removeNDLEventListener(NDLEventListener listener) {
        NaviLog.logError(TAG, "removeNDLEventListener:" + listener);
        return mEventListeners.remove(listener);
    }

    @SuppressWarnings("unused")
    public boolean setDebugMode(boolean enable)
    {
        NaviLog.setLogEnabled(enable);
        return true;
    }

    @SuppressWarnings("unused")
    public int getNaviStatus() {
        return mClient.getSessionStatus();
    }

    @SuppressWarnings("unused")
    public TNRemoteLocation getLocation() {
        return mClient.getLocation();
    }

    /**
     * Only posts, so error delivery happens later on the handler thread and never inside the
     * caller's stack.
     */
    @SuppressWarnings("unused")
    void notifyError(Context context, final int err, final String errMsg){
        mHandler.post(new NaviDispatchLayerManager$1(this, err, errMsg));
    }

    /**
     * The event is decoded only when the Runnable runs, and each listener gets at most one
     * callback for it.
     */
    @SuppressWarnings("unused")
    void notifyNDLEvent(final int eventType, final int eventId, final Bundle extras){
        mHandler.post(new NaviDispatchLayerManager$2(this, eventType, eventId, extras));
    }

    /**
     * Extras are passed through undecoded; each listener receives the same Bundle object.
     */
    @SuppressWarnings("unused")
    void notifyExtraEvent(final int eventType, final Bundle extras){
        mHandler.post(new NaviDispatchLayerManager$3(this, eventType, extras));
    }

    /**
     * Listeners are cleared first, so an event Runnable still queued finds an empty list when it
     * runs and delivers nothing. The handler is not replaced here.
     */
    @SuppressWarnings("unused")
    public boolean unInit() {
        mEventListeners.clear();
        return mClient.unInit();
    }

    /**
     * This getter and those below that log their result forward to the client and log what it
     * returned. The value itself comes unchanged from the client.
     */
    public int getDayNightStatus() {
        int status = mClient.getDayNightStatus();
        NaviLog.logError(TAG, "getDayNightStatus:" + status);

        return status;
    }

    public int getGuideStatus() {
        int status = mClient.getGuideStatus();
        NaviLog.logError(TAG, "getGuideStatus:" + status);
        return status;
    }

    public int getMapStatus() {
        int status = mClient.getMapStatus();
        NaviLog.logError(TAG, "getMapStatus:" + status);
        return status;
    }

    /**
     * Fixed value; the client is not asked.
     */
    public int getMapType() {
        return 3;
    }

    public int getRouteViewStatus() {
        int status = mClient.getRouteViewStatus();
        NaviLog.logError(TAG, "getRouteViewStatus:" + status);
        return status;
    }

    public int getTrafficStatus() {
        int status = mClient.getTrafficStatus();
        NaviLog.logError(TAG, "getTrafficStatus:" + status);
        return status;
    }

    public int getViewMode() {
        int status = mClient.getViewMode();
        NaviLog.logError(TAG, "getViewMode:" + status);
        return status;
    }

    public int getZoomStatus() {
        int status = mClient.getZoomStatus();
        NaviLog.logError(TAG, "getZoomStatus:" + status);
        return status;
    }

    public Bundle getStartPoi() {
        return mClient.getStartPoi();
    }

    public Bundle getEndPoi() {
        return mClient.getEndPoi();
    }

    public Bundle getRouteInfo() {
        return mClient.getRouteInfo();
    }

    public void cancelNavi() {
        NaviLog.logError(TAG, "cancelNavi");
        mClient.cancelNavi();
    }

    public void exitMap() {
        NaviLog.logError(TAG, "exitMap");
        mClient.exitMap();
    }

    public String getCurRoadName() {
        String roadName = mClient.getCurRoadName();
        NaviLog.logError(TAG, "getCurRoadName:" + roadName);
        return roadName;
    }

    public String getNextRoadName() {
        String roadName = mClient.getNextRoadName();
        NaviLog.logError(TAG, "getNextRoadName:" + roadName);
        return roadName;
    }

    public int getRoadType() {
        int type = mClient.getRoadType();
        NaviLog.logError(TAG, "getRoadType:" + type);
        return type;
    }

    public int getRouteCount() {
        int cnt = mClient.getRouteCount();
        NaviLog.logError(TAG, "getRouteCount:" + cnt);
        return cnt;
    }

    public int getRouteRemainDistance() {
        int dis = mClient.getRouteRemainDistance();
        NaviLog.logError(TAG, "getRouteRemainDistance:" + dis);
        return dis;
    }

    public int getRouteRemainTime() {
        int time = mClient.getRouteRemainTime();
        NaviLog.logError(TAG, "getRouteRemainTime:" + time);
        return time;
    }

    public void mapZoomInOut(int index) {
        NaviLog.logError(TAG, "mapZoomInOut:" + index);
        mClient.mapZoomInOut(index);
    }

    public void routeSelect(String dest) {
        NaviLog.logError(TAG, "routeSelect:" + dest);
        mClient.routeSelect(dest);
    }

    public void showMyLocation() {
        NaviLog.logError(TAG, "showMyLocation");
        mClient.showMyLocation();
    }

    public int specialPoiNavi(String poiName) {
        int status = mClient.specialPoiNavi(poiName);
        NaviLog.logError(TAG, "specialPoiNavi poiName:" + poiName + " status:" + status);
        return status;
    }

    public void switchMapTraffic(boolean isOpen) {
        NaviLog.logError(TAG, "switchMapTraffic:" + isOpen);
        mClient.switchMapTraffic(isOpen);
    }

    /**
     * For example, mode 4 returns -3000 and the client is never called. Any other mode is passed
     * to the client and its result is returned.
     */
    public int switchMapViewMode(int mode) {
        NaviLog.logError(TAG, "switchMapViewMode:" + mode);
        if (mode == MODE_3D)
        {
            NaviLog.logError(TAG, "switchMapViewMode NOT_SUPPORT");
            return NOT_SUPPORT;
        }
        return mClient.switchMapViewMode(mode);
    }

    /**
     * Fixed at 1, whatever the service reports.
     */
    @SuppressWarnings("unused")
    public int getVersion() {
        return 1;
    }

    /**
     * lat and lng are unboxed when stored, so a null throws NullPointerException before any remote
     * check. With no remote or no session, the call does nothing. A RemoteException is printed and
     * swallowed, so the caller gets no sign that the call failed.
     */
    public void addPoi(int type, String poiName, String address, Double lat, Double lng)
    {
        NaviLog.logError(TAG, "addPoi type:" + type + " poiName:" + poiName + " poiAddress:" + address + " lat:" + lat + " lon:" + lng);
        Bundle data = new Bundle();
        data.putInt("TYPE", type);
        data.putString("POINAME", poiName);
        data.putString("ADDRESS", address);
        data.putDouble("LAT", lat);
        data.putDouble("LON", lng);
        NdlClient client = this.mClient;
        // Both fields are read once per call, and the remote object is read again for the call
        // itself.
        if (client.remote != null && client.session != null)
        {
            try
            {
                client.remote.addPoi(data);
            }
            catch (RemoteException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same guard, unboxing and failure handling as addPoi, with the "ID" value added.
     */
    public void deletePoi(int type, int id, String poiName, String address, Double lat, Double lng)
    {
        NaviLog.logError(TAG, "deletePoi type:" + type + " id:" + id + " poiName:" + poiName + " poiAddress:" + address + " lat:" + lat + " lon:" + lng);
        Bundle data = new Bundle();
        data.putInt("TYPE", type);
        data.putInt("ID", id);
        data.putString("POINAME", poiName);
        data.putString("ADDRESS", address);
        data.putDouble("LAT", lat);
        data.putDouble("LON", lng);
        NdlClient client = this.mClient;
        if (client.remote != null && client.session != null)
        {
            try
            {
                client.remote.deletePoi(data);
            }
            catch (RemoteException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same guard and failure handling as addPoi; it carries no data.
     */
    public void goSearch()
    {
        NaviLog.logError(TAG, "goSearch");
        NdlClient client = this.mClient;
        if (client.remote != null && client.session != null)
        {
            try
            {
                client.remote.goSearch();
            }
            catch (RemoteException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * The three search methods only log and pass both arguments to the client, which then reports
     * results through the given listener.
     */
    public void searchByKeyword(KeySearchParam param, ISearchResultListener listener)
    {
        NaviLog.logError(TAG, "searchByKeyword");
        mClient.searchByKeyword(param,listener);
    }

    public void searchAround(NearbySearchParam param, ISearchResultListener listener)
    {
        NaviLog.logError(TAG, "searchAround");
        mClient.searchAround(param,listener);
    }

    public void searchAlongWay(AlongSearchParam param, ISearchResultListener listener)
    {
        NaviLog.logError(TAG, "searchAlongWay");
        mClient.searchAlongWay(param,listener);
    }

    /**
     * Synchronized on the singleton, like getTurnId, quickNavi and getLastLocationInfo. These four
     * exclude each other but not the unsynchronized methods.
     */
    @SuppressWarnings("unused")
    synchronized public int getSegRemainDistance() {
        int distance = mClient.getSegRemainDistance();
        NaviLog.logError(TAG, "getSegRemainDistance:" + distance);
        return distance;
    }

    @SuppressWarnings("unused")
    synchronized public int getTurnId() {
        int id = mClient.getTurnId();
        NaviLog.logError(TAG, "getTurnId:" + id);
        return id;
    }

    /**
     * Packs the arguments into one Bundle and returns the client's status as is. "COORD" is always
     * 1, as it is for both points in addPoiToDest.
     */
    @SuppressWarnings("unused")
    synchronized public int quickNavi(String poiName, double lat, double lng, int poiType, int routeStrategy)
    {
        NaviLog.logError(TAG, "quickNavi poiName:" + poiName
                + " latitude:" + lat
                + " longitude:" + lng
                + " type:" + poiType
                + " preferenceType:" + routeStrategy);

        Bundle param = new Bundle();
        param.putString("POINAME", poiName);
        param.putDouble("LAT", lat);
        param.putDouble("LON", lng);
        param.putInt("RPTYPE", poiType);
        param.putInt("ROUTE_PREFERENCE", routeStrategy);
        param.putInt("COORD", 1);

        int status = mClient.quickNavi(param);
        NaviLog.logError(TAG, "quickNavi status:" + status);
        return status;
    }

    /**
     * Returns null when the bundle's "code" is negative. A bundle without "code" reads 0 and still
     * produces a LocationInfo with default fields. The client must return a non-null bundle, since
     * getInt is called on it directly.
     */
    @SuppressWarnings("unused")
    synchronized public LocationInfo getLastLocationInfo() {
        Bundle locInfo = mClient.getLastLocationInfo();
        // "code" is read here and again on the next line; both reads come from the same bundle.
        NaviLog.logError(TAG, "getLastLocationInfo code:" + locInfo.getInt("code"));
        if (locInfo.getInt("code") < 0)
        {
            return null;
        }
        LocationInfo info = new LocationInfo();
        info.latitude = locInfo.getDouble("latitude");
        info.longitude = locInfo.getDouble("longitude");
        info.speed = locInfo.getFloat("speed");
        info.direction = locInfo.getFloat("direction");
        info.accuracy = locInfo.getFloat("accuracy");
        info.satellitesNum = locInfo.getInt("satellitesNum");
        info.altitude = locInfo.getDouble("altitude");
        info.type = locInfo.getInt("type");
        info.time = locInfo.getLong("time");
        info.gpsQuality = locInfo.getInt("gpsQuality");
        info.isSimulateLoc = locInfo.getBoolean("isSimulateLoc");
        info.provider = locInfo.getString("provider");
        info.inPark = locInfo.getInt("inPark");
        info.accuracy = locInfo.getFloat("accuracy");

        info.cityCode = locInfo.getString("cityCode");
        info.cityName = locInfo.getString("cityName");
        info.nation = locInfo.getString("nation");
        info.province = locInfo.getString("province");
        info.city = locInfo.getString("city");
        info.district = locInfo.getString("district");
        info.town = locInfo.getString("town");
        info.village = locInfo.getString("village");
        info.street = locInfo.getString("street");
        info.streetNo = locInfo.getString("streetNo");
        info.address = locInfo.getString("address");
        return info;
    }

    @SuppressWarnings("unused")
    public void setMute(boolean mute)
    {
        NaviLog.logError(TAG, "setMute:" + mute);
        NdlClient client = this.mClient;
        if (client.remote != null && client.session != null)
        {
            try
            {
                client.remote.setMute(mute);
            }
            catch (RemoteException e)
            {
                e.printStackTrace();
            }
        }
    }

    @SuppressWarnings("unused")
    public boolean getMuteState()
    {
        boolean muted = mClient.isMuted();
        NaviLog.logError(TAG, "getMuteState:" + muted);
        return muted;
    }

    public String getUserId()
    {
        return mClient.getRemoteVersion();
    }

    @SuppressWarnings("unused")
    public int addPoiToDest(int routeStrategy, String wayPointName, Double wayPointLatitude, Double wayPointLongitude, boolean isAlongRoad, String destPoiName, Double destPoiLatitude, Double destPoiLongitude)
    {
        NaviLog.logError(TAG, "addPoiToDest preferenceType:" + routeStrategy
                + " passName:" + wayPointName
                + " passLat:" + wayPointLatitude
                + " passLng:" + wayPointLongitude
                + "  destName:" + destPoiName
                + " destLat:" + destPoiLatitude
                + " destLng:" + destPoiLongitude
                + " needAlongSearch:" + isAlongRoad);

        Bundle wayPoint = new Bundle();
        wayPoint.putString("POINAME", wayPointName);
        wayPoint.putDouble("LAT", wayPointLatitude);
        wayPoint.putDouble("LON", wayPointLongitude);
        wayPoint.putInt("COORD", 1);
        if (isAlongRoad)
        {
            wayPoint.putInt("POITYPE", 1);
            wayPoint.putBoolean("ALONG_ROUTE_FROM_NEARBY", true);
        }
        else
        {
            wayPoint.putInt("POITYPE", 0);
            wayPoint.putBoolean("ALONG_ROUTE_FROM_NEARBY", false);
        }

        Bundle destPoi = new Bundle();
        destPoi.putString("POINAME", destPoiName);
        destPoi.putDouble("LAT", destPoiLatitude);
        destPoi.putDouble("LON", destPoiLongitude);
        destPoi.putInt("COORD", 1);
        destPoi.putInt("POITYPE", 0);

        List<Bundle> poiList = new ArrayList<>();
        poiList.add(wayPoint);
        poiList.add(destPoi);

        Bundle param = new Bundle();
        param.putInt("ROUTE_PREFERENCE", routeStrategy);
        // ArrayList implements Serializable, so this cast holds for the list built just above.
        param.putSerializable("POILIST", (Serializable) poiList);
        return mClient.addPoiToDest(param);
    }

    /**
     * The list comes straight from the client after a log line.
     */
    public List<NewFavoritePoi> getFavoritePois()
    {
        NaviLog.logError(TAG, "getFavoritePois");
        return mClient.getFavorites();
    }

    public List<HistoryPoi> getHistoryDests()
    {
        NaviLog.logError(TAG, "getHistoryDests");
        return mClient.getHistoryPois();
    }
}
