/*
 * Handles widget messages in the state named "CRUISE" (widget mode 2). Speed limit, lane and guide
 * data arriving as messages are tagged with the mode and posted to RxBus as MapEvents. The first
 * guide message after the shared receivedFirstGuideInfo flag is cleared, which happens in onExit,
 * first triggers a full updateWidgetView from the map status cache. Message 1029 redraws the
 * widget and then calls switchState with the cache's navi state. A Throwable thrown while handling
 * a message is logged and the message is still reported as handled, while unknown codes go to
 * BaseWidgetState.
 */
package jallatec.naviservice.widget;

import android.os.Message;

import com.jallatec.lbsnavilib.widget.entity.GuidingInfo;
import com.jallatec.lbsnavilib.widget.entity.MapLanesInfo;
import com.jallatec.lbsnavilib.widget.entity.MapSpeedLimitInfo;

import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.MapStatusCache;
import jallatec.naviservice.map.entity.MapGuideInfo;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

/**
 * 描述: 巡航state
 */
class CruiseState extends BaseWidgetState {

    /**
     * The same object the base class receives, kept typed so the state can reach machine fields
     * that the other states share, such as receivedFirstGuideInfo, mapManager and widgetSettings.
     */
    final WidgetStateMachine stateMachine;

    CruiseState(WidgetStateMachine owner) {
        super(owner);
        stateMachine = owner;
    }

    @Override
    public String getStateName() {
        return "CRUISE";
    }

    @Override
    public int getWidgetMode() {
        // Every model posted from this state is stamped with this value through setWidgetMode.
        return 2;
    }

    @Override
    public boolean processMessage(Message message) {
        try {
            switch (message.what) {
                case 1001:
                    NaviLog.logDebug("WidgetStateMachine-jjtag", String.format("CruiseState process msg:%s", message.toString()));
                    // message.obj must be a MapSpeedLimitInfo; any other type throws
                    // ClassCastException, which the catch below logs. The received object is
                    // changed in place before it is posted.
                    MapSpeedLimitInfo speedLimitInfo = (MapSpeedLimitInfo) message.obj;
                    speedLimitInfo.setWidgetMode(getWidgetMode());
                    RxBus.getInstance().post(new MapEvent(3014, speedLimitInfo));//speed
                    break;
                case 1009:
                    NaviLog.logDebug("WidgetStateMachine-jjtag", String.format("CruiseState process msg:%s", message.toString()));
                    MapLanesInfo mapLanesInfo = (MapLanesInfo) message.obj;
                    mapLanesInfo.setWidgetMode(getWidgetMode());
                    // Lane models are always tagged with protocol ID 5005, here and in
                    // updateWidgetView.
                    mapLanesInfo.setProtocolID(5005);
                    RxBus.getInstance().post(new MapEvent(3013, mapLanesInfo));//lanes
                    break;
                case 1000:
                    NaviLog.logDebug("WidgetStateMachine-jjtag", String.format("CruiseState process msg:%s", message.toString()));
                    // receivedFirstGuideInfo is reset in onEnter, so the first guide message after each entry
                    // triggers one full view refresh.
                    if (!stateMachine.receivedFirstGuideInfo) {
                        stateMachine.receivedFirstGuideInfo = true;
                        // receivedFirstGuideInfo is set first so the guard in updateWidgetView passes even when
                        // the status cache holds no guide info yet.
                        updateWidgetView();
                    }
                    MapGuideInfo mapGuideInfo = (MapGuideInfo) message.obj;
                    // When a first-time refresh ran above, the cached guide was posted first, so
                    // this live guide is the last one the widget receives.
                    GuidingInfo guidingInfo = stateMachine.buildGuidingInfo(mapGuideInfo);
                    guidingInfo.setWidgetMode(getWidgetMode());
                    RxBus.getInstance().post(new MapEvent(3010, guidingInfo));//guide
                    break;
                case 1029:
                    NaviLog.logDebug("WidgetStateMachine-jjtag", String.format("CruiseState process msg:%s", message.toString()));
                    updateWidgetView();
                    // The widget is redrawn in mode 2 before the switch, and the target state
                    // comes from the cached navi state.
                    switchState(stateMachine.mapManager.getMapForWidget().getConfig().getNaviState());
                    break;
                case 1217:
                    NaviLog.logDebug("WidgetStateMachine-jjtag", String.format("CruiseState process msg:%s", message.toString()));
                    stateMachine.sendCurrentPush();
                    break;
                case 1219:
                    NaviLog.logDebug("WidgetStateMachine-jjtag", String.format("CruiseState process msg:%s", message.toString()));
                    stateMachine.sendEmptyWidget();
                    break;
                case 3005:
                    NaviLog.logDebug("WidgetStateMachine-jjtag", String.format("CruiseState process msg:%s", message.toString()));
                    PatternManager.getInstance().handleHomeCompanyMsg();

                    break;
                case 1221:
                    NaviLog.logDebug("WidgetStateMachine-jjtag", String.format("CruiseState process msg:%s", message.toString()));
                    // The detour flag is set before buildCompassModel runs, so the compass model
                    // is built with detour active.
                    stateMachine.widgetSettings.setDetourActive(true);
                    //发送绕行指南针模型
                    RxBus.getInstance().post(new MapEvent(3103, stateMachine.buildCompassModel()));
                    break;
                default:
                    // The base state's return value is passed through unchanged for codes this
                    // state does not handle.
                    return super.processMessage(message);
            }
        } catch (Throwable throwable) {
            NaviLog.logWarn("WidgetStateMachine-jjtag", "CruiseState process msg ex:" + message);
            throwable.printStackTrace();
        }
        return true;
    }

    @Override
    public void onExit() {
        super.onExit();
        // Cleared on each exit so the next guide message re-sends the full view.
        stateMachine.receivedFirstGuideInfo = false;

        // Posted on every exit, after the flag is cleared.
        RxBus.getInstance().post(new MapEvent(3022, true));
    }

    @Override
    public void onEnter() {
        super.onEnter();

    }

    @Override
    public void updateWidgetView() {
        MapStatusCache mapStatusCache = stateMachine.mapManager.getMapForWidget().getConfig();
        MapGuideInfo mapGuideInfo = mapStatusCache.getGuideInfo();
        //guide
        if (stateMachine.receivedFirstGuideInfo || mapGuideInfo != null) {
            super.updateWidgetView();

            MapLanesInfo mapLanesInfo = mapStatusCache.getLanesInfo();
            if (mapGuideInfo != null) {
                GuidingInfo guidingInfo = stateMachine.buildGuidingInfo(mapGuideInfo);
                guidingInfo.setWidgetMode(getWidgetMode());
                RxBus.getInstance().post(new MapEvent(3010, guidingInfo));
                //speedlimit
                MapSpeedLimitInfo speedLimitInfo = new MapSpeedLimitInfo(mapGuideInfo.getEventMapVendor());
                speedLimitInfo.setSpeedLimit(mapGuideInfo.getCameraSpeed());
                speedLimitInfo.setWidgetMode(getWidgetMode());
                RxBus.getInstance().post(new MapEvent(3014, speedLimitInfo));
            }
            //lanes
            if (mapLanesInfo == null) {
                // With no cached lanes an empty model for the cache's vendor is posted, so a lanes
                // event goes out on every refresh that passes the guard.
                mapLanesInfo = new MapLanesInfo(mapStatusCache.getMapVendor());
            }
            mapLanesInfo.setWidgetMode(getWidgetMode());
            mapLanesInfo.setProtocolID(5005);
            RxBus.getInstance().post(new MapEvent(3013, mapLanesInfo));
        }
        // Runs whether or not the guard above passed.
        stateMachine.sendCurrentPush();
    }
}
