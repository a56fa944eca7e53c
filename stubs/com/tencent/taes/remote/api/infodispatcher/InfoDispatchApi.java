// Stand-in for the Tencent TAES SDK info-dispatch API (outside code, no registry serves it): keeps the
// registered listeners per kind; the TAES host (or a test standing in for it) delivers events to them
// through getListeners.
package com.tencent.taes.remote.api.infodispatcher;

import com.tencent.taes.remote.api.infodispatcher.listener.*;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class InfoDispatchApi {

    private final List<OnStartStopEventListener> mStartStopEventListeners = new CopyOnWriteArrayList<>();
    private final List<OnYawEventListener> mYawEventListeners = new CopyOnWriteArrayList<>();
    private final List<OnRouteInfoChangedListener> mRouteInfoChangedListeners = new CopyOnWriteArrayList<>();
    private final List<OnLaneLineInfoListener> mLaneLineInfoListeners = new CopyOnWriteArrayList<>();
    private final List<OnDestinationParkingUpdateListener> mDestinationParkingUpdateListeners = new CopyOnWriteArrayList<>();
    private final List<OnGuideInfoListener> mGuideInfoListeners = new CopyOnWriteArrayList<>();
    private final List<OnETAInfoListener> mETAInfoListeners = new CopyOnWriteArrayList<>();
    private final List<OnHighwayInfoListener> mHighwayInfoListeners = new CopyOnWriteArrayList<>();
    private final List<OnCameraInfoListener> mCameraInfoListeners = new CopyOnWriteArrayList<>();
    private final List<OnNaviRoadConditionInfoListener> mNaviRoadConditionInfoListeners = new CopyOnWriteArrayList<>();
    private final List<OnMapModeEventListener> mMapModeEventListeners = new CopyOnWriteArrayList<>();

    public void registerStartStopEventListener(OnStartStopEventListener listener) {
        if (listener != null && !mStartStopEventListeners.contains(listener)) {
            mStartStopEventListeners.add(listener);
        }
    }

    public void unregisterStartStopEventListener(OnStartStopEventListener listener) {
        mStartStopEventListeners.remove(listener);
    }

    public List<OnStartStopEventListener> getOnStartStopEventListeners() {
        return mStartStopEventListeners;
    }

    public void registerYawEventListener(OnYawEventListener listener) {
        if (listener != null && !mYawEventListeners.contains(listener)) {
            mYawEventListeners.add(listener);
        }
    }

    public void unregisterYawEventListener(OnYawEventListener listener) {
        mYawEventListeners.remove(listener);
    }

    public List<OnYawEventListener> getOnYawEventListeners() {
        return mYawEventListeners;
    }

    public void registerRouteInfoChangedListener(OnRouteInfoChangedListener listener) {
        if (listener != null && !mRouteInfoChangedListeners.contains(listener)) {
            mRouteInfoChangedListeners.add(listener);
        }
    }

    public void unregisterRouteInfoChangedListener(OnRouteInfoChangedListener listener) {
        mRouteInfoChangedListeners.remove(listener);
    }

    public List<OnRouteInfoChangedListener> getOnRouteInfoChangedListeners() {
        return mRouteInfoChangedListeners;
    }

    public void registerLaneLineInfoListener(OnLaneLineInfoListener listener) {
        if (listener != null && !mLaneLineInfoListeners.contains(listener)) {
            mLaneLineInfoListeners.add(listener);
        }
    }

    public void unregisterLaneLineInfoListener(OnLaneLineInfoListener listener) {
        mLaneLineInfoListeners.remove(listener);
    }

    public List<OnLaneLineInfoListener> getOnLaneLineInfoListeners() {
        return mLaneLineInfoListeners;
    }

    public void registerDestinationParkingUpdateListener(OnDestinationParkingUpdateListener listener) {
        if (listener != null && !mDestinationParkingUpdateListeners.contains(listener)) {
            mDestinationParkingUpdateListeners.add(listener);
        }
    }

    public void unregisterDestinationParkingUpdateListener(OnDestinationParkingUpdateListener listener) {
        mDestinationParkingUpdateListeners.remove(listener);
    }

    public List<OnDestinationParkingUpdateListener> getOnDestinationParkingUpdateListeners() {
        return mDestinationParkingUpdateListeners;
    }

    public void registerGuideInfoListener(OnGuideInfoListener listener) {
        if (listener != null && !mGuideInfoListeners.contains(listener)) {
            mGuideInfoListeners.add(listener);
        }
    }

    public void unregisterGuideInfoListener(OnGuideInfoListener listener) {
        mGuideInfoListeners.remove(listener);
    }

    public List<OnGuideInfoListener> getOnGuideInfoListeners() {
        return mGuideInfoListeners;
    }

    public void registerETAInfoListener(OnETAInfoListener listener) {
        if (listener != null && !mETAInfoListeners.contains(listener)) {
            mETAInfoListeners.add(listener);
        }
    }

    public void unregisterETAInfoListener(OnETAInfoListener listener) {
        mETAInfoListeners.remove(listener);
    }

    public List<OnETAInfoListener> getOnETAInfoListeners() {
        return mETAInfoListeners;
    }

    public void registerHighwayInfoListener(OnHighwayInfoListener listener) {
        if (listener != null && !mHighwayInfoListeners.contains(listener)) {
            mHighwayInfoListeners.add(listener);
        }
    }

    public void unregisterHighwayInfoListener(OnHighwayInfoListener listener) {
        mHighwayInfoListeners.remove(listener);
    }

    public List<OnHighwayInfoListener> getOnHighwayInfoListeners() {
        return mHighwayInfoListeners;
    }

    public void registerCameraInfoListener(OnCameraInfoListener listener) {
        if (listener != null && !mCameraInfoListeners.contains(listener)) {
            mCameraInfoListeners.add(listener);
        }
    }

    public void unregisterCameraInfoListener(OnCameraInfoListener listener) {
        mCameraInfoListeners.remove(listener);
    }

    public List<OnCameraInfoListener> getOnCameraInfoListeners() {
        return mCameraInfoListeners;
    }

    public void registerNaviRoadConditionInfoListener(OnNaviRoadConditionInfoListener listener) {
        if (listener != null && !mNaviRoadConditionInfoListeners.contains(listener)) {
            mNaviRoadConditionInfoListeners.add(listener);
        }
    }

    public void unregisterNaviRoadConditionInfoListener(OnNaviRoadConditionInfoListener listener) {
        mNaviRoadConditionInfoListeners.remove(listener);
    }

    public List<OnNaviRoadConditionInfoListener> getOnNaviRoadConditionInfoListeners() {
        return mNaviRoadConditionInfoListeners;
    }

    public void registerMapModeEventListener(OnMapModeEventListener listener) {
        if (listener != null && !mMapModeEventListeners.contains(listener)) {
            mMapModeEventListeners.add(listener);
        }
    }

    public void unregisterMapModeEventListener(OnMapModeEventListener listener) {
        mMapModeEventListeners.remove(listener);
    }

    public List<OnMapModeEventListener> getOnMapModeEventListeners() {
        return mMapModeEventListeners;
    }
}
