// Stand-in for the car platform's adapt API navigation interface (com.jallatec.xui.adaptapi.navigation).
package com.jallatec.xui.adaptapi.navigation;

import com.jallatec.xui.adaptapi.navigation.speed.ISpeed;

public interface INavigation {
    ISpeed getSpeedInfo();
}
