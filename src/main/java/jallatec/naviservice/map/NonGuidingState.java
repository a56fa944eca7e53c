/*
 * Idle state (id 1) whose widget vendor is always the controller's guidingVendor, which is also
 * its resolveMapVendor fallback. It adds handling for home and company results on top of
 * BaseMapState. When a status report shows navigation becoming active, it updates the dashboard
 * mode and broadcasts the start before the base class re-selects the state.
 */
package jallatec.naviservice.map;

import android.os.Message;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.dashboard.NaviDashboardManager;
import jallatec.naviservice.map.entity.MapHomeCompany;
import jallatec.naviservice.map.entity.MapStatusInfo;
import jallatec.naviservice.map.entity.PushMsg;
import jallatec.naviservice.map.priority.MapPriorBroadcaster;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

/**
 * 非导航状态
 */
class NonGuidingState extends BaseMapState {
    NonGuidingState(MapStateMachine controller) {
        super(controller);
    }

    @Override
    public String getName() {
        return "NonGuidingState";
    }

    @Override
    public void onEnter() {
        super.onEnter();
        NaviLog.logDebug("MapStateMachine", "enter nonGuidingState, send map priority broadcast to " +
                "defaultmap");
        // Every entry broadcasts a restart that passes guidingVendor as both the first and the
        // third argument, with the constant 10 between them.
        MapPriorBroadcaster.onMapRestarted(mapController.guidingVendor, 10, mapController.guidingVendor);
    }

    @Override
    public boolean processMessage(Message msg) {
        try {
            int mapForWidget = getMapForWidget();
            switch (msg.what) {

                case 2011: {
                    NaviLog.logDebug("MapStateMachine",
                            String.format("NonGuidingState process msg:%s, mapForWidget:%s", msg, mapForWidget));
                    MapHomeCompany mapHomeCompany = (MapHomeCompany)msg.obj;
                    if (mapForWidget == mapHomeCompany.getEventMapVendor()) {
                        PushMsg<MapHomeCompany> pushMsg;
                        // Any non-zero type is wrapped with second argument 3 and type 0 with 2;
                        // both are posted as event 1011.
                        if (mapHomeCompany.getType() != 0) {
                            pushMsg = new PushMsg<>(mapHomeCompany, 3);
                        } else {
                            pushMsg = new PushMsg<>(mapHomeCompany, 2);
                        }
                        RxBus.getInstance().post(new MapEvent(1011, pushMsg));
                    }
                    break;
                }

                default:
                    return super.processMessage(msg);
            }
            return true;
        } catch (Throwable e) {
            NaviLog.logWarn("MapStateMachine", String.format("NonGuidingState process msg:%s, ex:", msg));
            e.printStackTrace();
            return true;
        }
    }

    @Override
    public int getStateId() {
        return 1;
    }

    @Override
    public int getMapForWidget() {
        return mapController.guidingVendor;
    }

    @Override
    public int resolveMapVendor(int protocolId) {
        // The foreground vendor if there is one, else guidingVendor; protocolId plays no part in
        // this state.
        int mapVendor = getForegroundMapVendor();
        if (mapVendor == -1) {
            mapVendor = mapController.guidingVendor;
        }
        return mapVendor;
    }

    @Override
    protected void handleMapStatusChanged(MapStatusInfo info) {
        int mapForWidget = getMapForWidget();
        int recvStateMapID = info.getMapVendor();
        MapStatusCache mapState = mapController.mapsByVendor.get(recvStateMapID).getConfig();

        updateMapState(info);

        NaviLog.logDebug("MapStateMachine", String.format("NonGuidingState handleMapStatusChanged mapForWidget:%s recvStateMapID:%s recVNaviState:%s",
                mapForWidget, recvStateMapID, mapState.getNaviState()));

        // Uses the state just updated above. The dashboard switch to mode 1 is skipped when that
        // vendor's cache blocks it, but the guiding-started broadcast is sent either way.
        if (mapState.isNaviActive()) {
            if (!mapController.mapsByVendor.get(recvStateMapID).getConfig().isDashboardSwitchBlocked()) {
                NaviDashboardManager.getInstance(NaviApp.getApplication())
                        .updateSwitchNaviMode(1);
            }

            MapPriorBroadcaster.onGuidingMapStarted(recvStateMapID, mapController.guidingVendor);
        }
        // Runs last, so the state is re-selected from the updated cache.
        super.handleMapStatusChanged(info);
    }
}
