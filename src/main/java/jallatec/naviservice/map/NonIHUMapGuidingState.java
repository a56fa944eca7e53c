/*
 * Guiding state (id 3) with no message codes of its own. Its widget vendor comes from
 * getForegroundMapVendor, falling back to guidingVendor. Its status handling follows
 * IHUMapGuidingState's vendor switch but only stops the old vendor and posts the switch event,
 * with no priority broadcasts and no priorSubject.
 */
package jallatec.naviservice.map;

import android.os.Message;

import jallatec.naviservice.map.entity.MapStatusInfo;
import jallatec.naviservice.map.entity.MapSwitchingInfo;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

/**
 * 非IHU双屏导航
 */
class NonIHUMapGuidingState extends BaseMapState {
    NonIHUMapGuidingState(MapStateMachine mapController) {
        super(mapController);
    }

    @Override
    public String getName() {
        return "NonIHUMapGuidingState";
    }

    @Override
    public boolean processMessage(Message msg) {
        try {
            return super.processMessage(msg);
        } catch (Throwable e) {
            NaviLog.logWarn("MapStateMachine", String.format("NonIHUMapGuidingState process msg:%s, ex:", msg));
            e.printStackTrace();
            return true;
        }
    }

    @Override
    public int getStateId() {
        return 3;
    }

    @Override
    public int getMapForWidget() {
        int mapVendor = getForegroundMapVendor();
        if (mapVendor == -1) {
            return mapController.guidingVendor;
        } else {
            return mapVendor;
        }
    }

    @Override
    public int resolveMapVendor(int protocolId) {
        int mapVendor = getForegroundMapVendor();
        if (mapVendor == -1) {
            // Unlike getMapForWidget, the fallback here is the constant 3, not guidingVendor.
            mapVendor = 3;
        }
        return mapVendor;
    }

    @Override
    protected void handleMapStatusChanged(MapStatusInfo info) {
        // Captured before updateMapState, so a newly guiding vendor is compared against the vendor
        // shown before this report.
        int mapForWidget = getMapForWidget();
        int recvStateMapID = info.getMapVendor();
        MapStatusCache mapState = mapController.mapsByVendor.get(recvStateMapID).getConfig();
        updateMapState(info);

        NaviLog.logDebug("MapStateMachine", String.format("NonIHUMapGuidingState handleMapStatusChanged mapForWidget:%s recvStateMapID:%s recVNaviState:%s",
                mapForWidget, recvStateMapID, mapState.getNaviState()));

        if (recvStateMapID != mapForWidget) {
            if (mapState.isGuiding()) {
                mapController.mapsByVendor.get(mapForWidget).getConfig().stopGuiding();

                MapSwitchingInfo mapSwitchingInfo = new MapSwitchingInfo(mapForWidget, recvStateMapID);
                mapSwitchingInfo.setSwitchState(1);
                RxBus.getInstance().post(new MapEvent(1018, mapSwitchingInfo));
            }
        }
        // Called after the cache update so the base class can move to another state.
        super.handleMapStatusChanged(info);
    }


}
