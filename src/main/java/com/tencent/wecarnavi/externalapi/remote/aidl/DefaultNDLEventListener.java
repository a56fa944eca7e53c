/*
 * Implements every NDLEventListener callback with an empty body, so a client can subclass it and
 * override only the navigation, map, team-trip and road events it needs. Events that reach a
 * method that is not overridden are dropped silently. None of these methods call each other or
 * keep state, so overrides can be added in any combination.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl;

import android.os.Bundle;

import com.tencent.wecarnavi.externalapi.remote.aidl.model.NaviRouteInfo;

public class DefaultNDLEventListener implements NDLEventListener {
    @Override
    public void onCruiseStart() {

    }

    @Override
    public void onCruiseEnd() {

    }

    @Override
    public void onError(int errorType, String errorMsg) {

    }

    @Override
    public void onNaviRouteInfo(NaviRouteInfo info) {

    }

    @Override
    public void onMuteStatusUpdate(boolean isMute) {

    }

    @Override
    public void onGuideTotalDist(int totalDist) {

    }

    @Override
    public void onGuideDistToDest(int distToDest) {

    }

    @Override
    public void onGuideDirectionUpdate(int turnId) {

    }

    @Override
    public void onNextRoadNameUpdate(String roadName) {

    }

    @Override
    public void onGuideDistToNext(int distToNext, int nextTotalDist) {

    }

    @Override
    public void onGuideTimeToDest(int timeToDest) {

    }

    @Override
    public void onCurrentRoadNameUpdate(String roadName) {

    }

    @Override
    public void onCurrentRoadSpeedLimitUpdate(int totalDist) {

    }

    @Override
    public void onCurrentSpeedUpdate(float speed) {

    }

    @Override
    public void onTotalTimeUpdate(int time) {

    }

    @Override
    public void onArrivedDest() {

    }

    @Override
    public void onRemainInfoUpdate(int time, int dist) {

    }

    @Override
    public void onCurrentDestTypeUpdate(int destType) {

    }

    @Override
    public void onExtraData(int viewEvent, Bundle extraData) {

    }

    @Override
    public void onMapExit() {

    }

    @Override
    public void onMapForeground() {

    }

    @Override
    public void onMapBackground() {

    }

    @Override
    public void onSimulateNaviStart(double lat, double lng, String roadName, String destName) {

    }

    @Override
    public void onSimulateNaviPause() {

    }

    @Override
    public void onSimulateNaviResume() {

    }

    @Override
    public void onSimulateNaviEnd() {

    }

    @Override
    public void onLightNaviStart() {

    }

    @Override
    public void onLightNaviEnd() {

    }

    @Override
    public void onRouteGuideStart(double lat, double lng, String roadName, String destName) {

    }

    @Override
    public void onRouteGuideEnd() {

    }

    @Override
    public void onRoutePlanSuccess(String routeId) {

    }

    @Override
    public void onViewModeStatusUpdate(int viewMode) {

    }

    @Override
    public void onDayNightModeStatusUpdate(int modeStatus) {

    }

    @Override
    public void onTrafficStatusUpdate(boolean isTraffic) {

    }

    @Override
    public void onCurrentRoadTypeUpdate(int roadType) {

    }

    @Override
    public void onIsOverSpeedingUpdate(boolean isOver) {

    }

    @Override
    public void onYawingStart() {

    }

    @Override
    public void onYawingComplete() {

    }

    @Override
    public void onMapLevelUpdate(int level) {

    }

    @Override
    public void onRemainHighWayServiceCountUpdate(int count) {

    }

    @Override
    public void onEnterCrossStatusUpdate(int crossId) {

    }

    @Override
    public void onTTSPlayStart() {

    }

    @Override
    public void onTTSPlayEnd() {

    }

    @Override
    public void onCurrentAngeUpdate(float angle) {

    }

    @Override
    public void onTeamTripJoin() {

    }

    @Override
    public void onTeamTripExit() {

    }

    @Override
    public void onTeamTripTargetAdded(String name,String address,double lat,double lng) {

    }

    @Override
    public void onTeamTripTargetDeleted() {

    }

    @Override
    public void onTeamTripMemberUpdated(int num) {

    }

    @Override
    public void onLaneLinesUpdate(boolean isSeg, int[] laneLines) {

    }

    @Override
    public void onMultiRouteIndexUpdate(int status) {

    }

    @Override
    public void onMultiRouteDetailStatusUpdate(int status) {

    }

    @Override
    public void onMultiRouteStart() {

    }

    @Override
    public void onMultiRouteEnd() {

    }

    @Override
    public void onHighWayInfoUpdate(boolean isHighSpeed, String signCode, int limitSpeed,
            int serviceNum, String branch, int isMatched, int noAvoidLimit) {

    }

    @Override
    public void onRoadCameraUpdate(boolean isCameraOnRoute, int cameraIndex, int cameraType, int cameraSpeed, int camereDis, boolean isDynamic) {

    }

    @Override
    public void onZoneCameUpdate(boolean isCameraOnRoute, int cameraIndex, int cameraType, int cameraSpeed) {

    }

    @Override
    public void onRemainTrafficLightCountUpdate(int lightNum) {

    }

    @Override
    public void onSlowRoadCondUpdate(boolean isOnRoute, int type, int condLength, String guideInfo, int passSecond) {

    }
}
