/*
 * Handles widget messages in the state named "INIT" (widget mode 0). Message 1029 redraws the
 * widget and then calls switchState with the cached navi state. Other codes post the current
 * location, resend the current push, send an empty widget, hand off to PatternManager, or turn on
 * detour and post a compass model. Entering posts event 3100, and a refresh sends the base view,
 * then the location, then the current push.
 */
package jallatec.naviservice.widget;

import android.os.Message;

import com.jallatec.lbsnavilib.widget.entity.WidgetLocationInfo;
import com.jallatec.sdk.navi.model.service.LocationInfo;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.location.NaviLocationManager;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

/**
 * 描述: 初始化state
 */
class InitState extends BaseWidgetState {

    final WidgetStateMachine stateMachine;

    InitState(WidgetStateMachine owner) {
        super(owner);
        stateMachine = owner;
    }

    @Override
    public String getStateName() {
        return "INIT";
    }

    @Override
    public int getWidgetMode() {
        return 0;
    }

    @Override
    public boolean processMessage(Message message) {
        try {
            switch (message.what) {
                // Same redraw-then-switch order as in CruiseState: the view is drawn in mode 0
                // before the machine moves to the state matching the cache.
                case 1029:
                    NaviLog.logDebug("WidgetStateMachine-jjtag", String.format("InitState process msg:%s", message.toString()));
                    updateWidgetView();
                    switchState(stateMachine.mapManager.getMapForWidget().getConfig().getNaviState());
                    break;
                case 1207:
                    NaviLog.logDebug("WidgetStateMachine-jjtag", String.format("InitState process msg:%s", message.toString()));
                    sendLocation();
                    break;
                case 1217:
                    NaviLog.logDebug("WidgetStateMachine-jjtag", String.format("InitState process msg:%s", message.toString()));
                    stateMachine.sendCurrentPush();
                    break;
                case 1219:
                    NaviLog.logDebug("WidgetStateMachine-jjtag", String.format("InitState process msg:%s", message.toString()));
                    stateMachine.sendEmptyWidget();
                    // also handed on to the base state
                    return super.processMessage(message);
                case 3005:
                    NaviLog.logDebug("WidgetStateMachine-jjtag", String.format("InitState process msg:%s", message.toString()));
                    PatternManager.getInstance().handleHomeCompanyMsg();
                    break;
                case 1221:
                    NaviLog.logDebug("WidgetStateMachine-jjtag", String.format("InitState process msg:%s", message.toString()));
                    // The flag is set before the compass model is built, so buildCompassModel sees
                    // detour as active.
                    stateMachine.widgetSettings.setDetourActive(true);
                    //发送绕行指南针模型
                    RxBus.getInstance().post(new MapEvent(3103, stateMachine.buildCompassModel()));
                    break;
                default:
                    return super.processMessage(message);
            }
        } catch (Throwable throwable) {
            NaviLog.logWarn("WidgetStateMachine-jjtag", "InitState process msg ex:" + message);
            throwable.printStackTrace();
        }
        return true;
    }

    @Override
    public void onEnter() {
        super.onEnter();
        // Posted after the base enter runs, whichever state came before.
        RxBus.getInstance().post(new MapEvent(3100, true));

    }

    @Override
    public void updateWidgetView() {
        // Order: the base view first, then the location (skipped when none is known), then the
        // current push.
        super.updateWidgetView();
        sendLocation();
        stateMachine.sendCurrentPush();
    }

    private void sendLocation() {
        // The location is fetched from NaviLocationManager on every call and is not stored by this
        // state.
        LocationInfo locationInfo = NaviLocationManager.getInstance(NaviApp.getInstance()).getLocationInfo();
        // Nothing is posted while NaviLocationManager has no location.
        if (locationInfo != null) {
            // Built with a null argument, then filled with the mode and the location.
            WidgetLocationInfo widgetLocationInfo = new WidgetLocationInfo(null);
            widgetLocationInfo.setWidgetMode(getWidgetMode());
            widgetLocationInfo.setLocationInfo(locationInfo);
            RxBus.getInstance().post(new MapEvent(3018, widgetLocationInfo));
        }
    }
}
