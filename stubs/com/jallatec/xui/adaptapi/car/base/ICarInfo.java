// Stand-in for the car platform's adapt API car-info manager (com.jallatec.xui.adaptapi.car.base).
package com.jallatec.xui.adaptapi.car.base;

import android.view.Display;

public interface ICarInfo {
    int getCarInfoConfig(int key);

    Display getPresentationDisplay(int displayType);
}
