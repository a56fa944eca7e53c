/*
 * Widget state for after the destination is reached. On entry and on refresh it posts an arrival
 * card with a countdown and total count of 3, plus the trip summary. It leaves when an
 * arrival-status message clears navi-state bit 4 and asks the machine to reselect. It reads and
 * writes the widget map's config (MapStatusCache), which every other state shares. Enter and exit
 * bookkeeping and the fallback message handling come from BaseWidgetState.
 */
package jallatec.naviservice.widget;

import android.os.Message;

import com.jallatec.lbsnavilib.widget.entity.ArrivedDestModel;
import com.jallatec.lbsnavilib.widget.entity.NaviTripReportModel;
import com.jallatec.sdk.navi.model.service.NaviTripReporter;

import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.MapStatusCache;
import jallatec.naviservice.map.entity.MapStatusInfo;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

class ArrivedDestState extends BaseWidgetState {
    /**
     * Same object as owner in BaseWidgetState, kept as a second reference.
     */
    final WidgetStateMachine stateMachine;

    ArrivedDestState(WidgetStateMachine stateMachine) {
        super(stateMachine);
        this.stateMachine = stateMachine;
    }

    @Override
    public boolean processMessage(Message msg) {
        // Codes not listed fall through to BaseWidgetState. The listed ones replace its handling;
        // for example, 3001 and 3017 post a forced arrival card instead of the plain refresh the
        // base posts.
        try {
            int msgCode = msg.what;
            switch(msgCode) {
                case 3001:
                case 3017:
                    NaviLog.logDebug("WidgetStateMachine-jjtag", String.format("ArrivedDestState process msg:%s", msg.toString()));
                    this.sendArrivedDest(true);
                    return true;
                case 3007:
                    NaviLog.logDebug("WidgetStateMachine-jjtag", String.format("ArrivedDestState process msg:%s", msg.toString()));
                    this.sendArrivedStatus();
                    return true;
                case 3023:
                    NaviLog.logDebug("WidgetStateMachine-jjtag", String.format("ArrivedDestState process msg:%s", msg.toString()));
                    this.sendArrivedStatus();
                    return true;
                case 1215:
                    NaviLog.logDebug("WidgetStateMachine-jjtag", String.format("ArrivedDestState process msg:%s", msg.toString()));
                    this.sendTripReport();
                    return true;
                default:
                    return super.processMessage(msg);
            }
        } catch (Throwable e) {
            NaviLog.logWarn("WidgetStateMachine-jjtag", "ArrivedDestState process msg ex:" + msg);
            e.printStackTrace();
            return true;
        }
    }

    @Override
    public void onEnter() {
        // super.onEnter calls updateWidgetView, so the arrival card and trip report are posted
        // before bit 1 is cleared here.
        super.onEnter();
        // Entering this state clears navi-state bit 1 and posts 3015.
        this.stateMachine.mapManager.getMapForWidget().getConfig().removeNaviState(1);
        RxBus.getInstance().post(new MapEvent(3015, true));
    }

    @Override
    public void onExit() {
        super.onExit();
        // Bit 4 is cleared on exit, so a later re-selection from the cache does not come back
        // here because of that bit.
        this.stateMachine.mapManager.getMapForWidget().getConfig().removeNaviState(4);
    }

    @Override
    public void updateWidgetView() {
        super.updateWidgetView();
        // Posts a non-forced arrival card after the base refresh model; messages 3001 and 3017 go
        // through sendArrivedDest(true) instead.
        this.sendArrivedDest(false);
    }

    @Override
    public String getStateName() {
        return "ARRIVED_DEST";
    }

    @Override
    public int getWidgetMode() {
        return 4;
    }

    public void sendArrivedDest(boolean forceUpdate) {
        ArrivedDestModel arrivedInfo = new ArrivedDestModel(null);
        // Parking info is shown only when the config reports isArrived(); countdown and total
        // count both start at 3.
        arrivedInfo.setCountdown(3).setForceUpdate(forceUpdate).setShowParkingInfo(this.stateMachine.mapManager.getMapForWidget().getConfig().isArrived()).setTotalCount(3);
        RxBus.getInstance().post(new MapEvent(3019, arrivedInfo));
        this.sendTripReport();
    }

    private void sendTripReport() {
        // The trip reporter comes from the widget map's config, where WidgetManager stores it on
        // event 1215. Until one is stored it is null and nothing is posted.
        NaviTripReporter naviTripReportInfo = this.stateMachine.mapManager.getMapForWidget().getConfig().getTripReporter();
        if (naviTripReportInfo != null) {
            NaviTripReportModel reportInfo = new NaviTripReportModel(null);
            reportInfo.setWidgetMode(this.getWidgetMode());
            reportInfo.setTripAveSpeed(naviTripReportInfo.getTripAveSpeed()).setTripDriveDistance(naviTripReportInfo.getTripDriveDistance()).setTripDriveTime(naviTripReportInfo.getTripDriveTime());
            RxBus.getInstance().post(new MapEvent(3106, reportInfo));
        }
    }

    private void sendArrivedStatus() {
        MapStatusCache statusCache = this.stateMachine.mapManager.getMapForWidget().getConfig();
        // Bit 4 is cleared before reselection, so selectState no longer picks this state from that
        // bit. For example, a cached state of 6 (bits 2 and 4) becomes 2, which selects
        // cruiseState when no higher-priority condition holds.
        statusCache.removeNaviState(4);
        MapStatusInfo mapStatusInfo = (new MapStatusInfo(statusCache.getMapVendor())).setStatus(9004);
        RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));
        this.switchToCurrentVendorState();
    }
}
