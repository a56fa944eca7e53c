/*
 * Turns HUD SDK socket messages into navigation state. Guidance, service-area, camera,
 * remaining-trip, current-road and heading messages write into the owner's shared MapGuideInfo and
 * then push true on the owner's connectSubject. Cruise, yaw, tunnel, lane and speed-camera
 * messages are posted on RxBus as MapEvent objects. Each callback that writes the guide info first
 * creates it if it is still null, so whichever message arrives first sets it up. Icons and
 * statuses are looked up in the owner's static turnIconMap, statusTypeMap and laneIconMap tables,
 * and many callbacks are empty or only log.
 */
package jallatec.naviservice.map.baidu;

import com.jallatec.lbsnavilib.widget.entity.MapLanesInfo;
import com.jallatec.lbsnavilib.widget.entity.MapSpeedLimitInfo;

import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.entity.MapGuideInfo;
import jallatec.naviservice.map.entity.MapStatusInfo;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class HudEventHandler implements com.baidu.navisdk.hudsdk.a.SocketMessageHandler {
    /**
     * Owner whose guideInfo, naviMode and connectSubject fields these callbacks read and write.
     */
    final BaiduMapEventProcessor mOwner;

    HudEventHandler(BaiduMapEventProcessor owner) {
        mOwner = owner;
    }

    /**
     * Copies a turn-by-turn guidance update into the shared guide info: a turn icon looked up in
     * turnIconMap, the distance to the next turn and a road name built from the action and target
     * texts. It then signals connectSubject.
     */
    @Override
    public void onGuideInfo(com.baidu.navisdk.hudsdk.GuideInfo guideInfo) {
        NaviLog.logDebug("BaiduMapEventProcessor", String.format("Maneuver turnIDName:%s nextRoadName:%s showRoad:%s"
                , guideInfo.getManeuverName(), guideInfo.getNextRoadName(), guideInfo.getActionText() + guideInfo.getTargetText()));
        if (mOwner.guideInfo == null) {
            mOwner.guideInfo = new MapGuideInfo(1);
        }

        int turnIconId = 0;
        // When straight is set, the straight-ahead icon wins over any maneuver key; an unmapped key keeps
        // icon 0.
        if (guideInfo.straight) {
            turnIconId = BaiduMapEventProcessor.turnIconMap.get("turn_along_straight");
        } else if (BaiduMapEventProcessor.turnIconMap.containsKey(guideInfo.getManeuverName())) {
            turnIconId = BaiduMapEventProcessor.turnIconMap.get(guideInfo.getManeuverName());
        }
        mOwner.guideInfo.setTurnId(turnIconId);
        mOwner.guideInfo.setNextTurnDistance(guideInfo.getDistance());
        // The road name is the action text followed by the target text.
        mOwner.guideInfo.setNextRoadName(guideInfo.getActionText() + guideInfo.getTargetText());
        mOwner.connectSubject.onNext(true);

    }

    /**
     * Service-area data comes only from the first entry of the show-type array; a null or empty
     * array returns after the guide info is created but before anything is logged.
     */
    @Override
    public void onNavConfig(com.baidu.navisdk.hudsdk.NavConfig navConfig) {
        if (mOwner.guideInfo == null) {
            mOwner.guideInfo = new MapGuideInfo(1);
        }

        int[] canShowType = navConfig.getCanShowTypes();
        if (canShowType == null || canShowType.length == 0) {
            return;
        }
        NaviLog.logDebug("BaiduMapEventProcessor", String.format("ServiceArea canShowType:%s", Arrays.toString(canShowType)));

        if (canShowType.length > 0) {
            int integer = canShowType[0];
            // Only type 2 updates the service area info
            if (4 == integer) {
                ;
            } else if (2 == integer) {
                mOwner.guideInfo.setSapaName(navConfig.getServiceAreaName());
                // SapaType is 1 off the highway, and 0 on it.
                mOwner.guideInfo.setSapaType(!navConfig.isHighway() ? 1 : 0);
                mOwner.guideInfo.setSapaDistance(navConfig.getServiceAreaDistance());
                // Only the type-2 branch signals connectSubject.
                mOwner.connectSubject.onNext(true);
            }
        }
    }

    /**
     * Entering cruise clears the guide info through the owner, sets naviMode to 2 and posts status
     * 28 inside a 2002 event.
     */
    @Override
    public void onCruiseStart(com.baidu.navisdk.hudsdk.CruiseStartInfo cruiseStartInfo) {
        NaviLog.logDebug("BaiduMapEventProcessor", "onCruiseStart");
        mOwner.clearGuideInfo();
        mOwner.naviMode = 2;
        MapStatusInfo mapStatusInfo = new MapStatusInfo(1)
                .setStatus(28);
        RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));
    }

    /**
     * Unlike onCruiseStart, this leaves guideInfo and naviMode unchanged and only posts status 29
     * as a 2002 event.
     */
    @Override
    public void onCruiseEnd(com.baidu.navisdk.hudsdk.CruiseEndInfo cruiseEndInfo) {
        NaviLog.logDebug("BaiduMapEventProcessor", "onCruiseEnd");
        MapStatusInfo mapStatusInfo = new MapStatusInfo(1)
                .setStatus(29);
        RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));
    }

    @Override
    public void onDrLocation(com.baidu.navisdk.hudsdk.DrLocationInfo info) {

    }

    /**
     * Maps the assistant type through statusTypeMap with -1 as the default, so an unmapped type
     * returns before anything is written. Otherwise the camera type, distance and speed are stored
     * and connectSubject is signalled.
     */
    @Override
    public void onAssistantInfo(com.baidu.navisdk.hudsdk.AssistantInfo assistantInfo) {
        if (mOwner.guideInfo == null) {
            mOwner.guideInfo = new MapGuideInfo(1);
        }
        NaviLog.logDebug("BaiduMapEventProcessor", "onAssistant:" + assistantInfo);

        int mapStatus = BaiduMapEventProcessor.statusTypeMap.get(assistantInfo.assistantType, -1);
        if (-1 == mapStatus) {
            return;
        }

        mOwner.guideInfo.setCameraType(mapStatus);
        mOwner.guideInfo.setCameraDistance(assistantInfo.distance);
        mOwner.guideInfo.setCameraSpeed(assistantInfo.limitedSpeed);
        mOwner.connectSubject.onNext(true);

        // Mapped status 107 or 0 also posts the limited speed as a MapSpeedLimitInfo in a 2001
        // event; for example, a mapped 107 with limitedSpeed 60 stores camera speed 60 and then
        // posts speed limit 60.
        if (mapStatus == 107
                || mapStatus == 0) {
            MapSpeedLimitInfo mapSpeedLimitInfo = new MapSpeedLimitInfo(1).setSpeedLimit(assistantInfo.limitedSpeed);
            RxBus.getInstance().post(new MapEvent(2001, mapSpeedLimitInfo));

            NaviLog.logDebug("BaiduMapEventProcessor", String.format("speedLimit:%s,", assistantInfo.limitedSpeed));

        }


    }

    /**
     * Stores remaining time and distance as given, then signals before logging.
     */
    @Override
    public void onRemainInfo(com.baidu.navisdk.hudsdk.RemainInfo remainInfo) {
        if (mOwner.guideInfo == null) {
            mOwner.guideInfo = new MapGuideInfo(1);
        }
        mOwner.guideInfo.setRemainTime(remainInfo.getRemainTime());
        mOwner.guideInfo.setRemainDistance(remainInfo.getRemainDistance());
        mOwner.connectSubject.onNext(true);
        NaviLog.logDebug("BaiduMapEventProcessor", String.format("RemainInfo:%s", remainInfo));
    }

    /**
     * Stores the current road name and signals connectSubject.
     */
    @Override
    public void onCurrentRoad(com.baidu.navisdk.hudsdk.CurrentRoadInfo currentRoadInfo) {
        if (mOwner.guideInfo == null) {
            mOwner.guideInfo = new MapGuideInfo(1);
        }
        mOwner.guideInfo.setCurRoadName(currentRoadInfo.getCurrentRoadName());
        mOwner.connectSubject.onNext(true);
        NaviLog.logDebug("BaiduMapEventProcessor", String.format("CurrentRoad:%s", currentRoadInfo.getCurrentRoadName()));
    }

    @Override
    public void onIntervalCamera(com.baidu.navisdk.hudsdk.IntervalCameraInfo info) {

    }

    @Override
    public void onEnlargeImage(com.baidu.navisdk.hudsdk.HudImageInfo info) {

    }

    @Override
    public void onCarFree(com.baidu.navisdk.hudsdk.CarFreeInfo info) {

    }

    @Override
    public void onArRoute(com.baidu.navisdk.hudsdk.ArRouteInfo arRouteInfo) {
        NaviLog.logDebug("BaiduMapEventProcessor", String.format("bnrgRouteInfo:%s", arRouteInfo));
    }

    /**
     * Makes sure the guide info exists, but the road speed limit is only logged and nothing is
     * stored.
     */
    @Override
    public void onSpeedLimit(com.baidu.navisdk.hudsdk.SpeedLimitInfo speedLimitInfo) {
        if (mOwner.guideInfo == null) {
            mOwner.guideInfo = new MapGuideInfo(1);
        }

        NaviLog.logDebug("BaiduMapEventProcessor", String.format("onSpeedLimitInfo(Roadspeed):%s,",
                speedLimitInfo.speedLimit));
    }

    /**
     * Rebuilds the whole lane display on each call and always posts it as a 2009 event; a null
     * info, null items or an empty item array posts a MapLanesInfo with lanes disabled and no lane
     * list set.
     */
    @Override
    public void onLaneInfo(com.baidu.navisdk.hudsdk.LaneInfo laneInfo) {
        MapLanesInfo event = new MapLanesInfo(1);
        if (laneInfo != null && laneInfo.laneItems != null && laneInfo.laneItems.length > 0) {
            event.setDrive_way_enabled(true);
            event.setDrive_way_size(laneInfo.laneItems.length);
            List<MapLanesInfo.DriveWayInfoBean> driveWayInfoBeanList = new ArrayList<>();
            com.baidu.navisdk.hudsdk.LaneItem laneItem;
            String backIcon;
            int imageId;
            MapLanesInfo.DriveWayInfoBean driveWayInfoBean;
            // Lanes are numbered from 1 in array order, so three items give beans 1, 2 and 3. Each
            // lane's icon key from LaneIconUtils is looked up in laneIconMap, an unknown key gives
            // 0, and the id is stored as a decimal string.
            for (int i = 0; i < laneInfo.laneItems.length; ++i) {
                laneItem = laneInfo.laneItems[i];
                backIcon = LaneIconUtils.getLaneIcon(laneItem);
                imageId = BaiduMapEventProcessor.laneIconMap.containsKey(backIcon)
                        ? BaiduMapEventProcessor.laneIconMap.get(backIcon)
                        : 0;
                driveWayInfoBean = new MapLanesInfo.DriveWayInfoBean();
                driveWayInfoBean.setDrive_way_number(i + 1);
                driveWayInfoBean.setDrive_way_lane_Back_icon(Integer.toString(imageId));
                driveWayInfoBeanList.add(driveWayInfoBean);
                NaviLog.logDebug("BaiduMapEventProcessor", String.format("number:%s rgLineItem:%s backicon:%s", i + 1, laneItem, backIcon));
            }
            event.setDrive_way_info(driveWayInfoBeanList);
        } else {
            event.setDrive_way_enabled(false);
        }

        RxBus.getInstance().post(new MapEvent(2009, event));
        NaviLog.logDebug("BaiduMapEventProcessor", String.format("bnrgLaneInfo:%s", laneInfo));
    }

    @Override
    public void onShapeIndex(com.baidu.navisdk.hudsdk.ShapeIndexInfo info) {

    }

    /**
     * Only the heading is taken from the GPS update, cast from its angle to float before it is
     * stored.
     */
    @Override
    public void onGpsInfo(com.baidu.navisdk.hudsdk.GpsInfo geoPoint) {
        // An angle of -1 drops the update before guide info is even created.
        if (geoPoint.angle == -1) {
            return;
        }
        if (mOwner.guideInfo == null) {
            mOwner.guideInfo = new MapGuideInfo(1);
        }

        mOwner.guideInfo.setCarDirection((float) geoPoint.angle);
        mOwner.connectSubject.onNext(true);
        NaviLog.logDebug("BaiduMapEventProcessor", String.format("CarDirection:%s", geoPoint.angle));

    }

    @Override
    public void onNaviPause(com.baidu.navisdk.hudsdk.NaviPauseInfo info) {

    }

    /**
     * A route yaw posts status 9001 in a 2002 event, while onRoutePlanYawComplete only logs and
     * posts nothing.
     */
    @Override
    public void onRoutePlanYawing(com.baidu.navisdk.hudsdk.YawingInfo yawingInfo) {
        NaviLog.logDebug("BaiduMapEventProcessor", String.format("onRoutePlanYawing"));

        MapStatusInfo mapStatusInfo = new MapStatusInfo(1)
                .setStatus(9001);
        RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));
    }

    @Override
    public void onRoutePlanYawComplete(com.baidu.navisdk.hudsdk.YawCompleteInfo yawCompleteInfo) {
        NaviLog.logDebug("BaiduMapEventProcessor", String.format("onRoutePlanYawComplete"));

    }

    @Override
    public void onDestination(com.baidu.navisdk.hudsdk.DestinationInfo info) {

    }

    @Override
    public void onNaviResume(com.baidu.navisdk.hudsdk.NaviResumeInfo info) {

    }

    @Override
    public void onHighwayExit(com.baidu.navisdk.hudsdk.HighwayExitInfo info) {

    }

    /**
     * Tunnel state 0 posts status 9003 and state 2 posts 9002, both as 2002 events; state 1, any
     * other state and a null info post nothing.
     */
    @Override
    public void onTunnelState(com.baidu.navisdk.hudsdk.TunnelInfo tunnelInfo) {
        if (tunnelInfo != null) {
            NaviLog.logDebug("BaiduMapEventProcessor", "onCarTunelInfo:" + tunnelInfo.tunnelState);
            switch (tunnelInfo.tunnelState) {
                case 0:
                    MapStatusInfo mapStatusInfo = new MapStatusInfo(1)
                            .setStatus(9003);
                    RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));
                    break;
                case 1:
                    break;
                case 2:
                    MapStatusInfo mapStatusInfo2 = new MapStatusInfo(1)
                            .setStatus(9002);
                    RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo2));
                    break;
            }
        }
    }

    @Override
    public void onArrival(com.baidu.navisdk.hudsdk.ArrivalInfo info) {

    }

    @Override
    public void onOrigin(com.baidu.navisdk.hudsdk.OriginInfo info) {

    }

    @Override
    public void onCameras(com.baidu.navisdk.hudsdk.CameraInfo info) {

    }

    @Override
    public void onNextRoad(com.baidu.navisdk.hudsdk.NextRoadInfo info) {

    }
}
