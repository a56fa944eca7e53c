/*
 * Handles widget state-machine messages while the widget is in compass mode, and publishes compass
 * models on RxBus as MapEvent 3103. Message 1221 marks a detour as active and republishes the
 * model. Message 3001 carries widget options. With fewer than 2 lines, it leaves compass mode for
 * the map's navi state. Every other message goes to the base state. Any exception is logged and
 * the message still counts as handled.
 */
package jallatec.naviservice.widget;

import android.os.Message;

import com.jallatec.lbsnavilib.widget.entity.CompassModel;
import com.jallatec.lbsnavilib.widget.entity.WidgetOptionsModle;

import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

/**
 * Description: 指南针模式显示
 **/
class CompassState extends BaseWidgetState {
    final WidgetStateMachine machine;

    CompassState(WidgetStateMachine machine) {
        super(machine);
        this.machine = machine;
    }

    @Override
    public boolean processMessage(Message msg) {
        try {
            switch (msg.what) {
                case 1221:
                    machine.widgetSettings.setDetourActive(true);
                    RxBus.getInstance().post(new MapEvent(3103, machine.buildCompassModel()));
                    return true;
                case 3001:
                    WidgetOptionsModle optionsModle = (WidgetOptionsModle)msg.obj;
                    // Defaults to 2 so that a null options object keeps compass mode instead of
                    // exiting.
                    int lines = 2;
                    if (optionsModle != null) {
                        lines = optionsModle.getWidgetLine();
                    }
                    // A 3001 message for 2 or more lines has no return here, so it falls through
                    // to default and on to the base handler.
                    if (lines < 2) { //1*1
                        NaviLog.logDebug("WidgetStateMachine-jjtag", " 1x1 widget exit compass mode");
                        machine.widgetSettings.setRouteShown(false);
                        switchState(machine.mapManager.getMapForWidget().getConfig().getNaviState());
                        return true;
                    }
                default:
                    break;
            }
            return super.processMessage(msg);
        } catch (Throwable e) {
            NaviLog.logWarn("WidgetStateMachine-jjtag", "CompassState process msg ex:" + msg);
            e.printStackTrace();
        }
        // Reached only after an exception; returning true reports the message as consumed so no
        // other state retries it.
        return true;
    }

    @Override
    public void updateWidgetView() {
        //发送指南针模式信息
        try {
            CompassModel compassModel = machine.buildCompassModel();
            // Only this path sets the enter flag; the 1221 path posts the model without it.
            compassModel.setEnterCompassMode(true);
            RxBus.getInstance().post(new MapEvent(3103, compassModel));
        } catch (Throwable th) {
            NaviLog.logDebug("WidgetStateMachine-jjtag", "CompassState updateWidgetView");
            th.printStackTrace();
        }
    }

    @Override
    public String getStateName() {
        return "COMPASS";
    }

    @Override
    public int getWidgetMode() {
        return 5;
    }
}
