package com.baidu.navisdk.hudsdk.a;

import com.baidu.navisdk.hudsdk.RemainInfo;
import com.baidu.navisdk.hudsdk.RouteInfo2;
import com.baidu.navisdk.hudsdk.NavConfig;
import com.baidu.navisdk.hudsdk.LocationInfo2;
import com.baidu.navisdk.hudsdk.ViewRect;
import com.baidu.navisdk.hudsdk.Counter;
import com.baidu.navisdk.hudsdk.HudImageInfo;
import com.baidu.navisdk.hudsdk.AssistantInfo;
import com.baidu.navisdk.hudsdk.FlagHolder;
import com.baidu.navisdk.hudsdk.GeoPoint2;
import com.baidu.navisdk.hudsdk.IndexHolder;
import com.baidu.navisdk.hudsdk.CruiseEndInfo;
import com.baidu.navisdk.hudsdk.CruiseStartInfo;
import com.baidu.navisdk.hudsdk.PairInfo;
import com.baidu.navisdk.hudsdk.StringHolder;
import com.baidu.navisdk.hudsdk.PositionInfo;
import com.baidu.navisdk.hudsdk.CoordinatePair;
import com.baidu.navisdk.hudsdk.NaviPauseInfo;
import com.baidu.navisdk.hudsdk.NaviResumeInfo;
import com.baidu.navisdk.hudsdk.ArrayHolder;
import com.baidu.navisdk.hudsdk.GuideInfo;
import com.baidu.navisdk.hudsdk.HighwayExitInfo;
import com.baidu.navisdk.hudsdk.ArrivalInfo;
import com.baidu.navisdk.hudsdk.PointListHolder;
import com.baidu.navisdk.hudsdk.TextHolder;
import com.baidu.navisdk.hudsdk.YawCompleteInfo;
import com.baidu.navisdk.hudsdk.YawingInfo;

/**
 * There is one callback per payload type, and implementers must supply every one, even for
 * field-less types.
 */
public interface SocketMessageHandler {
    void onRemainInfo(RemainInfo info);
    void onArRoute(RouteInfo2 info);
    void onNavConfig(NavConfig info);
    void onDrLocation(LocationInfo2 info);
    void onIntervalCamera(ViewRect info);
    void onSpeedLimit(Counter info);
    void onEnlargeImage(HudImageInfo info);
    void onAssistantInfo(AssistantInfo info);
    void onCarFree(FlagHolder info);
    void onGpsInfo(GeoPoint2 info);
    void onTunnelState(IndexHolder info);
    /**
     * These payload types carry no fields, so only the overload that is chosen conveys anything.
     */
    void onCruiseEnd(CruiseEndInfo info);
    void onCruiseStart(CruiseStartInfo info);
    void onShapeIndex(PairInfo info);
    void onCurrentRoad(StringHolder info);
    void onDestination(PositionInfo info);
    void onOrigin(CoordinatePair info);
    void onNaviPause(NaviPauseInfo info);
    void onNaviResume(NaviResumeInfo info);
    void onLaneInfo(ArrayHolder info);
    void onGuideInfo(GuideInfo info);
    void onHighwayExit(HighwayExitInfo info);
    void onArrival(ArrivalInfo info);
    void onCameras(PointListHolder info);
    void onNextRoad(TextHolder info);
    void onRoutePlanYawComplete(YawCompleteInfo info);
    void onRoutePlanYawing(YawingInfo info);
}
