/*
 * Is handed to NavSocketFacade.connect, which passes it on to ConnectionManager.init. Each method
 * takes the info object of its payload type. The interface fixes only which method matches which
 * type, not the thread or order in which calls arrive, so a handler cannot rely on any sequence
 * between them.
 */
package com.baidu.navisdk.hudsdk.a;

import com.baidu.navisdk.hudsdk.RemainInfo;
import com.baidu.navisdk.hudsdk.ArRouteInfo;
import com.baidu.navisdk.hudsdk.NavConfig;
import com.baidu.navisdk.hudsdk.DrLocationInfo;
import com.baidu.navisdk.hudsdk.IntervalCameraInfo;
import com.baidu.navisdk.hudsdk.SpeedLimitInfo;
import com.baidu.navisdk.hudsdk.HudImageInfo;
import com.baidu.navisdk.hudsdk.AssistantInfo;
import com.baidu.navisdk.hudsdk.CarFreeInfo;
import com.baidu.navisdk.hudsdk.GpsInfo;
import com.baidu.navisdk.hudsdk.TunnelInfo;
import com.baidu.navisdk.hudsdk.CruiseEndInfo;
import com.baidu.navisdk.hudsdk.CruiseStartInfo;
import com.baidu.navisdk.hudsdk.ShapeIndexInfo;
import com.baidu.navisdk.hudsdk.CurrentRoadInfo;
import com.baidu.navisdk.hudsdk.DestinationInfo;
import com.baidu.navisdk.hudsdk.OriginInfo;
import com.baidu.navisdk.hudsdk.NaviPauseInfo;
import com.baidu.navisdk.hudsdk.NaviResumeInfo;
import com.baidu.navisdk.hudsdk.LaneInfo;
import com.baidu.navisdk.hudsdk.GuideInfo;
import com.baidu.navisdk.hudsdk.HighwayExitInfo;
import com.baidu.navisdk.hudsdk.ArrivalInfo;
import com.baidu.navisdk.hudsdk.CameraInfo;
import com.baidu.navisdk.hudsdk.NextRoadInfo;
import com.baidu.navisdk.hudsdk.YawCompleteInfo;
import com.baidu.navisdk.hudsdk.YawingInfo;

/**
 * There is one callback per payload type, and implementers must supply every one, even for
 * field-less types.
 */
public interface SocketMessageHandler {
    /**
     * Methods here are abstract with no default bodies, so adding a payload type breaks every
     * existing implementation until it adds the new method.
     */
    void onRemainInfo(RemainInfo info);
    void onArRoute(ArRouteInfo info);
    /**
     * Arrays returned by NavConfig getters are the stored arrays themselves, so modifying them in
     * a handler also changes the object passed in.
     */
    void onNavConfig(NavConfig info);
    void onDrLocation(DrLocationInfo info);
    void onIntervalCamera(IntervalCameraInfo info);
    void onSpeedLimit(SpeedLimitInfo info);
    /**
     * The HudImageInfo passed in holds Bitmap fields that its setters store by reference rather
     * than copy.
     */
    void onEnlargeImage(HudImageInfo info);
    void onAssistantInfo(AssistantInfo info);
    void onCarFree(CarFreeInfo info);
    void onGpsInfo(GpsInfo info);
    void onTunnelState(TunnelInfo info);
    void onCruiseEnd(CruiseEndInfo info);
    void onCruiseStart(CruiseStartInfo info);
    void onShapeIndex(ShapeIndexInfo info);
    void onCurrentRoad(CurrentRoadInfo info);
    void onDestination(DestinationInfo info);
    void onOrigin(OriginInfo info);
    void onNaviPause(NaviPauseInfo info);
    void onNaviResume(NaviResumeInfo info);
    void onLaneInfo(LaneInfo info);
    /**
     * GuideInfo exposes many fields as public, so a handler reads those directly and uses getters
     * only for the private text fields.
     */
    void onGuideInfo(GuideInfo info);
    void onHighwayExit(HighwayExitInfo info);
    void onArrival(ArrivalInfo info);
    void onCameras(CameraInfo info);
    void onNextRoad(NextRoadInfo info);
    void onRoutePlanYawComplete(YawCompleteInfo info);
    void onRoutePlanYawing(YawingInfo info);
}
