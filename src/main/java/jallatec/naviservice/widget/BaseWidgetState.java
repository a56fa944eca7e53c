/*
 * Common base for the widget states. It handles the messages every state shares, keeps the
 * machine's currentState and lastState in step with enter and exit, and reselects the state from
 * the widget map's cached navi state. Subclasses supply getWidgetMode, which also serves as the
 * identity that decides whether a transition is needed, and may override updateWidgetView, which
 * onEnter calls. Reselection runs switchToCurrentVendorState, then switchState, then
 * WidgetStateMachine.selectState, then transitionTo.
 */
package jallatec.naviservice.widget;

import android.os.Message;

import com.jallatec.lbsnavilib.widget.entity.WidgetRefreshModel;
import com.jallatec.sdk.navi.model.client.NaviPushMSGData;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.common.BaseState;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.MapStatusCache;
import jallatec.naviservice.map.entity.NaviPushMSGRoute;
import jallatec.naviservice.map.entity.PushMsg;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;
import jallatec.naviservice.widget.mapsurface.MapSurfaceManager;

abstract class BaseWidgetState extends BaseState {
    final WidgetStateMachine owner;

    BaseWidgetState(WidgetStateMachine stateMachine) {
        this.owner = stateMachine;
    }

    @Override
    public boolean processMessage(Message msg) {
        try {
            int msgCode = msg.what;
            // 1002, 1028, 1216, 3201 and 3202 only trigger a reselection. The message data is not
            // read, because selectState uses the cached navi state and the NaviCache flags.
            switch (msgCode) {
                case 1002:
                    NaviLog.logDebug("WidgetStateMachine-jjtag", String.format("BaseWidgetState process msg:%s", msg.toString()));
                    this.switchToCurrentVendorState();
                    return true;
                case 1028:
                case 1216:
                case 3201:
                case 3202:
                    this.switchToCurrentVendorState();
                    NaviLog.logDebug("WidgetStateMachine-jjtag", String.format("BaseWidgetState process msg:%s", msg.toString()));
                    return true;
                // 3008 is consumed here with no effect, so it never reaches BaseState.
                case 3008:
                    NaviLog.logDebug("WidgetStateMachine-jjtag", String.format("BaseWidgetState process msg:%s", msg.toString()));
                    return true;
                case 3001:
                case 3017:
                    NaviLog.logDebug("WidgetStateMachine-jjtag", String.format("BaseWidgetState process msg:%s", msg.toString()));
                    this.updateWidgetView();
                    return true;
                case 1024:
                    // msg.obj must be a NaviPushMSGData; any other type throws ClassCastException,
                    // which the catch below logs.
                    NaviPushMSGData naviPushMSGData = (NaviPushMSGData) msg.obj;
                    NaviPushMSGRoute route = new NaviPushMSGRoute(naviPushMSGData);
                    PushMsg<NaviPushMSGRoute> pushMsg = new PushMsg<>(route, 1);
                    PushMsgManager.getInstance(NaviApp.getApplication()).onPushMsgReceived(pushMsg);
                    NaviLog.logDebug("WidgetStateMachine-jjtag", String.format("BaseWidgetState process msg:%s", msg.toString()));
                    return true;
                default:
                    return super.processMessage(msg);
            }
        } catch (Throwable e) {
            NaviLog.logWarn("WidgetStateMachine-jjtag", "BaseWidgetState process msg ex:" + msg);
            e.printStackTrace();
            return true;
        }
    }

    @Override
    public void onEnter() {
        super.onEnter();
        // Recorded before updateWidgetView, so getCurrentState already reports this state during
        // the refresh below.
        this.owner.currentState = this.getWidgetMode();
        NaviLog.logDebug("WidgetStateMachine-jjtag", "enter " + this.getStateName());
        // Pending 3003 messages are dropped whenever any state is entered.
        this.owner.removeMessages(3003);
        this.updateWidgetView();
        MapSurfaceManager.getInstance().postWidgetStateChanged();

    }

    @Override
    public void onExit() {
        super.onExit();
        this.owner.lastState = this.getWidgetMode();
        NaviLog.logDebug("WidgetStateMachine-jjtag", "exit " + this.getStateName());
    }

    public abstract int getWidgetMode();

    protected void switchState(int navStatus) {
        BaseWidgetState state = WidgetStateMachine.selectStateStatic(this.owner, navStatus);
        // Transitions only when the mode differs, so reselecting the current state leaves it in
        // place and onEnter and onExit do not run again.
        if (state.getWidgetMode() != this.getWidgetMode()) {
            this.owner.transitionTo(state);
        }

    }

    protected void switchToCurrentVendorState() {
        MapStatusCache statusCache = this.owner.mapManager.getMapForWidget().getConfig();
        this.switchState(statusCache.getNaviState());
    }

    public void updateWidgetView() {
        NaviLog.logDebug("WidgetStateMachine-jjtag", String.format("updateWidgetView curState:%s, lastState:%s", this.owner.getCurrentState(), this.owner.getLastState()));
        int mapVendor = this.owner.mapManager.getMapForWidget().getVendor().getVendorId();
        WidgetRefreshModel model = new WidgetRefreshModel(null);
        // A vendor id of -1 falls back to the map manager's default vendor, and the package name
        // is looked up for whichever vendor was chosen.
        model.setWidgetMode(this.getWidgetMode()).setMapVendor(mapVendor == -1 ? this.owner.mapManager.getDefaultVendor() : mapVendor);
        model.setPackageName(this.owner.mapManager.getMapPackageName(model.getMapVendor()));
        RxBus.getInstance().post(new MapEvent(3000, model));
    }

}
