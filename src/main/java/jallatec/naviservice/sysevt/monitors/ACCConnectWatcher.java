/*
 * Reacts to the vehicle binder's connection callbacks for ACCStateMonitorForP. On connect it marks
 * the owner as connected and registers the owner's ACC sensor listener, so sensor events only
 * begin after a connection.
 */
package jallatec.naviservice.sysevt.monitors;

import com.jallatec.xui.adaptapi.binder.IConnectable;

import jallatec.naviservice.util.NaviLog;

class ACCConnectWatcher implements IConnectable.IConnectWatcher {

    final ACCStateMonitorForP owner;

    ACCConnectWatcher(ACCStateMonitorForP owner){
        this.owner = owner;
    }

    @Override
    public void onConnected() {
        NaviLog.logWarn("ACCStateMonitorForP"," Car is connected ");
        // Setting this lets stop() and isAccSupported() reach vehicleCar's managers; stop()
        // unregisters the listener registered here.
        owner.carConnected = true;
        owner.vehicleCar.getSensorManager().registerListener(owner.accSensorListener,2097408);
    }

    /**
     * Only logs; carConnected and the sensor registration are left as they are.
     */
    @Override
    public void onDisConnected() {
        NaviLog.logWarn("ACCStateMonitorForP"," Car is disconnected ");
    }
}
