// Stand-in for the car platform's adapt API speed-limit receiver (com.jallatec.xui.adaptapi.navigation.speed).
package com.jallatec.xui.adaptapi.navigation.speed;

public interface ISpeed {
    void setSpeedLimitingInfo(int keyType, ISpeedLimitingInfo info);
}
