package com.tencent.wecarnavi.externalapi.remote.aidl;

import android.os.Bundle;

import com.tencent.wecarnavi.externalapi.remote.aidl.model.NaviRouteInfo;

/**
 * Receives events from the navigation service. Implementations can extend DefaultNDLEventListener
 * to override only the events they need.
 */
public interface NDLEventListener {

    //
    //  error type
    //
    int ERROR_SERVICE_DISCONNECTED = 1;

    //
    //  navi event
    //
    //
    //  extra data event (bundle content depend on the view event)
    //
	void onExtraData(int viewEvent, Bundle extraData);

    void onCruiseStart();

    void onCruiseEnd();

    /**
     * ERROR_SERVICE_DISCONNECTED (1) is the only error type defined here.
     */
    void onError(int errorType, String errorMsg);

    void onNaviRouteInfo(NaviRouteInfo info);

    void onMuteStatusUpdate(boolean isMute);

    void onGuideTotalDist(int totalDist);

    void onGuideDistToDest(int distToDest);

    void onGuideDirectionUpdate(int turnId);

    void onNextRoadNameUpdate(String roadName);

    void onGuideDistToNext(int distToNext, int nextTotalDist);

    void onGuideTimeToDest(int timeToDest);

    void onCurrentRoadNameUpdate(String roadName);

    void onCurrentRoadSpeedLimitUpdate(int totalDist);

    void onCurrentSpeedUpdate(float speed);

    void onTotalTimeUpdate(int time);

    void onArrivedDest();

    /**
     * InnerEventDispatcher fills time from "RemainTime" and dist from "RemainDistance" in the
     * extra Bundle.
     */
    void onRemainInfoUpdate(int time, int dist);

    void onCurrentDestTypeUpdate(int destType);

    //
    //  map event
    //
    void onMapExit();

    void onMapForeground();

    void onMapBackground();

    void onMapLevelUpdate(int level);

    //
    //  simulate navi event
    //
    void onSimulateNaviStart(double startLat, double startLng, String roadName, String destName);

    void onSimulateNaviPause();

    void onSimulateNaviResume();

    void onSimulateNaviEnd();

    //
    //  light navi event
    //
    void onLightNaviStart();

    void onLightNaviEnd();

    //
    //  route guide event
    //
    void onRouteGuideStart(double startLat, double startLng, String roadName, String destName);

    void onRouteGuideEnd();

    //
    //  route plan event
    //
    void onRoutePlanSuccess(String uuid);

    //
    //  setting event
    //
    void    onViewModeStatusUpdate(int viewMode);

    void    onDayNightModeStatusUpdate(int modeStatus);

    void    onTrafficStatusUpdate(boolean isTraffic);

    void onCurrentRoadTypeUpdate(int roadType);

    void onIsOverSpeedingUpdate(boolean isOver);

    /**
     * 开始偏航时的回调
     */
    void    onYawingStart();

    /**
     * 偏航完成时的回调
     */
    void    onYawingComplete();

    void onRemainHighWayServiceCountUpdate(int remainNum);

    void onEnterCrossStatusUpdate(int crossId);

    //
    //  导航表内播报时的回调  广播tts的状态
    //

    void    onTTSPlayStart();

    void    onTTSPlayEnd();

    void onCurrentAngeUpdate(float angle);

    //------------------------------TeamTrip------------------------------
    /***加入车队成功且正常连接之后的回调*/
    void  onTeamTripJoin();
    /**退出车队之后的回调*/
    void  onTeamTripExit();
    /**添加集合点的回调*/
    void  onTeamTripTargetAdded(String name,String address,double lat,double lng);
    /**删除集合点的回调*/
    void  onTeamTripTargetDeleted();
    /**车队新增的或是减少的人员的回调，int表示变化后的人数*/
    void  onTeamTripMemberUpdated(int num);


    //----------------------------------------------------------------
    //
    //  function event
    //

    void onLaneLinesUpdate(boolean isSeg, int[]laneLines);

    void onMultiRouteIndexUpdate(int status);

    void onMultiRouteDetailStatusUpdate(int status);

    void onMultiRouteStart();

    void onMultiRouteEnd();


    void onHighWayInfoUpdate(boolean isHighSpeed, String signCode, int limitSpeed, int serviceNum,
            String branch, int isMatched, int noAvoidLimit);

    /**
     * 道路电子眼
     * @param isCameraOnRoute 是否有电子眼
     * @param cameraIndex 电子眼index   用于排重
     * @param cameraType 电子眼类型
     * @param cameraSpeed 电子眼限速
     * @param camereDis 到电子眼距离
     * @param isDynamic 是否是动态电子眼
     */
    void onRoadCameraUpdate(boolean isCameraOnRoute, int cameraIndex,int cameraType, int cameraSpeed, int camereDis,
            boolean isDynamic);

    /**
     * Zone counterpart of onRoadCameraUpdate, with no distance and no dynamic flag.
     */
    void onZoneCameUpdate(boolean isCameraOnRoute, int cameraIndex, int cameraType,int cameraSpeed);


    /**
     * 剩余红绿灯数量
     * @param lightNum
     */
    void onRemainTrafficLightCountUpdate(int lightNum);

    /**
     * 缓行或拥堵距离
     * @param isOnRoute      是否有这种路况
     * @param type           路况类型 （0：缓行 ，1：拥堵）
     * @param condLength     路况距离 单位：米
     * @param guideInfo      下一个路口提示
     * @param passSecond     通过路况所需时间 单位：秒
     */
    void onSlowRoadCondUpdate(boolean isOnRoute, int type, int condLength, String guideInfo, int passSecond);
}
