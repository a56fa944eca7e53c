/*
 * Handler-driven state machine that decides which of seven widget views to show and builds the
 * models those states post on RxBus. selectState maps the widget map's navi-state bit flags and
 * the NaviCache flags to a state; states call it through selectStateStatic and transition only on
 * a mode change. BaseWidgetState writes currentState and lastState on enter and exit, and the
 * build and send helpers use currentState as the widget mode of what they post.
 */
package jallatec.naviservice.widget;

import android.os.Looper;
import android.os.SystemClock;

import com.jallatec.lbsnavilib.widget.entity.BaseWidgetModel;
import com.jallatec.lbsnavilib.widget.entity.CompassModel;
import com.jallatec.lbsnavilib.widget.entity.GuidingInfo;
import com.jallatec.lbsnavilib.widget.entity.PushMsgModel;
import com.jallatec.lbsnavilib.widget.entity.RoadTrafficInfo;
import com.jallatec.lbsnavilib.widget.entity.TBTIconModel;
import com.jallatec.sdk.navi.model.service.TrafficInfo;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.common.CommonConfig;
import jallatec.naviservice.common.HandlerStateMachine;
import jallatec.naviservice.location.NaviLocationManager;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.map.entity.MapGuideInfo;
import jallatec.naviservice.map.entity.MapRoadConditionEntity;
import jallatec.naviservice.map.entity.PushMsg;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;
import jallatec.naviservice.util.Utils2;

import java.util.ArrayList;
import java.util.List;

public class WidgetStateMachine extends HandlerStateMachine {
    private InitState defaultState = new InitState(this);
    private CruiseState cruiseState = new CruiseState(this);
    private GuidingState guidingState = new GuidingState(this);
    private PushMsgState pushMsgState = new PushMsgState(this);
    private ArrivedDestState arrivedDestState = new ArrivedDestState(this);
    private QuickOperationState quickOperationState = new QuickOperationState(this);
    private CompassState compassState = new CompassState(this);
    /**
     * Shared NaviCache; its needsRefresh and routeShown flags take part in state selection.
     */
    NaviCache widgetSettings;
    MapManager mapManager;
    /**
     * volatile because they are written on the handler thread and may be read from other threads
     * through the getters.
     */
    volatile int currentState;
    volatile int lastState;
    boolean receivedFirstGuideInfo = false;

    // Package-level access to the private helpers for the state classes.
    static GuidingInfo buildGuidingInfoStatic(WidgetStateMachine stateMachine, MapGuideInfo info) {
        return stateMachine.buildGuidingInfo(info);
    }

    static RoadTrafficInfo buildRoadTrafficInfoStatic(WidgetStateMachine stateMachine, MapRoadConditionEntity entity) {
        return stateMachine.buildRoadTrafficInfo(entity);
    }

    static void sendTbtIconStatic(WidgetStateMachine stateMachine, Object tbtIcon) {
        stateMachine.sendTbtIcon(tbtIcon);
    }

    static BaseWidgetState selectStateStatic(WidgetStateMachine stateMachine, int stateInfo) {
        return stateMachine.selectState(stateInfo);
    }

    public WidgetStateMachine(Looper looper) {
        super("WidgetStateMachine-jjtag", looper);
        // Each of the seven states goes to addState before the initial state is chosen from the
        // cached navi state.
        this.addState(this.defaultState);
        this.addState(this.cruiseState);
        this.addState(this.guidingState);
        this.addState(this.pushMsgState);
        this.addState(this.arrivedDestState);
        this.addState(this.quickOperationState);
        this.addState(this.compassState);
        // Both must be set before selectState below, which reads widgetSettings and, through
        // mapManager, the cached navi state.
        this.widgetSettings = NaviCache.getInstance(NaviApp.getApplication());
        this.mapManager = MapManager.getInstance(NaviApp.getApplication());
        // The initial state comes from the widget map's cached navi state; selectState may also
        // reset NaviCache flags as a side effect.
        BaseWidgetState widgetState = this.selectState(this.mapManager.getMapForWidget().getConfig().getNaviState());
        this.setInitialState(widgetState);
    }

    /**
     * mapVendor is only logged. The machine goes back to the default state and then has 3008
     * queued.
     */
    public void restart(int mapVendor) {
        NaviLog.logDebug("WidgetStateMachine-jjtag", String.format("reStart mapVendor:%s", mapVendor));
        this.transitionTo(this.defaultState);
        this.sendEmptyMessage(3008);
    }

    @Override
    public void start() {
        super.start();
        // Reset after super.start so each start begins with no first guide info recorded.
        this.receivedFirstGuideInfo = false;
    }

    public int getCurrentState() {
        return this.currentState;
    }

    public int getLastState() {
        return this.lastState;
    }

    /**
     * Priority order: pending refresh (quick operation), a showing push, route shown (compass),
     * then navi bits 4 (arrived), 1 (guiding), 2 (cruise), otherwise default. For example,
     * stateInfo 5 with no push showing yields arrivedDestState, since bit 4 is tested before bit
     * 1. stateInfo 2 yields cruiseState, and 0 yields the default state.
     */
    private BaseWidgetState selectState(int stateInfo) {
        // Bit 1 clears needsRefresh and routeShown first, so while guiding neither the
        // quick-operation state nor the compass state can be picked.
        if ((stateInfo & 1) > 0) {
            this.widgetSettings.setNeedsRefresh(false);
            this.widgetSettings.setRouteShown(false);
        }

        if (this.widgetSettings.isNeedsRefresh()) {
            return this.quickOperationState;
        } else {
            if (PushMsgManager.getInstance(NaviApp.getApplication()).isCurrentPushMsgShowing()) {
                return this.pushMsgState;
            } else if (this.widgetSettings.isRouteShown()) {
                return this.compassState;
            } else if ((stateInfo & 4) > 0) {
                return this.arrivedDestState;
            } else if ((stateInfo & 1) > 0) {
                return this.guidingState;
            } else {
                return (stateInfo & 2) > 0 ? this.cruiseState : this.defaultState;
            }
        }
    }

    final void sendCurrentPush() {
        // Does nothing unless CommonConfig.enabled. With a commute push it posts a forced push
        // model; otherwise it posts an empty widget.
        if (CommonConfig.enabled) {
            PushMsg pushMsg = PatternManager.getInstance().getCommutePushMsg();
            if (pushMsg != null) {
                // Timestamped with elapsedRealtime, which is not affected by wall-clock changes.
                pushMsg.setTimeStamp(SystemClock.elapsedRealtime());
                PushMsgModel pushMsgModel = PushMsgManager.buildPushMsgModel(pushMsg);
                pushMsgModel.setWidgetMode(this.getCurrentState());
                pushMsgModel.setPriority(2);
                pushMsgModel.setCountDownTime(1000);
                pushMsgModel.setCurCountdown(1000);
                pushMsgModel.setForceUpdate(true);
                // Traffic status is derived from the model's own traffic list, so it must be
                // computed after buildPushMsgModel.
                pushMsgModel.setRoadTrafficStatus(Utils2.calculateRoadTrafficStatus(pushMsgModel.getTrafficInfos()));
                RxBus.getInstance().post(new MapEvent(3020, pushMsgModel));
            } else {
                this.sendEmptyWidget();
            }

        }
    }

    final void sendEmptyWidget() {
        BaseWidgetModel baseWidgetModel = new BaseWidgetModel();
        baseWidgetModel.setWidgetMode(this.getCurrentState());
        baseWidgetModel.setProtocolID(6025);
        RxBus.getInstance().post(new MapEvent(3111, baseWidgetModel));
    }

    final CompassModel buildCompassModel() {
        CompassModel compassModel = new CompassModel(null);
        compassModel.setWidgetMode(this.getCurrentState());
        // Compass use is allowed only when the cache's detour flag is active, and the model never
        // asks to enter compass mode itself.
        compassModel.setCanUseCompass(this.widgetSettings.isDetourActive());
        compassModel.setEnterCompassMode(false);
        compassModel.setLocationInfo(NaviLocationManager.getInstance(NaviApp.getInstance()).getLocationInfo());
        return compassModel;
    }

    GuidingInfo buildGuidingInfo(MapGuideInfo mapGuideInfo) {
        GuidingInfo guidingInfo = new GuidingInfo(null);
        // Field-for-field copy with renames: remainDistance and remainTime become routeRemain
        // values, and nextTurnDistance and nextTurnTime become segRemain values.
        guidingInfo.setCameraDistance(mapGuideInfo.getCameraDistance()).setCameraSpeed(mapGuideInfo.getCameraSpeed()).setCameraType(mapGuideInfo.getCameraType()).setCarDirection(mapGuideInfo.getCarDirection()).setSapaDistance(mapGuideInfo.getSapaDistance()).setSapaName(mapGuideInfo.getSapaName()).setSapaType(mapGuideInfo.getSapaType()).setCustomTBTEnabled(mapGuideInfo.isCustomTBTEnabled());
        guidingInfo.setCurRoadName(mapGuideInfo.getCurRoadName());
        guidingInfo.setGuideType(mapGuideInfo.getGuideType());
        guidingInfo.setMapVendor(mapGuideInfo.getEventMapVendor());
        guidingInfo.setNextRoadName(mapGuideInfo.getNextRoadName());
        guidingInfo.setRoadType(mapGuideInfo.getRoadType());
        guidingInfo.setRouteRemainDistance(mapGuideInfo.getRemainDistance());
        guidingInfo.setRouteRemainTime(mapGuideInfo.getRemainTime());
        guidingInfo.setSegRemainDistance(mapGuideInfo.getNextTurnDistance());
        guidingInfo.setSegRemainTime(mapGuideInfo.getNextTurnTime());
        guidingInfo.setTurnId(mapGuideInfo.getTurnId());
        // Must follow setMapVendor, since the package name is looked up for the vendor just copied
        // from the event.
        guidingInfo.setPackageName(this.mapManager.getMapPackageName(guidingInfo.getMapVendor()));
        return guidingInfo;
    }

    void sendTbtIcon(Object tbtIcon) {
        // Only a TBTIconModel is posted as 3012; null and any other type are ignored.
        if(tbtIcon != null && tbtIcon instanceof TBTIconModel) {
            TBTIconModel tbtIcon1 = (TBTIconModel)tbtIcon;
            RxBus.getInstance().post(new MapEvent(3012, tbtIcon1));
        }
    }

    RoadTrafficInfo buildRoadTrafficInfo(MapRoadConditionEntity mapRoadConditionEntity) {
        // Distances are copied as they are. Segment data is converted only when the tmc list is
        // present; otherwise no traffic list is set.
        RoadTrafficInfo bean = new RoadTrafficInfo(mapRoadConditionEntity.getEventMapVendor());
        bean.setFinishDistance(mapRoadConditionEntity.getFinish_distance())
                .setRemainDistance(mapRoadConditionEntity.getResidual_distance())
                .setTotalDistance(mapRoadConditionEntity.getTotal_distance());
        List<MapRoadConditionEntity.TmcInfoBean> infoBeans = mapRoadConditionEntity
                .getTmc_info();
        if (infoBeans != null) {
            List<TrafficInfo> tmcInfos = new ArrayList<>(infoBeans.size());
            // A parse failure ends the loop but keeps the segments already converted. For example,
            // percents "40" then "x" give a list with one entry, which is still set on the bean.
            try {
                for (MapRoadConditionEntity.TmcInfoBean infoBean : infoBeans) {
                    TrafficInfo trafficInfo = new TrafficInfo();
                    trafficInfo.setPercent(Double.parseDouble(infoBean.getTmc_segment_percent()));
                    trafficInfo.setSegIndex(infoBean.getTmc_segment_number());
                    trafficInfo.setTmcStatus(Integer.parseInt(infoBean.getTmc_status()));
                    tmcInfos.add(trafficInfo);
                }
            } catch (Throwable e) {
                NaviLog.logDebug("WidgetStateMachine-jjtag","createRoadTrafficInfo ex");
                e.printStackTrace();
            }
            bean.setTrafficInfos(tmcInfos);
        }

        return bean;
    }
}
