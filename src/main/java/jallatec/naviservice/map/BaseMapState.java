/*
 * Base for the states of MapStateMachine. It routes each Message by its what code and forwards the
 * payload as a MapEvent on RxBus, for most codes only when the reporting vendor matches the
 * state's getMapForWidget. Status reports go to handleMapStatusChanged. Subclasses handle their
 * extra codes first and fall back here, and their handleMapStatusChanged updates the per-vendor
 * cache before calling this version, which re-selects the state. The helpers pick a foreground or
 * guiding vendor from the controller's mapsByVendor caches.
 */
package jallatec.naviservice.map;

import android.os.Message;
import android.text.TextUtils;

import com.jallatec.lbsnavilib.widget.entity.MapLanesInfo;
import com.jallatec.lbsnavilib.widget.entity.MapSpeedLimitInfo;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.common.BaseState;
import jallatec.naviservice.map.entity.MapCurrentLocSummaryInfo;
import jallatec.naviservice.map.entity.MapFavoritesInfo;
import jallatec.naviservice.map.entity.MapGeoDecodeInfo;
import jallatec.naviservice.map.entity.MapGuideInfo;
import jallatec.naviservice.map.entity.MapHistoryPoiInfo;
import jallatec.naviservice.map.entity.MapStatusInfo;
import jallatec.naviservice.sysevt.NaviContinueCacheManager;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;
import jallatec.naviservice.util.Utils2;
import jallatec.naviservice.widget.StatisticsManager;

/**
 * 地图状态机的状态基类
 */
public abstract class BaseMapState extends BaseState {
    /**
     * Shared controller: the states write its currentState and lastState and read its vendor
     * caches, UI window state and guidingVendor.
     */
    final MapStateMachine mapController;

    public BaseMapState(MapStateMachine mapController) {
        super();
        this.mapController = mapController;
    }

    @Override
    public void onEnter() {
        super.onEnter();
        // Subclasses that override onEnter call this first, so currentState names the new state
        // before their own work runs; onExit likewise stores the leaving state in lastState.
        mapController.currentState = asState();
        NaviLog.logDebug("MapStateMachine", "enter " + getName());
    }

    @Override
    public void onExit() {
        super.onExit();
        mapController.lastState = asState();
        NaviLog.logDebug("MapStateMachine", "exit " + getName());
    }

    @Override
    public boolean processMessage(Message msg) {
        try {
            // Resolved once, before the switch, and inside the try, so a throw from a subclass's
            // getMapForWidget is caught by the handler below.
            int mapForWidget = getMapForWidget();
            switch (msg.what) {
                case 2002: {
                    NaviLog.logDebug("MapStateMachine",
                            String.format("BaseMapState process msg:%s", msg.toString()));
                    // 地图guideStatus通知
                    MapStatusInfo info = (MapStatusInfo) msg.obj;
                    // Status reports skip the vendor filter, so every vendor's change reaches its
                    // own cache through the subclass override.
                    handleMapStatusChanged(info);
                    break;
                }

                case 2000: {
                    //转向剩余，不剩余等
                    MapGuideInfo mapGuideInfo = (MapGuideInfo)msg.obj;
                    // Guidance from any vendor other than the widget's is dropped; a match is
                    // posted as event 1000, counted in statistics, and its vendor is saved in
                    // NaviContinueCacheManager.
                    if (mapForWidget == mapGuideInfo.getEventMapVendor()) {
                        RxBus.getInstance().post(new MapEvent(1000, mapGuideInfo));
                        StatisticsManager.getInstance(NaviApp.getApplication()).signalGuidingInfoUpdate();
                        NaviContinueCacheManager.getInstance().saveMapVendor(mapForWidget);
                    }
                    break;
                }

                case 2009: {
                    MapLanesInfo mapLanesInfo = (MapLanesInfo)msg.obj;
                    if (mapForWidget == mapLanesInfo.getMapVendor()) {
                        RxBus.getInstance().post(new MapEvent(1009, mapLanesInfo));
                    }
                    break;
                }

                case 2001: {
                    MapSpeedLimitInfo mapSpeedLimitInfo = (MapSpeedLimitInfo)msg.obj;
                    if (mapForWidget == mapSpeedLimitInfo.getMapVendor()) {
                        RxBus.getInstance().post(new MapEvent(1001, mapSpeedLimitInfo));
                    }
                    break;
                }

                case 2100: {
                    RxBus.getInstance().post(new MapEvent(1203, true));
                    break;
                }

                case 2004: {
                    // 当前位置摘要信息
                    MapCurrentLocSummaryInfo mapCurLocSummaryInfo = (MapCurrentLocSummaryInfo)msg.obj;
                    // Null or empty summaries are skipped; this code and 2007 are posted
                    // regardless of vendor.
                    if (!TextUtils.isEmpty(mapCurLocSummaryInfo.getCurLocSummaryInfo())) {
                        RxBus.getInstance().post(new MapEvent(1004, mapCurLocSummaryInfo));
                    }
                    break;
                }

                case 2007: {
                    // 逆地理编码结果
                    MapGeoDecodeInfo mapGeoDecodeInfo = (MapGeoDecodeInfo)msg.obj;
                    if (!TextUtils.isEmpty(mapGeoDecodeInfo.getCity())) {
                        RxBus.getInstance().post(new MapEvent(1007, mapGeoDecodeInfo));
                    }
                    break;
                }

                case 2020: {
                    // 收藏结果通知
                    MapFavoritesInfo mapFavoritesInfo = (MapFavoritesInfo)msg.obj;
                    if (mapForWidget == mapFavoritesInfo.getEventMapVendor()) {
                        RxBus.getInstance().post(new MapEvent(1020, mapFavoritesInfo));
                    }
                    break;
                }

                case 2019: {
                    MapHistoryPoiInfo mapHistoryPoiInfo = (MapHistoryPoiInfo) msg.obj;
                    if (mapForWidget == mapHistoryPoiInfo.getEventMapVendor()) {
                        RxBus.getInstance().post(new MapEvent(1019, mapHistoryPoiInfo));
                    }
                    break;
                }

                default: {
                    return super.processMessage(msg);
                }
            }
            // Each matched code reports the message as handled, even when the vendor filter
            // dropped the payload.
            return true;
        } catch (Throwable e) {
            NaviLog.logWarn("MapStateMachine", String.format("BaseMapState process msg:%s, ex:", msg));
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Transitions only when the state chosen from the updated caches has a different id, so a
     * report that keeps the current state causes no exit and re-entry.
     */
    protected void handleMapStatusChanged(MapStatusInfo info) {

        BaseMapState selectInitial = mapController.selectInitialState();
        if (selectInitial.getStateId() != getStateId()) {
            mapController.transitionTo(selectInitial);
        }
    }

    /**
     * In split-screen with the UI connected, the app on screen stack 2 wins if its package maps to
     * an id other than -1. Otherwise the first cache in index order with map status 3 wins, else
     * the result is -1. Example: outside split-screen, index 0 with status 1 and index 1 with
     * status 3 give index 1's vendor.
     */
    protected int getForegroundMapVendor() {
        if (mapController.mapsByVendor == null) {
            return -1;
        }

        if (mapController.uiConnected && mapController.uiInteraction != null
                && mapController.uiInteraction.getMultiWindowManager().isInSplitScreenWindowingMode()) {
            String packageName = mapController.uiInteraction.getMultiWindowManager()
                    .getScreenStackPackageName(2);
            int mapVendor = Utils2.getNaviAppIdByPackage(packageName);
            NaviLog.logDebug("MapStateMachine",
                    String.format("getForegroundMap packageName:%s mapVendor:%s", packageName, mapVendor));
            if (mapVendor != -1) {
                return mapVendor;
            }
        }

        for (int i = 0; i < mapController.mapsByVendor.size(); i++) {
            MapVendorInfo mapInfo = mapController.mapsByVendor.valueAt(i);
            MapStatusCache guidingState = mapInfo.getConfig();
            if (guidingState == null) {
                continue;
            }
            if (guidingState.getNaviStatus().getMapStatus() == 3) {
                return guidingState.getMapVendor();
            }
        }

        return -1;
    }

    /**
     * Returns the first cache in index order that reports isGuiding, or -1; when several vendors
     * guide at once, the lowest index wins.
     */
    protected int getGuidingMapVendor() {
        if (mapController.mapsByVendor == null) {
            return -1;
        }

        for (int i = 0; i < mapController.mapsByVendor.size(); i++) {
            MapVendorInfo mapInfo = mapController.mapsByVendor.valueAt(i);
            MapStatusCache guidingState = mapInfo.getConfig();
            if (guidingState == null) {
                continue;
            }

            if (guidingState.isGuiding()) {
                return guidingState.getMapVendor();
            }
        }

        return -1;
    }

    /**
     * Expects an entry for the reported vendor; the old state is read before caching so the log
     * shows both the old and the new navi state.
     */
    protected void updateMapState(MapStatusInfo info) {
        int mapID = info.getMapVendor();
        int recvState = info.getStatus();
        int oldNaviState = mapController.mapsByVendor.get(mapID).getConfig().getNaviState();
        mapController.mapsByVendor.get(mapID).getConfig().cacheNaviState(recvState, info.getMapVendor());
        NaviLog.logDebug("MapStateMachine", String.format("oldNaviState:%s; newNaviState:%s; recvState:%s",
                oldNaviState, mapController.mapsByVendor.get(mapID).getConfig().getNaviState(), recvState));
    }

    public abstract int getStateId();
    public abstract int resolveMapVendor(int protocolId);
    public abstract int getMapForWidget();

    public BaseMapState asState() {
        return this;
    }
}
