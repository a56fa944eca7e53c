/*
 * Dashboard observer that passes each ACC status change from the vehicle API to the listener held
 * in the monitor's listener2 field, and drops the change while no listener is set.
 */
package jallatec.naviservice.sysevt.monitors;

import com.jallatec.xui.adaptapi.vehicle.dashboard.IDashboard;

import jallatec.naviservice.util.NaviLog;

class AccStatusObserver implements IDashboard.IVehicleACCStatusObserver {

    final ACCStateMonitorForK monitor;

    AccStatusObserver(ACCStateMonitorForK accStateMonitor) {
        this.monitor = accStateMonitor;
    }

    @Override
    public void onVehicleACCStatusChanged(int status) {
        NaviLog.logDebug("ACCStateMonitorForK", "onVehicleACCStatusChanged: " + status);
        if (monitor.listener2 != null) {
            monitor.listener2.onAccStatusChanged(status);
        }
    }
}
