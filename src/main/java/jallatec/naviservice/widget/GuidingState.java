/*
 * Handles widget messages in the state named "GUIDING" (widget mode 1). Guide, speed limit, lane,
 * road traffic, turn icon and mute messages are turned into mode-tagged MapEvents on RxBus. Road
 * traffic is held back until a guide message has set the shared receivedFirstGuideInfo flag, and
 * that first guide message also replays everything cached through updateWidgetView. Entering posts
 * event 3016, and exiting clears the flag and notifies PatternManager. Unlike CruiseState, this
 * state logs nothing per message, and on refresh it posts lanes only when the cache holds them.
 */
package jallatec.naviservice.widget;

import android.os.Message;

import com.jallatec.lbsnavilib.widget.entity.GuidingInfo;
import com.jallatec.lbsnavilib.widget.entity.MapLanesInfo;
import com.jallatec.lbsnavilib.widget.entity.MapSpeedLimitInfo;
import com.jallatec.lbsnavilib.widget.entity.MuteStateModel;
import com.jallatec.lbsnavilib.widget.entity.RoadTrafficInfo;
import com.jallatec.lbsnavilib.widget.entity.TBTIconModel;

import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.MapStatusCache;
import jallatec.naviservice.map.entity.MapGuideInfo;
import jallatec.naviservice.map.entity.MapRoadConditionEntity;
import jallatec.naviservice.openapi.NaviAudioManager;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

/**
 * 描述: 引导state
 */
class GuidingState extends BaseWidgetState {

    /**
     * Typed reference to the owning machine; receivedFirstGuideInfo on it is shared with
     * CruiseState.
     */
    final WidgetStateMachine stateMachine;

    GuidingState(WidgetStateMachine owner) {
        super(owner);
        stateMachine = owner;
    }

    @Override
    public String getStateName() {
        return "GUIDING";
    }

    @Override
    public int getWidgetMode() {
        // Stamped onto every model this state posts.
        return 1;
    }

    @Override
    public boolean processMessage(Message message) {
        try {
            switch (message.what) {
                case 1000:
                    if (!stateMachine.receivedFirstGuideInfo) {
                        stateMachine.receivedFirstGuideInfo = true;
                        // receivedFirstGuideInfo is set before this call so the refresh guard passes even with no
                        // cached guide info.
                        updateWidgetView();
                    }
                    MapGuideInfo mapGuideInfo = (MapGuideInfo) message.obj;
                    // After any first-time refresh has posted the cached guide, this posts the
                    // guide carried by the message.
                    GuidingInfo guidingInfo = stateMachine.buildGuidingInfo(mapGuideInfo);
                    guidingInfo.setWidgetMode(getWidgetMode());
                    RxBus.getInstance().post(new MapEvent(3010, guidingInfo));//guide
                    break;
                case 1001:
                    MapSpeedLimitInfo speedLimitInfo = (MapSpeedLimitInfo) message.obj;
                    speedLimitInfo.setWidgetMode(getWidgetMode());
                    RxBus.getInstance().post(new MapEvent(3014, speedLimitInfo));//speed
                    break;
                case 1008:
                    // Road traffic is dropped until the first guide message in this state has set
                    // receivedFirstGuideInfo.
                    if (!stateMachine.receivedFirstGuideInfo) {
                        return true;
                    }
                    MapRoadConditionEntity mapRoadConditionEntity = (MapRoadConditionEntity) message.obj;
                    // message.obj must be a MapRoadConditionEntity, and the machine converts it
                    // into the widget's traffic model.
                    RoadTrafficInfo roadTrafficInfo = stateMachine.buildRoadTrafficInfo(mapRoadConditionEntity);
                    roadTrafficInfo.setWidgetMode(getWidgetMode());
                    RxBus.getInstance().post(new MapEvent(3011, roadTrafficInfo));//roadtraffic
                    break;
                case 1009:
                    MapLanesInfo mapLanesInfo = (MapLanesInfo) message.obj;
                    mapLanesInfo.setWidgetMode(getWidgetMode());
                    // Lane models carry protocol ID 5005, the same value CruiseState uses.
                    mapLanesInfo.setProtocolID(5005);
                    RxBus.getInstance().post(new MapEvent(3013, mapLanesInfo));//lanes
                    break;
                case 1030:
                    // message.obj is passed on untyped; updateWidgetView passes the cached
                    // TBTIconModel the same way.
                    stateMachine.sendTbtIcon(message.obj);
                    break;
                case 1220:
                    // The mute state posted for message 1220 asks for a toast, while refreshes
                    // post it with showToast false.
                    sendMuteState(true);
                    break;
                default:
                    return super.processMessage(message);
            }
        } catch (Throwable throwable) {
            NaviLog.logWarn("WidgetStateMachine-jjtag", "GuidingState process msg ex:" + message);
            throwable.printStackTrace();
        }
        return true;
    }


    @Override
    public void onEnter() {

        super.onEnter();
        // Posted after the base enter runs, on every entry into guiding.
        RxBus.getInstance().post(new MapEvent(3016, true));
    }

    @Override
    public void onExit() {
        super.onExit();
        // Cleared on each exit so the first guide message of the next guidance triggers a full refresh.
        stateMachine.receivedFirstGuideInfo = false;
        // Called on every exit from this state, i.e. when guidance ends.
        PatternManager.getInstance().notifyGuideStop();
    }

    @Override
    public void updateWidgetView() {

        MapStatusCache mapStatusCache = stateMachine.mapManager.getMapForWidget().getConfig();
        MapGuideInfo mapGuideInfo = mapStatusCache.getGuideInfo();
        // Logs the flag and the cached guide before the guard, so skipped refreshes can be seen in
        // the log.
        NaviLog.logDebug("WidgetStateMachine-jjtag", String.format("GuidingState updateWidgetView bReceivedFirstGuideInfo:%s mapGuideInfo:%s", stateMachine.receivedFirstGuideInfo, mapGuideInfo));
        //guide
        if (stateMachine.receivedFirstGuideInfo || mapGuideInfo != null) {
            super.updateWidgetView();
            //icon
            TBTIconModel tbtIconModel = mapStatusCache.getTbtIcon();
            // The mute state is posted on every refresh that passes the guard, before the cached
            // items.
            sendMuteState(false);
            //roadtraffic
            MapRoadConditionEntity mapRoadConditionEntity = mapStatusCache.getRoadCondition();

            //lanes
            MapLanesInfo mapLanesInfo = mapStatusCache.getLanesInfo();

            // Each cached item is posted only when it is non-null, so a missing lanes entry sends
            // no lanes event at all.
            if (mapGuideInfo != null) {
                GuidingInfo guidingInfo = stateMachine.buildGuidingInfo(mapGuideInfo);
                guidingInfo.setWidgetMode(getWidgetMode());
                RxBus.getInstance().post(new MapEvent(3010, guidingInfo));

            }
            if (tbtIconModel != null) {//icon
                stateMachine.sendTbtIcon(tbtIconModel);
            }
            if (mapRoadConditionEntity != null) {//roadtraffic
                RoadTrafficInfo roadTrafficInfo = stateMachine.buildRoadTrafficInfo(mapRoadConditionEntity);
                roadTrafficInfo.setWidgetMode(getWidgetMode());
                RxBus.getInstance().post(new MapEvent(3011, roadTrafficInfo));
            }
            if (mapLanesInfo != null) {//lanes
                mapLanesInfo.setWidgetMode(getWidgetMode());
                mapLanesInfo.setProtocolID(5005);
                RxBus.getInstance().post(new MapEvent(3013, mapLanesInfo));
            }
        }
    }

    private void sendMuteState(boolean showToast) {
        // Built with a null argument; the mute state is read from NaviAudioManager on each call,
        // so it is never stale.
        MuteStateModel muteStateModel = new MuteStateModel(null);
        muteStateModel.setWidgetMode(getWidgetMode());
        muteStateModel.setShowToast(showToast);
        muteStateModel.setMuteState(NaviAudioManager.getInstance().getMuteState());
        RxBus.getInstance().post(new MapEvent(3112, muteStateModel));//mutestate
    }
}
