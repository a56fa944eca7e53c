// Stand-in for the car platform's adapt API speed-limit info (com.jallatec.xui.adaptapi.navigation.speed).
package com.jallatec.xui.adaptapi.navigation.speed;

import android.os.Bundle;

public interface ISpeedLimitingInfo {
    ElecLimitingInfo getElecLimitingInfo();

    RoadInfo getRoadInfo();

    JctWayInfo getJctWayInfo();

    int getInfoState();

    String getInfoPackage();

    Bundle getExtendInformation();

    interface ElecLimitingInfo {
        double getLong();

        double getLat();

        int getDist();

        int getSpeed();
    }

    interface RoadInfo {
        String getRoadName();

        int getRoadClass();
    }

    interface JctWayInfo {
        double getLong();

        double getLat();

        int getDist();
    }
}
