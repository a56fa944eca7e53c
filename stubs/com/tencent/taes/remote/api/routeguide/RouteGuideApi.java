// Stand-in for the Tencent TAES SDK route-guide API (outside code, no registry serves it). It keeps
// what the caller sets (route requests, preference, pass nodes, selected plan) and returns it; the
// TAES host's answers (navigation status, plan count, road conditions) are set through the setters
// and delivered to the waiting listeners.
package com.tencent.taes.remote.api.routeguide;

import android.os.RemoteException;

import com.tencent.taes.remote.api.routeguide.bean.WecarPoi;
import com.tencent.taes.remote.api.routeguide.listener.OnSearchRouteCondInfoListener;

import java.util.ArrayList;
import java.util.List;

public class RouteGuideApi {

    private int naviStatus;
    private int routePlanCount;
    private int selectedIndex = -1;
    private int routePreference;
    private int lastAction = -1;
    private WecarPoi lastStart;
    private WecarPoi lastEnd;
    private final List<WecarPoi> passNodes = new ArrayList<>();
    private boolean overView;
    private final List<OnSearchRouteCondInfoListener> condInfoListeners = new ArrayList<>();

    public synchronized int getNaviStatus() {
        return naviStatus;
    }

    public synchronized void setNaviStatus(int naviStatus) {
        this.naviStatus = naviStatus;
    }

    public synchronized int getRoutePlanCount() {
        return routePlanCount;
    }

    public synchronized void setRoutePlanCount(int routePlanCount) {
        this.routePlanCount = routePlanCount;
    }

    public synchronized void selectRoutePlanIndex(int index, boolean startNavi) {
        selectedIndex = index;
    }

    public synchronized int getSelectedIndex() {
        return selectedIndex;
    }

    public synchronized void requestRoutePlanOrNavi(int action, WecarPoi start, WecarPoi end, int preference,
                                                    ArrayList<WecarPoi> vias, Object listener) {
        lastAction = action;
        lastStart = start;
        lastEnd = end;
        routePreference = preference;
        passNodes.clear();
        if (vias != null) {
            passNodes.addAll(vias);
        }
    }

    public synchronized int getLastAction() {
        return lastAction;
    }

    public synchronized WecarPoi getLastStart() {
        return lastStart;
    }

    public synchronized WecarPoi getLastEnd() {
        return lastEnd;
    }

    public synchronized void addPassnode(String name, String address, double latitude, double longitude) {
        WecarPoi poi = new WecarPoi();
        poi.name = name;
        poi.address = address;
        poi.latitude = latitude;
        poi.longitude = longitude;
        passNodes.add(poi);
    }

    public synchronized void deleteAllPassNode() {
        passNodes.clear();
    }

    public synchronized List<WecarPoi> getPassNodes() {
        return new ArrayList<>(passNodes);
    }

    public synchronized void chooseNaviOverView() {
        overView = !overView;
    }

    public synchronized boolean isOverView() {
        return overView;
    }

    public synchronized void setRoutePreference(int preference) {
        routePreference = preference;
    }

    public synchronized int getRoutePreference() {
        return routePreference;
    }

    public synchronized void searchRouteCondInfo(int distance, OnSearchRouteCondInfoListener listener) {
        if (listener != null) {
            condInfoListeners.add(listener);
        }
    }

    /**
     * The host's answer to the pending road-condition queries.
     */
    public void answerRouteCondInfo(String info) {
        List<OnSearchRouteCondInfoListener> pending;
        synchronized (this) {
            pending = new ArrayList<>(condInfoListeners);
            condInfoListeners.clear();
        }
        for (OnSearchRouteCondInfoListener l : pending) {
            try {
                l.getInnerListener().onRoadCondInfo(info);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
