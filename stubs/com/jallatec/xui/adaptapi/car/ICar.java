// Stand-in for the car platform's adapt API car interface (com.jallatec.xui.adaptapi.car).
package com.jallatec.xui.adaptapi.car;

import com.jallatec.xui.adaptapi.car.base.ICarInfo;
import com.jallatec.xui.adaptapi.car.sensor.ISensor;

public interface ICar {
    ISensor getSensorManager();

    ICarInfo getCarInfoManager();
}
