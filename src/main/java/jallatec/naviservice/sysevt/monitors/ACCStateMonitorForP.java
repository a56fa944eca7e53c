/*
 * Monitors ACC state through the Car adapter's sensor service. start creates a Car and, when it is
 * connectable, registers an ACCConnectWatcher built with this monitor and then connects. What
 * happens after the connection is left to that watcher, and sensor events go to ACCSensorListener,
 * which also holds this monitor. stop unregisters the sensor listener when connected and clears
 * listener, while matchesAccStatus and isAccSupported read values only.
 */
package jallatec.naviservice.sysevt.monitors;

import android.content.Context;

import com.jallatec.xui.adaptapi.binder.IConnectable;
import com.jallatec.xui.adaptapi.car.Car;
import com.jallatec.xui.adaptapi.car.ICar;
import com.jallatec.xui.adaptapi.car.sensor.ISensor;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.util.NaviLog;

/**
 * ACC车辆状态监听
 */

public class ACCStateMonitorForP  extends EventMonitor {

    /**
     * vehicleCar is not usable until ACCConnectWatcher.onConnected runs; the sensor listener is
     * registered only at that point.
     */
    ICar vehicleCar = null;
    /**
     * Set true only in ACCConnectWatcher.onConnected and never cleared, not even on disconnect. It
     * guards every call into vehicleCar's managers.
     */
    boolean carConnected = false;
    /**
     * Created once with the monitor, so this same instance is the one detachVehicleAcc unregisters
     * across any number of start and stop calls.
     */
    ISensor.ISensorListener accSensorListener = new ACCSensorListener(this);

    /**
     * Only the base monitor and the sensor listener are set up here; no Car is created until
     * start.
     */
    public ACCStateMonitorForP(Context ctx){
        super(ctx);
    }

    /**
     * If Car.create returns an object that is not IConnectable, no connection is made and the
     * sensor listener is never registered. Any exception is only printed.
     */
    private void attachVehicleAcc(){
        NaviLog.logWarn("ACCStateMonitorForP","attachVehicleACCStatusObserver");
        try {
            // Car.create is given the application instance, not the context passed to the
            // constructor.
            vehicleCar = Car.create(NaviApp.getInstance());
            if (vehicleCar instanceof IConnectable) {
                IConnectable connectObservable = (IConnectable)vehicleCar;
                NaviLog.logDebug("ACCStateMonitorForP"," Car is a connetable, begin connect...");
                connectObservable.registerConnectWatcher(new ACCConnectWatcher(this));
                // The watcher is registered before connect, so it is already in place for whatever
                // connection callback connect triggers.
                connectObservable.connect();
            }
        }catch (Throwable throwable){
            // Failures go only to the stack trace and are not logged through NaviLog.
            throwable.printStackTrace();
        }
    }

    /**
     * Does nothing unless a connection was reported, so vehicleCar's sensor manager is never
     * reached beforehand.
     */
    private void detachVehicleAcc(){
        try {
            if(carConnected){
                // The same accSensorListener instance is passed, so the unregister matches
                // whatever was registered with that object.
                vehicleCar.getSensorManager().unregisterListener(accSensorListener);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            NaviLog.logWarn("ACCStateMonitorForP","detach acc off failed");
        }
    }

    @Override
    public void start() {
        attachVehicleAcc();
    }

    @Override
    public void stop() {
        detachVehicleAcc();
        // With listener null, ACCSensorListener drops any sensor callbacks that still arrive.
        listener = null;
    }


    /**
     * Only the single value 2097411 matches; every other state returns false.
     */
    @Override
    public boolean matchesAccStatus(int state) {
        // Every state is logged at warn level before the comparison, including the ones that do
        // not match.
        NaviLog.logWarn("ACCStateMonitorForP",String.format("isACCOff state:%s", state));
        return 2097411 == state;
    }

    @Override
    public boolean isAccSupported() {
        try {
            // Returns false only when connected and the config read returns 8388609. Before
            // connection, or on an exception, it returns true.
            if (carConnected && vehicleCar.getCarInfoManager().getCarInfoConfig(8392192)
                    == 8388609) {
                return false;
            }
        } catch (Exception e) {
            NaviLog.logError("ACCStateMonitorForP", "isShowLastMileDialog error:" + e);
        }
        return true;
    }
}
