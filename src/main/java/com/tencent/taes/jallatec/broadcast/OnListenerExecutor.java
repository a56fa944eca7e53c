/*
 * Forwards navigation events to registered MapEventListener objects. Events arrive two ways: as
 * broadcast intents passed in through handleListener with a message id, and as callbacks from the
 * info-dispatch API that registerInfoDispatchApi subscribes. Each event is turned into a value
 * object or an int status and sent to every listener. Guide-related events first update the shared
 * model in GuideInfoUtils, then dispatchGuideInfo sends that whole model. Favorite broadcasts
 * either answer a pending "GetFavorite" callback from FeedbackExecutor once, or, with none
 * pending, go to listeners as a change. One instance is shared through getInstance.
 */
package com.tencent.taes.jallatec.broadcast;

import android.content.Intent;

import com.jallatec.navi.callback.MapEventListener;
import com.jallatec.navi.callback.ResultCallback;
import com.jallatec.navi.info.LaneInfo2;
import com.jallatec.navi.info.ParkingPoisInfo;
import com.jallatec.navi.info.RoutePlanInfo;
import com.jallatec.navi.info.TrafficInfo2;
import com.jallatec.navi.model.FavoritePoi;
import com.jallatec.navi.model.Poi;
import com.google.gson.reflect.TypeToken;
import com.tencent.taes.TaesSDK;
import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarEtaInfo;
import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarGuideInfo;
import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarHighwayInfo;
import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarLaneLineInfo;
import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarMapModeEvent;
import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarNaviRoadConditionInfo;
import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarRouteInfoChanged;
import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarRouteParkingPoiInfo;
import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarRoadsideCameraInfo;
import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarStartStopEvent;
import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarYawEvent;
import com.tencent.taes.jallatec.MapSDKApiControl;
import com.tencent.taes.jallatec.constant.MapConst;
import com.tencent.taes.jallatec.constant.MapStatusConst;
import com.tencent.taes.jallatec.utils.CommonDataModelUtil;
import com.tencent.taes.jallatec.utils.ConvertResponseUtils;
import com.tencent.taes.jallatec.utils.GuideInfoUtils;
import com.tencent.taes.jallatec.utils.LogUtils;
import com.tencent.taes.jallatec.utils.MapViewModeUtils;
import com.tencent.taes.jallatec.utils.WeCarMapStatus;
import com.tencent.taes.jallatec.vo.CommuteInfoVO;
import com.tencent.taes.jallatec.vo.FavoriteInfoVO;
import com.tencent.taes.jallatec.vo.FavoritePoiVO;
import com.tencent.taes.jallatec.vo.LanesInfoVO;
import com.tencent.taes.jallatec.vo.ParkingPoisVO;
import com.tencent.taes.jallatec.vo.RoutePlanInfoVO;
import com.tencent.taes.jallatec.vo.TrafficConditionInfoVO;
import com.tencent.taes.remote.api.infodispatcher.listener.OnCameraInfoListener;
import com.tencent.taes.remote.api.infodispatcher.listener.OnDestinationParkingUpdateListener;
import com.tencent.taes.remote.api.infodispatcher.listener.OnETAInfoListener;
import com.tencent.taes.remote.api.infodispatcher.listener.OnGuideInfoListener;
import com.tencent.taes.remote.api.infodispatcher.listener.OnHighwayInfoListener;
import com.tencent.taes.remote.api.infodispatcher.listener.OnLaneLineInfoListener;
import com.tencent.taes.remote.api.infodispatcher.listener.OnMapModeEventListener;
import com.tencent.taes.remote.api.infodispatcher.listener.OnNaviRoadConditionInfoListener;
import com.tencent.taes.remote.api.infodispatcher.listener.OnRouteInfoChangedListener;
import com.tencent.taes.remote.api.infodispatcher.listener.OnStartStopEventListener;
import com.tencent.taes.remote.api.infodispatcher.listener.OnYawEventListener;
import com.tencent.taes.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Apart from guide data, which lives in GuideInfoUtils, the only state is the listener list and
 * one status listener. So each guide dispatch carries the merged result of every guide-related
 * callback so far.
 */
public class OnListenerExecutor implements MapConst {

    private static final String TAG = "OnListenerExecutor";

    /**
     * volatile is needed for the double-checked locking in getInstance, so a thread that reads a
     * non-null reference also sees a fully built object.
     */
    private volatile static OnListenerExecutor mInstance = null;
    /**
     * Receives onNaviStop when a status from handleWeCarStatus passes isNaviStop. It is null until
     * setStatusListener is called, and while it is null the stop signal is skipped.
     */
    private MapSDKApiControl.OnStatusChangeListener mStatusListener;

    /**
     * Each dispatch loop iterates a snapshot of this copy-on-write list. A listener that registers
     * or unregisters during a callback causes no ConcurrentModificationException, and the change
     * applies from the next dispatch on.
     */
    private List<MapEventListener> mIMapEventListeners = new CopyOnWriteArrayList<>();

    private OnListenerExecutor() {
    }

    /**
     * Creates the instance lazily. The second null check inside the lock stops two threads that
     * both passed the first check from each building an instance.
     */
    public static OnListenerExecutor getInstance() {
        if (mInstance == null) {
            synchronized (OnListenerExecutor.class) {
                if (mInstance == null) {
                    mInstance = new OnListenerExecutor();
                }
            }
        }
        return mInstance;
    }

    /**
     * The contains check keeps each listener, compared by equals, in the list at most once, so it
     * gets one call per event.
     */
    public void registerListener(MapEventListener listener) {
        if (!mIMapEventListeners.contains(listener)) {
            mIMapEventListeners.add(listener);
        }
    }

    /**
     * Removes one matching entry; a listener that is not in the list is ignored.
     */
    public void unregisterListener(MapEventListener listener) {
        LogUtils.i(TAG, "unregisterListener:" + listener);
        mIMapEventListeners.remove(listener);
    }

    /**
     * Drops every listener at once. The info-dispatch subscriptions stay registered, so events
     * still arrive but reach no one until listeners register again.
     */
    public void unregisterListener() {
        mIMapEventListeners.clear();
    }


    /**
     * Routes a broadcast by message id: 2000 to the status handler, 1049 to shared location and
     * 1015 to favorites. Any other id is ignored without a log line.
     */
    public void handleListener(int messageId, Intent intent) {
        switch (messageId) {
            case 2000:
                handleWeCarStatus(intent);
                break;
            case 1049:
                handleShareLocation(intent);
                break;
            case 1015:
                handleFavoriteDataChange(intent);
                break;
            default:
                //ignore
                break;
        }
    }

    /**
     * Reads the "TYPE" extra (-1 when absent) and maps it with WeCarMapStatus; a mapped -1 stops
     * here with nothing dispatched. The order is fixed: listeners get the status first, then the
     * status listener is told. Example: a type that maps to 35 gives onMapStatusChanged(35) to
     * each listener, followed by onNaviStop.
     */
    private void handleWeCarStatus(Intent intent) {
        int type = intent.getIntExtra("TYPE", -1);
        int status = WeCarMapStatus.getMapStatus(type);

        LogUtils.i(TAG, "handleWeCarStatus type:"+ type + ", mapStatus:" + status + ", statusDesc:" + MapStatusConst.getKeyWord(status));
        if (status == -1) {
            return;
        }
        dispatchMapStatus(status);

        if (isNaviStop(status) && mStatusListener != null) {
            mStatusListener.onNaviStop();
        }
    }

    /**
     * Only an RST of exactly 1 leads to a dispatch; a missing extra defaults to -1 and is dropped.
     * The POI is built with type -1 through the one-argument getPoiInfo.
     */
    private void handleShareLocation(Intent intent) {
        int rst = intent.getIntExtra("RST", -1);
        LogUtils.i(TAG, "handleShareLocation rst:" + rst);
        if(rst == 1){
            Poi poiInfo = getPoiInfo(intent);
            dispatchShareLocation(poiInfo);
        }
    }

    /**
     * A pending "GetFavorite" callback means this broadcast is the query answer. It is removed
     * before being called, so it fires once. With RST 1, types 2 and 3 parse the JSON list in
     * "POILIST" and other types wrap one POI from the extras; any other RST goes to
     * handleGetFavoriteFail. With no pending callback, the broadcast counts as a data change.
     */
    private void handleFavoriteDataChange(Intent intent) {
        StringBuilder msg = new StringBuilder("handleFavoriteDataChange ");
        int favoriteType = intent.getIntExtra("EXTRA_TYPE", -1);
        msg.append("favoriteType:").append(favoriteType);

        int rst = intent.getIntExtra("RST", -1);
        msg.append(" rst:").append(rst);

        String poiListStr = intent.getStringExtra("POILIST");

        List<FavoritePoi> poiList = new ArrayList<>();
        ResultCallback callBack = FeedbackExecutor.getInstance().getListener("GetFavorite");
        if (callBack != null) {
            msg.append(" query & feedback");
            //查询请求的回调
            callBack = FeedbackExecutor.getInstance().getListener("GetFavorite");
            FeedbackExecutor.getInstance().removeListener("GetFavorite");
            if (rst == 1) {
                // Example: type 3 with a two-entry POILIST gives a two-item FavoriteInfoVO. Type 0
                // gives one item built from POINAME, ADDRESS, LAT, LON and DISTANCE and tagged
                // with type 0.
                if(favoriteType == 2 || favoriteType == 3){
                    List<FavoritePoiVO> favoritePoiVOList = getFavoriteList(poiListStr);
                    poiList.addAll(favoritePoiVOList);
                }else{
                    poiList.add(getPoiInfo(favoriteType, intent));
                }
                callBack.onSuccess(new FavoriteInfoVO(poiList));
            } else {
                handleGetFavoriteFail(favoriteType, callBack);
            }
        } else {
            msg.append(" data change!");
            // Type 3 is the only type passed on to listeners in this branch. If the parse yields
            // null, an empty list is still dispatched.
            if(favoriteType == 3) {
                List<FavoritePoiVO> favoritePoiVOList = getFavoriteList(poiListStr);
                poiList.addAll(favoritePoiVOList);
                dispatchFavoriteData(poiList);
            }else{
                LogUtils.i(TAG, "no need handle");
            }
        }
        // The message is built up along whichever branch ran and logged once here, after any
        // callback or dispatch.
        LogUtils.i(TAG, msg.toString());
    }

    private FavoritePoiVO getPoiInfo(Intent intent) {
        return  getPoiInfo(-1, intent);
    }

    /**
     * Missing extras fall back to defaults: LAT and LON to -1, DISTANCE to 0, and name and address
     * to null. The type is stored as given, which is -1 on the share-location path.
     */
    private FavoritePoiVO getPoiInfo(int type, Intent intent) {
        String poiName = intent.getStringExtra("POINAME");
        String address = intent.getStringExtra("ADDRESS");
        double lat = intent.getDoubleExtra("LAT", -1);
        double lon = intent.getDoubleExtra("LON", -1);
        int distance = intent.getIntExtra("DISTANCE", 0);

        LogUtils.i(TAG, "getFavoritePoi "
                + " poiName:" + poiName
                + " address:" + address
                + " lat:" + lat
                + " lon:" + lon
                + " distance:" + distance);
        return new FavoritePoiVO(type, poiName, address, lat, lon, distance);
    }

    /**
     * The anonymous TypeToken keeps the generic element type so Gson builds FavoritePoiVO items
     * rather than maps. A null result is replaced with a new empty list, so callers can addAll
     * without a check.
     */
    private List<FavoritePoiVO> getFavoriteList(String poiListStr) {
        List<FavoritePoiVO> poiList = GsonUtils.fromJson(poiListStr, new TypeToken<List<FavoritePoiVO>>() {
        }.getType());
        return poiList == null ? new ArrayList<FavoritePoiVO>() : poiList;
    }

    /**
     * Maps the favorite type to an error code: 1 gives 10006, 0 gives 10005, and any other type
     * gives 10023. That includes 2, 3 and -1. Each is passed with null data.
     */
    private void handleGetFavoriteFail(int favoriteType, ResultCallback callBack) {
        //回调错误码
        if(favoriteType == 1){
            CommonDataModelUtil.callbackCommonFail(
                    10006,
                    null,
                    callBack);
        }else if(favoriteType == 0){
            CommonDataModelUtil.callbackCommonFail(
                    10005,
                    null,
                    callBack);
        }else{
            CommonDataModelUtil.callbackCommonFail(
                    10023,
                    null,
                    callBack);
        }
    }


    /**
     * Each callback below is held in a field so the same instance goes to both the register and
     * unregister calls; a new instance would not match on unregister.
     */
    private OnMapModeEventListener onMapModeEventListener = new OnMapModeEventListener() {
        @Override
        public void onMapModeEvent(WeCarMapModeEvent event) {
            if (event != null) {
                LogUtils.i(TAG, "onMapModeEvent mapModeType:" + event.mapModeType);
                // Whatever getJallaTecMapMode returns is dispatched as is, with no -1 check.
                int status = MapViewModeUtils.getJallaTecMapMode(event.mapModeType);
                dispatchMapStatus(status);
            }
        }
    };

    /**
     * Wraps the road-condition info in TrafficConditionInfoVO for listeners; null info is dropped
     * without logging.
     */
    private OnNaviRoadConditionInfoListener onNaviRoadConditionInfoListener = new OnNaviRoadConditionInfoListener() {
        @Override
        public void onNaviRoadConditionInfo(WeCarNaviRoadConditionInfo info) {
            if (info != null) {
                LogUtils.i(TAG, "onNaviRoadConditionInfo info:" + info.toString());
                dispatchTrafficConditions(new TrafficConditionInfoVO(info));
            }
        }
    };

    /**
     * Only the single camera argument is used; the list argument is ignored. The camera data is
     * merged into the shared guide model before the full model is sent.
     */
    private OnCameraInfoListener onCameraInfoListener = new OnCameraInfoListener() {
        @Override
        public void onRoadsideCameraInfoChanged(WeCarRoadsideCameraInfo cameraInfo, List<WeCarRoadsideCameraInfo> list) {
            if (cameraInfo != null) {
                LogUtils.i(TAG, "onRoadsideCameraInfoChanged isShow:" + cameraInfo.isShow);
                GuideInfoUtils.transformCameraInfo(cameraInfo);
                dispatchGuideInfo();
            }
        }
    };

    /**
     * Same merge-then-dispatch pattern as the camera callback, so listeners get the combined guide
     * model rather than only the highway fields that changed.
     */
    private OnHighwayInfoListener onHighwayInfoListener = new OnHighwayInfoListener() {
        @Override
        public void onHighwayInfoChanged(WeCarHighwayInfo weCarHighwayInfo) {
            if (weCarHighwayInfo != null) {
                LogUtils.i(TAG, "onHighwayInfoChanged nextName:" + weCarHighwayInfo.nextName);
                GuideInfoUtils.transformHighwayInfo(weCarHighwayInfo);
                dispatchGuideInfo();
            }
        }
    };

    /**
     * The ETA data is merged into the same shared model, so the next guide dispatch from any
     * callback also carries it.
     */
    private OnETAInfoListener onETAInfoListener = new OnETAInfoListener() {
        @Override
        public void onETAInfoChanged(WeCarEtaInfo info) {
            if (info != null) {
                LogUtils.i(TAG, "onETAInfoChanged remainTimeInSecond:" + info.remainTimeInSecond);
                GuideInfoUtils.transformEtaInfo(info);
                dispatchGuideInfo();
            }
        }
    };

    /**
     * Road and maneuver data goes into the same shared guide model, then the whole model is sent.
     */
    private OnGuideInfoListener onGuideInfoListener = new OnGuideInfoListener() {
        @Override
        public void onGuideInfoChanged(WeCarGuideInfo info) {
            if (info != null) {
                LogUtils.i(TAG, "onGuideInfoChanged currentRoadName:" + info.currentRoadName);
                GuideInfoUtils.transformGuidInfo(info);
                dispatchGuideInfo();
            }
        }
    };

    /**
     * Only null is dropped; an empty parking list is still wrapped and dispatched.
     */
    private OnDestinationParkingUpdateListener onDestinationParkingUpdateListener = new OnDestinationParkingUpdateListener() {
        @Override
        public void onParkingUpdate(List<WeCarRouteParkingPoiInfo> list) {
            if (list != null) {
                LogUtils.i(TAG, "onParkingUpdate length:" + list.size());
                dispatchDestinationParking(new ParkingPoisVO(list));
            }
        }
    };

    /**
     * The lane fields are logged, then wrapped whole in LanesInfoVO; null input is dropped.
     */
    private OnLaneLineInfoListener onLaneLineInfoListener = new OnLaneLineInfoListener() {
        @Override
        public void onLaneLineInfoChanged(WeCarLaneLineInfo weCarLaneLineInfo) {
            if(weCarLaneLineInfo != null){
                LogUtils.i(TAG,"onLaneLineInfoChanged isShow: " +weCarLaneLineInfo.isShow
                        + ", arrow:" +weCarLaneLineInfo.arrow
                        + ", flag:"+weCarLaneLineInfo.flag
                        + ", property:"+weCarLaneLineInfo.property);
                dispatchLaneLineInfo(new LanesInfoVO(weCarLaneLineInfo));
            }
        }
    };

    /**
     * Sends the changed route wrapped in RoutePlanInfoVO; only the route index is logged.
     */
    private OnRouteInfoChangedListener onRouteInfoChangedListener = new OnRouteInfoChangedListener() {
        @Override
        public void routeInfoChanged(WeCarRouteInfoChanged weCarRouteInfoChanged) {
            if(weCarRouteInfoChanged != null){
                LogUtils.i(TAG, "routeInfoChanged index: " + weCarRouteInfoChanged.currentRouteIndex);
                dispatchRouteInfo(new RoutePlanInfoVO(weCarRouteInfoChanged));
            }
        }
    };

    /**
     * A yaw event produces only a status, never guide data. An event type that converts to -1 is
     * logged and dropped.
     */
    private OnYawEventListener onYawEventListener = new OnYawEventListener() {
        @Override
        public void onYawEvent(WeCarYawEvent weCarYawEvent) {
            if(weCarYawEvent != null){
                int status = ConvertResponseUtils.convertYawEvent(weCarYawEvent.eventType);
                LogUtils.i(TAG,"onYawEvent eventType = "+weCarYawEvent.eventType + ", status = " +status);
                if(status != -1){
                    dispatchMapStatus(status);
                }
            }
        }
    };

    /**
     * Mode 3 with eventType 1 is treated as a commute push, and is dispatched only for commute
     * types 1 and 2; any other commute type is just logged. Every other event is converted to a
     * status. A status other than -1 either clears the guide model or updates its guide type and
     * sends it.
     */
    private OnStartStopEventListener onStartStopEventListener = new OnStartStopEventListener() {
        @Override
        public void onStartStopEvent(WeCarStartStopEvent event) {
            StringBuilder msg = new StringBuilder("onStartStopEvent ");
            if (event != null) {
                msg.append(",mode:").append(event.mode);
                msg.append(",eventType:").append(event.eventType);
                if(event.mode == 3 && event.eventType == 1) {
                    msg.append(",commuteType:").append(event.commuteType);
                    if(event.commuteType == 1 || event.commuteType == 2) {
                        CommuteInfoVO commuteInfoVO = new CommuteInfoVO(event.commuteType, event.disInMetre, event.timeInSecond);
                        dispatchCommuteInfo(commuteInfoVO);
                    }
                }else{
                    int status = ConvertResponseUtils.convertStartStopEvent(event);
                    boolean isRealNavi = event.isRealNavi;
                    msg.append(",isRealNavi:").append(isRealNavi).append(",status:").append(status);
                    if (status != -1) {
                        // these statuses end guidance, so the cached guide info is dropped
                        if (status == 17
                                || status == 29
                                || status == 35) {
                            GuideInfoUtils.clear();
                        } else {
                            GuideInfoUtils.transformGuidType(event);
                            dispatchGuideInfo();
                        }
                    }
                }
            }
            // Logs even when the event is null, then with only the prefix.
            LogUtils.i(TAG, msg.toString());
        }
    };

    /**
     * After one null check, the API getter is called again for each of the eleven subscriptions.
     * unregisterInfoDispatchApi removes the same eleven field instances.
     */
    public void registerInfoDispatchApi() {
        if (TaesSDK.getInfoDispatchApi() == null) {
            LogUtils.e(TAG, "registerInfoDispatchApi TaesSDK.getInfoDispatchApi() == null!!!");
            return;
        }
        LogUtils.i(TAG, "#registerInfoDispatchApi");
        TaesSDK.getInfoDispatchApi().registerStartStopEventListener(onStartStopEventListener);
        TaesSDK.getInfoDispatchApi().registerYawEventListener(onYawEventListener);
        TaesSDK.getInfoDispatchApi().registerRouteInfoChangedListener(onRouteInfoChangedListener);
        TaesSDK.getInfoDispatchApi().registerLaneLineInfoListener(onLaneLineInfoListener);
        TaesSDK.getInfoDispatchApi().registerDestinationParkingUpdateListener(onDestinationParkingUpdateListener);
        TaesSDK.getInfoDispatchApi().registerGuideInfoListener(onGuideInfoListener);
        TaesSDK.getInfoDispatchApi().registerETAInfoListener(onETAInfoListener);
        TaesSDK.getInfoDispatchApi().registerHighwayInfoListener(onHighwayInfoListener);
        TaesSDK.getInfoDispatchApi().registerCameraInfoListener(onCameraInfoListener);
        TaesSDK.getInfoDispatchApi().registerNaviRoadConditionInfoListener(onNaviRoadConditionInfoListener);
        TaesSDK.getInfoDispatchApi().registerMapModeEventListener(onMapModeEventListener);
    }

    /**
     * Mirrors registerInfoDispatchApi callback for callback. When the API getter returns null,
     * nothing is removed and only an error is logged.
     */
    public void unregisterInfoDispatchApi() {
        if (TaesSDK.getInfoDispatchApi() == null) {
            LogUtils.e(TAG, "unregisterInfoDispatchApi TaesSDK.getInfoDispatchApi() == null!!!");
            return;
        }
        LogUtils.i(TAG, "#unregisterInfoDispatchApi");
        TaesSDK.getInfoDispatchApi().unregisterStartStopEventListener(onStartStopEventListener);
        TaesSDK.getInfoDispatchApi().unregisterYawEventListener(onYawEventListener);
        TaesSDK.getInfoDispatchApi().unregisterRouteInfoChangedListener(onRouteInfoChangedListener);
        TaesSDK.getInfoDispatchApi().unregisterLaneLineInfoListener(onLaneLineInfoListener);
        TaesSDK.getInfoDispatchApi().unregisterDestinationParkingUpdateListener(onDestinationParkingUpdateListener);
        TaesSDK.getInfoDispatchApi().unregisterGuideInfoListener(onGuideInfoListener);
        TaesSDK.getInfoDispatchApi().unregisterETAInfoListener(onETAInfoListener);
        TaesSDK.getInfoDispatchApi().unregisterHighwayInfoListener(onHighwayInfoListener);
        TaesSDK.getInfoDispatchApi().unregisterCameraInfoListener(onCameraInfoListener);
        TaesSDK.getInfoDispatchApi().unregisterNaviRoadConditionInfoListener(onNaviRoadConditionInfoListener);
        TaesSDK.getInfoDispatchApi().unregisterMapModeEventListener(onMapModeEventListener);
    }

    /**
     * The key is only logged; every call dispatches status 124 to all listeners.
     */
    public void startMapMonitorListener(long key) {
        LogUtils.i(TAG, "startMapMonitorListener frist_frame_darwn success surfaceId: " + key);
        dispatchMapStatus(124);
    }

    /**
     * Each dispatch method calls listeners one by one on the caller's thread, in registration
     * order. An exception thrown by one listener stops the loop for the listeners after it.
     */
    final void dispatchCommuteInfo(CommuteInfoVO commuteInfoVO) {
        for (MapEventListener listener : mIMapEventListeners) {
            listener.onCommutePush(commuteInfoVO);
        }
    }

    //把选中的点信息共享到车机显示
    private void dispatchShareLocation(Poi poiInfo) {
        for (MapEventListener listener : mIMapEventListeners) {
            listener.onSendPOIToCar(poiInfo);
        }
    }

    final void dispatchDestinationParking(ParkingPoisInfo parkingPoisVO) {
        for (MapEventListener listener : mIMapEventListeners) {
            listener.onDestinationParkingUpdate(parkingPoisVO);
        }
    }

    final void dispatchLaneLineInfo(LaneInfo2 lanesInfoVO) {
        for (MapEventListener listener : mIMapEventListeners) {
            listener.onLanesInfoChanged(lanesInfoVO);
        }
    }

    final void dispatchMapStatus(int mapStatus) {
        for (MapEventListener listener : mIMapEventListeners) {
            listener.onMapStatusChanged(mapStatus);
        }
    }

    /**
     * The model getter is called once per listener, so each listener gets whatever the getter
     * returns at that moment.
     */
    final void dispatchGuideInfo() {
        for (MapEventListener listener : mIMapEventListeners) {
            listener.onGuideInfoChanged(GuideInfoUtils.getGuidingInfoModel());
        }

    }

    /**
     * All listeners share the one RoutePlanInfo object passed in.
     */
    final void dispatchRouteInfo(RoutePlanInfo routePlanInfoModel) {
        for (MapEventListener listener : mIMapEventListeners) {
            listener.onRouteInfoChanged(routePlanInfoModel);
        }
    }

    final void dispatchTrafficConditions(TrafficInfo2 trafficConditionsModel) {
        for (MapEventListener listener : mIMapEventListeners) {
            listener.onTrafficConditionsChanged(trafficConditionsModel);
        }
    }

    /**
     * A new FavoriteInfoVO is made for each listener, each wrapping the same list.
     */
    private void dispatchFavoriteData(List<FavoritePoi> poiList) {
        for (MapEventListener listener : mIMapEventListeners) {
            listener.onFavoriteChanged(new FavoriteInfoVO(poiList));
        }
    }


    /**
     * Replaces any earlier status listener; passing null turns off the onNaviStop signal.
     */
    public void setStatusListener(MapSDKApiControl.OnStatusChangeListener statusListener) {
        this.mStatusListener = statusListener;
    }

    /**
     * Only 17 and 35 count as a stop here. Status 29 clears the guide model in onStartStopEvent
     * but does not trigger onNaviStop.
     */
    private boolean isNaviStop(int mapStatus) {
        return mapStatus == 17 || mapStatus == 35;
    }

}
