/*
 * Forwards ACC sensor events from the vehicle sensor manager to the owning ACCStateMonitorForP's
 * listener; ACCConnectWatcher registers it once the car connects.
 */
package jallatec.naviservice.sysevt.monitors;

import com.jallatec.xui.adaptapi.FunctionStatus;
import com.jallatec.xui.adaptapi.car.sensor.ISensor;

import jallatec.naviservice.util.NaviLog;

class ACCSensorListener implements ISensor.ISensorListener  {

    final ACCStateMonitorForP owner;
    ACCSensorListener(ACCStateMonitorForP owner){
        this.owner = owner;
    }

    /**
     * Only the event value i1 is passed on; the sensor id i is just logged, and the event is
     * dropped while owner.listener is null.
     */
    @Override
    public void onSensorEventChanged(int i, int i1) {
        NaviLog.logDebug("ACCStateMonitorForP",String.format("onSensorEventChanged sensor:%s, event:%s",i,i1));
        if(owner.listener != null){
            owner.listener.onAccStatusChanged(i1);
        }
    }

    @Override
    public void onSensorSupportChanged(int i, FunctionStatus functionStatus) {

    }

    @Override
    public void onSensorValueChanged(int i, float v) {
        NaviLog.logDebug("ACCStateMonitorForP",String.format("onSensorValueChanged i:%s, v:%s",i,v));
    }
}
