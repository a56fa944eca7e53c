// Stand-in for the car platform's adapt API vehicle entry (com.jallatec.xui.adaptapi.vehicle.Vehicle): one in-memory
// dashboard per process that keeps the ACC status observers and tells them each ACC status change.
package com.jallatec.xui.adaptapi.vehicle;

import android.content.Context;

import com.jallatec.xui.adaptapi.vehicle.dashboard.IDashboard;

import java.util.ArrayList;
import java.util.List;

public class Vehicle {
    private static final Dashboard dashboard = new Dashboard();

    public static Vehicle create(Context context) {
        return new Vehicle();
    }

    public IDashboard getDashboard() {
        return dashboard;
    }

    /** What the vehicle does when the ACC status changes. */
    public static void changeAccStatus(int status) {
        dashboard.notifyAcc(status);
    }

    static class Dashboard implements IDashboard {
        private final List<IVehicleACCStatusObserver> observers = new ArrayList<>();

        @Override
        public synchronized void attachVehicleACCStatusObserver(IVehicleACCStatusObserver observer) {
            if (observer != null && !observers.contains(observer)) {
                observers.add(observer);
            }
        }

        @Override
        public synchronized void detachVehicleACCStatusObserver(IVehicleACCStatusObserver observer) {
            observers.remove(observer);
        }

        void notifyAcc(int status) {
            List<IVehicleACCStatusObserver> list;
            synchronized (this) {
                list = new ArrayList<>(observers);
            }
            for (IVehicleACCStatusObserver o : list) {
                o.onVehicleACCStatusChanged(status);
            }
        }
    }
}
