// Stand-in for the car platform's adapt API vehicle dashboard (com.jallatec.xui.adaptapi.vehicle.dashboard).
package com.jallatec.xui.adaptapi.vehicle.dashboard;

public interface IDashboard {
    void attachVehicleACCStatusObserver(IVehicleACCStatusObserver observer);

    void detachVehicleACCStatusObserver(IVehicleACCStatusObserver observer);

    interface IVehicleACCStatusObserver {
        void onVehicleACCStatusChanged(int status);
    }
}
