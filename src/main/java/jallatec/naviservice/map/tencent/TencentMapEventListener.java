/*
 * Receives the Tencent map SDK's NDLEventListener callbacks and turns them into MapEvent posts on
 * RxBus and into updates of the TencentMapEventProcessor it holds. Guidance start and end, cruise,
 * simulation, traffic, view mode, day/night, map level, mute and foreground or background changes
 * each post a MapStatusInfo under event 2002. Lane data goes out as 2009, speed limits as 2001 and
 * route choice as 1204. Turn, distance, time, road and camera callbacks write into the processor's
 * shared guideInfo, creating it on first use, then push true into guideInfoSubject. Many callbacks
 * only log or do nothing.
 */
package jallatec.naviservice.map.tencent;

import android.os.Bundle;

import com.jallatec.lbsnavilib.widget.entity.MapLanesInfo;
import com.jallatec.lbsnavilib.widget.entity.MapSpeedLimitInfo;
import com.jallatec.sdk.navi.model.service.RspRouteSelected;
import com.tencent.wecarnavi.externalapi.remote.aidl.NDLEventListener;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.NaviRouteInfo;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.entity.MapGuideInfo;
import jallatec.naviservice.map.entity.MapStatusInfo;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;
import jallatec.naviservice.widget.StatisticsManager;

import java.util.ArrayList;
import java.util.List;

class TencentMapEventListener implements NDLEventListener {

    /**
     * The processor whose guideInfo, guideType, guideInfoSubject and clearGuideInfo are shared by
     * the session and guidance callbacks below.
     */
    final TencentMapEventProcessor controller;

    TencentMapEventListener(TencentMapEventProcessor controller) {
        this.controller = controller;
    }

    @Override
    public void onRoutePlanSuccess(String s) {
        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onRoutePlanSuccess"));
    }

    /**
     * Resets per-trip data before marking a real guidance session: clearGuideInfo drops values
     * left from an earlier trip, guideType becomes 0 and status 16 is posted. The destination
     * arguments are not used.
     */
    @Override
    public void onRouteGuideStart(double destLat, double destLon, String DestName, String DestAddress) {
        controller.clearGuideInfo();
        controller.guideType = 0;
        MapStatusInfo mapStatusInfo = new MapStatusInfo(2)
                .setStatus(16);
        RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));

        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onRouteGuideStart"));
    }

    /**
     * Posts status 17 only. guideInfo and guideType are left as they were until one of the start
     * callbacks or onMapExit clears them.
     */
    @Override
    public void onRouteGuideEnd() {
        MapStatusInfo mapStatusInfo = new MapStatusInfo(2)
                .setStatus(17);
        RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));

        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onRouteGuideEnd"));
    }

    /**
     * Cruise mode clears guide data like a route start, but sets guideType to 2 and posts status
     * 28.
     */
    @Override
    public void onCruiseStart() {
        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onCruiseStart"));

        controller.clearGuideInfo();
        controller.guideType = 2;
        MapStatusInfo mapStatusInfo = new MapStatusInfo(2)
                .setStatus(28);
        RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));
    }

    /**
     * Posts status 29 without clearing guideInfo or changing guideType.
     */
    @Override
    public void onCruiseEnd() {
        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onCruiseStart"));
        MapStatusInfo mapStatusInfo = new MapStatusInfo(2)
                .setStatus(29);
        RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));
    }

    /**
     * Simulated guidance clears guide data, sets guideType to 1 and posts status 33. The pause and
     * resume callbacks below only log.
     */
    @Override
    public void onSimulateNaviStart(double destLat, double destLong, String DestName, String DestAddr) {
        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onSimulateNaviStart"));

        controller.clearGuideInfo();
        controller.guideType = 1;
        MapStatusInfo mapStatusInfo = new MapStatusInfo(2)
                .setStatus(33);
        RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));
    }

    /**
     * Posts status 35 and leaves guideInfo and guideType untouched.
     */
    @Override
    public void onSimulateNaviEnd() {
        MapStatusInfo mapStatusInfo = new MapStatusInfo(2)
                .setStatus(35);
        RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));

        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onSimulateNaviEnd"));
    }

    @Override
    public void onSimulateNaviPause() {
        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onSimulateNaviPause"));
    }

    @Override
    public void onSimulateNaviResume() {
        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onSimulateNaviResume"));
    }

    /**
     * Arrival posts status 18 but keeps the session state. guideInfo and guideType stay until a
     * later start callback or map exit.
     */
    @Override
    public void onArrivedDest() {
        MapStatusInfo mapStatusInfo = new MapStatusInfo(2)
                .setStatus(18);
        RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));

        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onArrivedDest"));
    }

    /**
     * Builds a MapLanesInfo for event 2009. When lanes are hidden, or the array is null or empty,
     * the event is still posted, with only drive_way_enabled set to false.
     */
    @Override
    public void onLaneLinesUpdate(boolean bIsShow, int[] laneLines) {
        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onLaneLinesUpdate onLaneLinesUpdate show:%s laneLines:%s", bIsShow, laneLines));

        MapLanesInfo mapLanesInfo = new MapLanesInfo(2);
        if (bIsShow && laneLines != null && laneLines.length > 0) {

            mapLanesInfo.setDrive_way_enabled(true);
            mapLanesInfo.setDrive_way_size(laneLines.length);

            List<MapLanesInfo.DriveWayInfoBean> list = new ArrayList<>();
            // Lanes are numbered from 1 in array order. Each lane's code is looked up in
            // guideCodeMap and stored as a string; for example, a laneLines array of length 3
            // gives drive_way_size 3 and entries numbered 1, 2 and 3.
            for (int index = 0; index < laneLines.length; index++) {
                MapLanesInfo.DriveWayInfoBean driveWayInfoBean = new MapLanesInfo.DriveWayInfoBean();
                driveWayInfoBean.setDrive_way_number(index + 1);
                driveWayInfoBean.setDrive_way_lane_Back_icon(Integer.toString(TencentMapEventProcessor.guideCodeMap.get(laneLines[index])));

                list.add(driveWayInfoBean);

                NaviLog.logDebug(
                        "TencentMapEventProcessor",
                        String.format("number:%s iconID:%s backicon:%s", (index + 1), laneLines[index], TencentMapEventProcessor.guideCodeMap.get(laneLines[index])));
            }
            mapLanesInfo.setDrive_way_info(list);
        } else {
            mapLanesInfo.setDrive_way_enabled(false);
        }
        RxBus.getInstance().post(new MapEvent(2009, mapLanesInfo));
    }

    /**
     * Like the guide callbacks that follow, this creates guideInfo on first use, updates one field
     * and pushes true into guideInfoSubject. The direction code is translated through codeMap
     * before it is stored.
     */
    @Override
    public void onGuideDirectionUpdate(int direction) {
        if (controller.guideInfo == null) {
            controller.guideInfo = new MapGuideInfo(2);
        }
        controller.guideInfo.setTurnId(TencentMapEventProcessor.codeMap.get(direction));
        controller.guideInfoSubject.onNext(true);

        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onGuideDirectionUpdate direction:%s", direction));
    }

    /**
     * Only the distance to the next turn is kept; totalDistance is logged but not stored.
     */
    @Override
    public void onGuideDistToNext(int distance, int totalDistance) {
        if (controller.guideInfo == null) {
            controller.guideInfo = new MapGuideInfo(2);
        }
        controller.guideInfo.setNextTurnDistance(distance);
        controller.guideInfoSubject.onNext(true);

        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onGuideDistToNext distance:%s, totalDistance:%s", distance, totalDistance));
    }

    @Override
    public void onGuideDistToDest(int distance) {
        if (controller.guideInfo == null) {
            controller.guideInfo = new MapGuideInfo(2);
        }
        controller.guideInfo.setRemainDistance(distance);
        controller.guideInfoSubject.onNext(true);

        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onGuideDistToDest distance:%s,", distance));
    }

    /**
     * Total distance, and below it total time, current speed, overspeed state and destination
     * type, are only logged; none of them reach guideInfo or the bus.
     */
    @Override
    public void onGuideTotalDist(int totalDistance) {
        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onGuideTotalDist totalDistance:%s,", totalDistance));
    }

    /**
     * The remaining time is stored exactly as the SDK reports it, with no unit conversion.
     */
    @Override
    public void onGuideTimeToDest(int time) {
        if (controller.guideInfo == null) {
            controller.guideInfo = new MapGuideInfo(2);
        }
        controller.guideInfo.setRemainTime(time);
        controller.guideInfoSubject.onNext(true);

        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onGuideTimeToDest: time:%s,", time));
    }

    @Override
    public void onTotalTimeUpdate(int totalTime) {
        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onTotalTimeUpdate: totalTime:%s,", totalTime));
    }

    @Override
    public void onCurrentRoadNameUpdate(String curRoadName) {
        if (controller.guideInfo == null) {
            controller.guideInfo = new MapGuideInfo(2);
        }
        controller.guideInfo.setCurRoadName(curRoadName);
        controller.guideInfoSubject.onNext(true);

        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onCurrentRoadNameUpdate: curRoadName:%s,", curRoadName));
    }

    /**
     * The road type code passes through featureStateMap before it is stored.
     */
    @Override
    public void onCurrentRoadTypeUpdate(int roadType) {
        if (controller.guideInfo == null) {
            controller.guideInfo = new MapGuideInfo(2);
        }
        controller.guideInfo.setRoadType(TencentMapEventProcessor.featureStateMap.get(roadType));
        controller.guideInfoSubject.onNext(true);

        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onCurrentRoadTypeUpdate: roadType:%s,", roadType));
    }

    @Override
    public void onNextRoadNameUpdate(String nextRoadName) {
        if (controller.guideInfo == null) {
            controller.guideInfo = new MapGuideInfo(2);
        }
        controller.guideInfo.setNextRoadName(nextRoadName);
        controller.guideInfoSubject.onNext(true);

        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onNextRoadNameUpdate: nextRoadName:%s,", nextRoadName));
    }

    @Override
    public void onCurrentSpeedUpdate(float v) {
        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onCurrentSpeedUpdate: v:%s,", v));
    }

    /**
     * The angle is stored as the car direction as received, with no conversion.
     */
    @Override
    public void onCurrentAngeUpdate(float angle) {
        if (controller.guideInfo == null) {
            controller.guideInfo = new MapGuideInfo(2);
        }
        controller.guideInfo.setCarDirection(angle);
        controller.guideInfoSubject.onNext(true);

        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onCurrentAngeUpdate: onCurrentAngeUpdate:%s,", angle));
    }

    @Override
    public void onIsOverSpeedingUpdate(boolean b) {
        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onIsOverSpeedingUpdate: b:%s,", b));
    }

    @Override
    public void onCurrentDestTypeUpdate(int i) {
        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onCurrentDestTypeUpdate: i:%s,", i));
    }

    /**
     * Left empty, so remaining-info updates change neither guideInfo nor any bus event.
     */
    @Override
    public void onRemainInfoUpdate(int i, int i1) {

    }

    /**
     * Writes the limit into guideInfo's camera speed without signalling guideInfoSubject, and
     * separately posts a MapSpeedLimitInfo under event 2001. A later onRoadCameraUpdate with
     * bIsShow true overwrites that camera speed with its own limitSpeed.
     */
    @Override
    public void onCurrentRoadSpeedLimitUpdate(int speedLimit) {
        if (controller.guideInfo == null) {
            controller.guideInfo = new MapGuideInfo(2);
        }
        controller.guideInfo.setCameraSpeed(speedLimit);

        MapSpeedLimitInfo info = new MapSpeedLimitInfo(2)
                .setSpeedLimit(speedLimit);
        RxBus.getInstance().post(new MapEvent(2001, info));

        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onCurrentRoadSpeedLimitUpdate: speedLimit:%s,", speedLimit));
    }

    /**
     * Both remaining-count callbacks only log; neither changes guideInfo.
     */
    @Override
    public void onRemainHighWayServiceCountUpdate(int i) {
        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onRemainHighWayServiceCountUpdate: i:%s,", i));
    }

    @Override
    public void onRemainTrafficLightCountUpdate(int i) {
        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onRemainHighWayServiceCountUpdate: i:%s,", i));
    }

    /**
     * Camera fields change only while bIsShow is true. When it is false, the previous camera type,
     * distance and speed remain in guideInfo, yet the subject is still signalled. totalDistance
     * and isOverSpeeding are only logged.
     */
    @Override
    public void onRoadCameraUpdate(boolean bIsShow, int cameraType, int distance, int totalDistance, int limitSpeed,
                                   boolean isOverSpeeding) {
        if (controller.guideInfo == null) {
            controller.guideInfo = new MapGuideInfo(2);
        }
        if (bIsShow) {
            // cameraType is translated through searchTypeMap before it is stored.
            controller.guideInfo.setCameraType(TencentMapEventProcessor.searchTypeMap.get(cameraType));
            controller.guideInfo.setCameraDistance(distance);
            controller.guideInfo.setCameraSpeed(limitSpeed);
        }
        controller.guideInfoSubject.onNext(true);

        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onRoadCameraUpdate show:%s type:%s, dist:%s, totalDist:%s, limit:%s, isOverSpeed:%s", bIsShow, cameraType, distance, totalDistance, limitSpeed, isOverSpeeding));
    }

    /**
     * Only the next service-area entry is stored, and only when bIsHighWayInfoShow is true. The
     * after-next name, distance and type are logged and dropped, and the subject is signalled
     * either way.
     */
    @Override
    public void onHighWayInfoUpdate(boolean bIsHighWayInfoShow, String nextHighWayName, int nextDistance, int nextHighWayType,
                                    String afterNextHighWayName, int afterNextDistance, int afterNextHighWayType) {
        if (controller.guideInfo == null) {
            controller.guideInfo = new MapGuideInfo(2);
        }
        if (bIsHighWayInfoShow) {
            controller.guideInfo.setSapaName(nextHighWayName);
            controller.guideInfo.setSapaDistance(nextDistance);
            controller.guideInfo.setSapaType(nextHighWayType);
        }
        controller.guideInfoSubject.onNext(true);

        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onHighWayInfoUpdate show:%s nextName:%s, nextDist:%s, nextType:%s, nextNextName:%s, nextNextDist:%s, nextNextType:%s",
                        bIsHighWayInfoShow, nextHighWayName, nextDistance, nextHighWayType, afterNextHighWayName, afterNextDistance, afterNextHighWayType));
    }

    /**
     * Slow-road condition updates are ignored; they touch neither guideInfo nor the bus.
     */
    @Override
    public void onSlowRoadCondUpdate(boolean bIsShow, int trafficStatus, int distance, String descInfo, int priority) {

    }

    @Override
    public void onTrafficStatusUpdate(boolean bTrafficOn) {
        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onTrafficStatusUpdate: bTrafficOn:%s,", bTrafficOn));

        if (bTrafficOn) {
            MapStatusInfo mapStatusInfo = new MapStatusInfo(2)
                    .setStatus(23);
            RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));
        } else {
            MapStatusInfo mapStatusInfo = new MapStatusInfo(2)
                    .setStatus(24);
            RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));
        }
    }

    /**
     * View modes 0, 1 and 2 map to statuses 26, 25 and 27. Any other mode still posts event 2002,
     * but with a MapStatusInfo whose status was never set.
     */
    @Override
    public void onViewModeStatusUpdate(int viewMode) {
        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onViewModeStatusUpdate: viewMode:%s,", viewMode));

        MapStatusInfo mapStatusInfo = new MapStatusInfo(2);
        switch (viewMode) {
            case 0:
                mapStatusInfo.setStatus(26);
                break;
            case 1:
                mapStatusInfo.setStatus(25);
                break;
            case 2:
                mapStatusInfo.setStatus(27);
                break;
        }

        RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));
    }

    /**
     * Mode 1 gives status 30 and mode 2 gives status 32. Any other value, 0 included, posts the
     * event without a status being set.
     */
    @Override
    public void onDayNightModeStatusUpdate(int dayNightMode) {
        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onDayNightModeStatusUpdate: dayNightMode:%s,", dayNightMode));

        MapStatusInfo mapStatusInfo = new MapStatusInfo(2);
        switch (dayNightMode) {
            case 1:
                mapStatusInfo.setStatus(30);
                break;
            case 2:
                mapStatusInfo.setStatus(32);
                break;
        }

        RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));
    }

    /**
     * Levels 0, 1 and 2 become statuses 22, 19 and 21, which are not in rising order. Other levels
     * post an unset status, as the view-mode and day/night handlers do.
     */
    @Override
    public void onMapLevelUpdate(int mapLevel) {
        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onMapLevelUpdate: mapLevel:%s,", mapLevel));

        MapStatusInfo mapStatusInfo = new MapStatusInfo(2);
        switch (mapLevel) {
            case 0:
                mapStatusInfo.setStatus(22);
                break;
            case 1:
                mapStatusInfo.setStatus(19);
                break;
            case 2:
                mapStatusInfo.setStatus(21);
                break;
        }

        RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));
    }

    @Override
    public void onEnterCrossStatusUpdate(int i) {

    }

    /**
     * Foreground posts status 10 and background, below, posts status 11; neither touches
     * guideInfo.
     */
    @Override
    public void onMapForeground() {
        NaviLog.logDebug(
                "TencentMapEventProcessor",
                "onMapForeground");
        MapStatusInfo mapStatusInfo = new MapStatusInfo(2)
                .setStatus(10);
        RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));
    }

    @Override
    public void onMapBackground() {
        NaviLog.logDebug(
                "TencentMapEventProcessor",
                "onMapBackground");
        MapStatusInfo mapStatusInfo = new MapStatusInfo(2)
                .setStatus(11);
        RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));
    }

    /**
     * Exiting the map is handled like a fresh real-guidance start: guide data is cleared,
     * guideType returns to 0 and status 9 is posted. Unlike the other handlers, this path writes
     * no log entry.
     */
    @Override
    public void onMapExit() {
        controller.clearGuideInfo();
        controller.guideType = 0;
        MapStatusInfo mapStatusInfo = new MapStatusInfo(
                2).setStatus(9);
        RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));
    }

    /**
     * SDK errors are only logged; nothing is posted on RxBus or returned to request callers.
     */
    @Override
    public void onError(int code, String msg) {
        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onError code:%s, msg:%s", code, msg));
    }

    /**
     * Mute posts status 40 and unmute posts status 41.
     */
    @Override
    public void onMuteStatusUpdate(boolean bMute) {
        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onMuteStatusUpdate: bMute:%s,", bMute));

        MapStatusInfo mapStatusInfo = new MapStatusInfo(2);
        if (bMute) {
            mapStatusInfo.setStatus(40);
        } else {
            mapStatusInfo.setStatus(41);
        }

        RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));
    }

    @Override
    public void onExtraData(int i, Bundle bundle) {

    }

    /**
     * Statuses 0 and 1 pass through unchanged; any other value posts an unset status.
     */
    @Override
    public void onMultiRouteDetailStatusUpdate(int status) {
        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onMultiRouteDetailStatusUpdate status:%s", status));

        MapStatusInfo mapStatusInfo = new MapStatusInfo(2);
        switch (status) {
            case 0:
                mapStatusInfo.setStatus(0);
                break;
            case 1:
                mapStatusInfo.setStatus(1);
                break;
        }
        RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));
    }

    /**
     * The callbacks from here through onYawingComplete are empty, so zone cameras, TTS, team
     * trips, route info and rerouting produce no events.
     */
    @Override
    public void onZoneCameUpdate(boolean b, int i, int i1, int i2) {

    }

    @Override
    public void onTTSPlayStart() {

    }

    @Override
    public void onTTSPlayEnd() {

    }

    @Override
    public void onTeamTripJoin() {

    }

    @Override
    public void onTeamTripMemberUpdated(int i) {

    }

    @Override
    public void onTeamTripExit() {

    }

    @Override
    public void onTeamTripTargetAdded(String s, String s1, double v, double v1) {

    }

    @Override
    public void onTeamTripTargetDeleted() {

    }

    @Override
    public void onNaviRouteInfo(NaviRouteInfo naviRouteInfo) {

    }

    @Override
    public void onYawingStart() {

    }

    @Override
    public void onYawingComplete() {

    }

    /**
     * The current route index is forwarded twice: as an RspRouteSelected built with a null
     * argument and map vendor 2, posted under event 1204, and to StatisticsManager as the chosen
     * route. Unlike SelectRouteTask, which shifts its one-based input, this index is passed on
     * exactly as the map reports it.
     */
    @Override
    public void onMultiRouteIndexUpdate(int currentRouteIndex) {
        NaviLog.logDebug(
                "TencentMapEventProcessor",
                String.format("onMultiRouteIndexUpdate currentRouteIndex:%s", currentRouteIndex));

        RspRouteSelected routeSelected = new RspRouteSelected(null);
        routeSelected.setRouteSelectedIndex(currentRouteIndex);
        routeSelected.setMapVendor(2);
        RxBus.getInstance().post(new MapEvent(1204, routeSelected));
        StatisticsManager.getInstance(NaviApp.getInstance()).setChoiceRoute(currentRouteIndex);
    }

    /**
     * Multi-route start and end and light navigation start and end are ignored.
     */
    @Override
    public void onMultiRouteStart() {

    }

    @Override
    public void onMultiRouteEnd() {

    }

    @Override
    public void onLightNaviStart() {

    }

    @Override
    public void onLightNaviEnd() {

    }

}
