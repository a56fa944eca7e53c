/*
 * Guiding state (id 2). Entering it notifies MapManager and posts event 4000. processMessage adds
 * guidance-only codes (road condition, highway exit, last mile, turn icon), posts each only for
 * the widget's vendor, and hands the rest to BaseMapState. A status report from another vendor
 * that starts guiding switches the widget to that vendor before the base class re-selects the
 * state.
 */
package jallatec.naviservice.map;

import android.os.Message;

import com.jallatec.lbsnavilib.widget.entity.TBTIconModel;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.map.entity.MapHighwayExitInfo;
import jallatec.naviservice.map.entity.MapLastMileInfo;
import jallatec.naviservice.map.entity.MapRoadConditionEntity;
import jallatec.naviservice.map.entity.MapStatusInfo;
import jallatec.naviservice.map.entity.MapSwitchingInfo;
import jallatec.naviservice.map.priority.MapPriorBroadcaster;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;
import jallatec.naviservice.widget.StatisticsManager;

/**
 * 双屏导航且本地图在导航状态
 */
class IHUMapGuidingState extends BaseMapState {
    IHUMapGuidingState(MapStateMachine controller) {
        super(controller);
    }

    @Override
    public String getName() {
        return "IHUMapGuidingState";
    }

    @Override
    public void onEnter() {
        super.onEnter();
        // Runs after super.onEnter, so currentState already points to this state when MapManager
        // and the event 4000 subscribers react.
        MapManager.getInstance(NaviApp.getInstance()).onEnterGuiding();
        RxBus.getInstance().post(new MapEvent(4000, true));
    }

    @Override
    public boolean processMessage(Message msg) {
        try {
            int mapForWidget = getMapForWidget();
            switch (msg.what) {

                case 2008: {
                    MapRoadConditionEntity mapRoadCondition = (MapRoadConditionEntity)msg.obj;
                    if (mapForWidget == mapRoadCondition.getEventMapVendor()) {
                        RxBus.getInstance().post(new MapEvent(1008, mapRoadCondition));
                        StatisticsManager.getInstance(NaviApp.getApplication()).signalRoadConditionUpdate();
                    }
                    break;
                }

                case 2013: {
                    MapHighwayExitInfo mapHighwayExitInfo = (MapHighwayExitInfo)msg.obj;
                    if (mapForWidget == mapHighwayExitInfo.getEventMapVendor()) {
                        RxBus.getInstance().post(new MapEvent(1013, mapHighwayExitInfo));
                    }
                    break;
                }

                case 2005: {
                    MapLastMileInfo mapLastMileInfo = (MapLastMileInfo)msg.obj;
                    if (mapForWidget == mapLastMileInfo.getEventMapVendor()) {
                        RxBus.getInstance().post(new MapEvent(1005, mapLastMileInfo));
                    }
                    break;
                }

                case 2105: {
                    TBTIconModel tbtIconModel = (TBTIconModel) msg.obj;
                    if (mapForWidget == tbtIconModel.getMapVendor()) {
                        // Turn icons are posted as event 1030, while the other codes here post the
                        // message code minus 1000, for example 2008 to 1008.
                        RxBus.getInstance().post(new MapEvent(1030, tbtIconModel));
                    }
                    break;
                }

                default:
                    return super.processMessage(msg);
            }
            return true;
        } catch (Throwable e) {
            NaviLog.logWarn("MapStateMachine", String.format("IHUMapGuidingState process msg:%s, ex:", msg));
            e.printStackTrace();
            return true;
        }
    }

    @Override
    public int getStateId() {
        return 2;
    }

    @Override
    public int getMapForWidget() {
        // The first guiding cache wins; guidingVendor is used only when no cache reports guiding.
        int mapVendor = getGuidingMapVendor();
        if (mapVendor == -1) {
            mapVendor = mapController.guidingVendor;
        }
        return mapVendor;
    }

    @Override
    public int resolveMapVendor(int protocolId) {
        // Starts from the foreground vendor. The listed protocol ids, and all other ids when
        // performance optimization is on, switch to the guiding vendor. A -1 then falls back to
        // the guiding vendor and after that to guidingVendor. Example: protocol 3203 with no cache
        // guiding gives -1, then -1 again, then guidingVendor.
        int mapVendor = getForegroundMapVendor();

        switch (protocolId) {
            case 3203:
            case 3403:
            case 3405:
            case 3416:
            {
                mapVendor = getGuidingMapVendor();
                break;
            }

            case 3407:
            case 3408:
            case 3409:
            case 3410:
            case 3411:
            {
                mapVendor = getGuidingMapVendor();
                break;
            }

            default:
            {
                if (NaviApp.isNeedPerformanceOptimization()) {
                    //其他组件
                    mapVendor = getGuidingMapVendor();
                }

                break;
            }
        }

        if (mapVendor == -1) {
            mapVendor = getGuidingMapVendor();
        }

        if (mapVendor == -1) {
            mapVendor = mapController.guidingVendor;
        }

        return mapVendor;
    }


    @Override
    protected void handleMapStatusChanged(MapStatusInfo info) {
        // Read before updateMapState so it still names the vendor the widget showed before this
        // report; read afterwards, it could already return the reporting vendor.
        int mapForWidget = getMapForWidget();
        int recvStateMapID = info.getMapVendor();
        MapStatusCache mapState = mapController.mapsByVendor.get(recvStateMapID).getConfig();
        updateMapState(info);

        NaviLog.logDebug("MapStateMachine", String.format("IHUMapGuidingState handleMapStatusChanged mapForWidget:%s recvStateMapID:%s recVNaviState:%s",
                mapForWidget, recvStateMapID, mapState.getNaviState()));

        if (recvStateMapID != mapForWidget) {
            // Another vendor starting guidance takes over: the old widget vendor's cache is told
            // to stop, the stop is broadcast, the controller requests the new prior map, and a
            // switch event with state 1 is posted.
            if (mapState.isGuiding()) {
                mapController.mapsByVendor.get(mapForWidget).getConfig().stopGuiding();

                MapPriorBroadcaster.onGuidingMapStopped(mapForWidget, mapController.guidingVendor);

                mapController.requestPriorMap(mapForWidget, recvStateMapID);

                MapSwitchingInfo mapSwitchingInfo = new MapSwitchingInfo(mapForWidget, recvStateMapID);
                mapSwitchingInfo.setSwitchState(1);
                RxBus.getInstance().post(new MapEvent(1018, mapSwitchingInfo));
            }
        }

        // Checked after the cache update: when a different vendor's navigation is not active,
        // priorSubject emits that vendor id once and then completes.
        if (recvStateMapID != mapForWidget && !mapState.isNaviActive() && mapController.priorSubject != null) {
            mapController.priorSubject.onNext(recvStateMapID);
            mapController.priorSubject.onComplete();
        }
        // Runs last, so selectInitialState sees the updated cache and may leave this state.
        super.handleMapStatusChanged(info);
    }
}
