/*
 * Watches ACC status through the dashboard of a Vehicle object. start creates the Vehicle and
 * attaches an AccStatusObserver built with this monitor, and stop detaches it and drops the
 * listener. Only status 1 matches, and ACC is always reported as supported.
 */
package jallatec.naviservice.sysevt.monitors;

import android.content.Context;

import com.jallatec.xui.adaptapi.vehicle.Vehicle;
import com.jallatec.xui.adaptapi.vehicle.dashboard.IDashboard;

import jallatec.naviservice.util.NaviLog;

public class ACCStateMonitorForK extends EventMonitor {

    /**
     * AccStatusObserver reads this field, not the inherited listener.
     */
    AccStatusListener listener2;

    private IDashboard.IVehicleACCStatusObserver accObserver;

    private Vehicle vehicle = null;

    public ACCStateMonitorForK(Context context) {
        super(context);
    }

    /**
     * Returns this so that calls can be chained. A later call replaces the earlier listener, and
     * passing null clears it.
     */
    public ACCStateMonitorForK withListener(AccStatusListener listener) {
        this.listener2 = listener;
        return this;
    }

    /**
     * Overridden so the listener lands in listener2, the field the observer reads.
     */
    @Override
    public EventMonitor setListener(AccStatusListener listener) {
        return withListener(listener);
    }

    @Override
    public void start() {
        registerAccObserver();
    }

    private void registerAccObserver() {
        try {
            accObserver = new AccStatusObserver(this);
            // The vehicle is created and the observer attached once per monitor.
            if(vehicle == null) {
                vehicle = Vehicle.create(context);
                vehicle.getDashboard().attachVehicleACCStatusObserver(accObserver);
            }
        } catch (Throwable ex) {
            NaviLog.logWarn("ACCStateMonitorForK", "initInternelMoniter fail! " + ex);
            ex.printStackTrace();
        }
    }

    @Override
    public void stop() {
        try {
            // Detaching is skipped when start never created a vehicle, for example when
            // Vehicle.create failed.
            if (vehicle != null){
                vehicle.getDashboard().detachVehicleACCStatusObserver(accObserver);
            }
        } catch (Throwable ex) {
            // A failed detach is only logged, so stop always goes on to clear the listener.
            NaviLog.logWarn("ACCStateMonitorForK", "stopMonitor fail! " + ex);
        }
        // Clearing listener2 stops forwarding even if detaching failed.
        this.listener2 = null;
    }

    @Override
    public boolean matchesAccStatus(int action) {
        // Only status 1 counts as a match.
        return 1 == action;
    }

    @Override
    public boolean isAccSupported(){
        // Support is unconditional here, unlike ACCStateMonitorForP, which can report false from a
        // car config value.
        return true;
    }
}
