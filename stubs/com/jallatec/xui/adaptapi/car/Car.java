// Stand-in for the car platform's adapt API car entry (com.jallatec.xui.adaptapi.car.Car): each create() gives a
// client connection that reports itself connected at once on connect(); the car state behind them (sensor listeners,
// car-info values) is one in-memory car per process.
package com.jallatec.xui.adaptapi.car;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import com.jallatec.xui.adaptapi.binder.IConnectable;
import com.jallatec.xui.adaptapi.car.base.ICarInfo;
import com.jallatec.xui.adaptapi.car.sensor.ISensor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Car implements ICar, IConnectable, ISensor, ICarInfo {
    private final Context context;
    private IConnectWatcher watcher;
    private boolean connected;
    private static final Map<Integer, List<ISensorListener>> listeners = new HashMap<>();
    private static final Map<Integer, Integer> configs = new HashMap<>();

    private Car(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ICar create(Context context) {
        return new Car(context);
    }

    @Override
    public ISensor getSensorManager() {
        return this;
    }

    @Override
    public ICarInfo getCarInfoManager() {
        return this;
    }

    @Override
    public synchronized void connect() {
        connected = true;
        if (watcher != null) {
            watcher.onConnected();
        }
    }

    @Override
    public synchronized void disconnect() {
        connected = false;
        if (watcher != null) {
            watcher.onDisConnected();
        }
    }

    @Override
    public synchronized void registerConnectWatcher(IConnectWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public synchronized void unregisterConnectWatcher() {
        this.watcher = null;
    }

    @Override
    public boolean registerListener(ISensorListener listener, int sensorId) {
        synchronized (listeners) {
            List<ISensorListener> list = listeners.get(sensorId);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(sensorId, list);
            }
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }
        return true;
    }

    @Override
    public void unregisterListener(ISensorListener listener) {
        synchronized (listeners) {
            for (List<ISensorListener> list : listeners.values()) {
                list.remove(listener);
            }
        }
    }

    /** What the car's sensor service does when a sensor event changes: tell the listeners of that sensor. */
    public static void notifySensorEvent(int sensorId, int event) {
        List<ISensorListener> list;
        synchronized (listeners) {
            list = listeners.containsKey(sensorId) ? new ArrayList<>(listeners.get(sensorId)) : new ArrayList<ISensorListener>();
        }
        for (ISensorListener l : list) {
            l.onSensorEventChanged(sensorId, event);
        }
    }

    /** Sets the value a car-info config reports, as the car's configuration would. */
    public static void setCarInfoConfig(int key, int value) {
        synchronized (configs) {
            configs.put(key, value);
        }
    }

    @Override
    public int getCarInfoConfig(int key) {
        synchronized (configs) {
            Integer v = configs.get(key);
            return v == null ? 0 : v;
        }
    }

    @Override
    public Display getPresentationDisplay(int displayType) {
        // This host has a single screen: the main media screen (type 1). Other screen types are absent.
        if (displayType != 1) {
            return null;
        }
        DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        return dm == null ? null : dm.getDisplay(Display.DEFAULT_DISPLAY);
    }
}
