// Stand-in for the car platform's adapt API sensor manager (com.jallatec.xui.adaptapi.car.sensor).
package com.jallatec.xui.adaptapi.car.sensor;

import com.jallatec.xui.adaptapi.FunctionStatus;

public interface ISensor {
    boolean registerListener(ISensorListener listener, int sensorId);

    void unregisterListener(ISensorListener listener);

    interface ISensorListener {
        void onSensorEventChanged(int sensorId, int event);

        void onSensorSupportChanged(int sensorId, FunctionStatus status);

        void onSensorValueChanged(int sensorId, float value);
    }
}
