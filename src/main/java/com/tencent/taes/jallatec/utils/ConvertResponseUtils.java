/*
 * Maps navigation start/stop, arrival and yaw reports to integer event codes, returning -1 when a
 * report has no mapping.
 */
package com.tencent.taes.jallatec.utils;

import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarStartStopEvent;

/**
 * 描述：转换导航接口上报数据的封装回调
 */
public class ConvertResponseUtils {
    /**
     * Returned when the route type has no matching event.
     */
    public static final int EVENT_TYPE_INVALID = -1;

    /**
     * 导航开始结束
     */
    public static int convertStartStopEvent(WeCarStartStopEvent weCarStartStopEvent) {
        int routeType = weCarStartStopEvent.mode;
        int eventType = weCarStartStopEvent.eventType;
        // Stays -1 unless mode is 1 or 2 and eventType is 1 or 2. In mode 1, isRealNavi picks the
        // code, so eventType 1 gives 16 when it is true and 33 when it is false. Mode 2 ignores
        // isRealNavi.
        int jallatecNavigationModel = -1;
        if (routeType == 1) {
            if (eventType == 1) {
                jallatecNavigationModel = weCarStartStopEvent.isRealNavi ? 16 : 33;
            } else if (eventType == 2) {
                jallatecNavigationModel = weCarStartStopEvent.isRealNavi ? 17 : 35;
            }
        } else if (routeType == 2) {
            if (eventType == 1) {
                jallatecNavigationModel = 28;
            } else if (eventType == 2) {
                jallatecNavigationModel = 29;
            }
        }
        return jallatecNavigationModel;
    }

    /**
     * 到达目的地
     */
    public static int convertArriveEvent(int routeType) {
        // Only route type 2 has arrival and yaw codes, and every other type yields
        // EVENT_TYPE_INVALID.
        if (routeType == 2) {
            return 18;
        }
        return EVENT_TYPE_INVALID;
    }

    /**
     * 偏航
     */
    public static int convertYawEvent(int routeType) {
        if (routeType == 2) {
            return 9004;
        }
        return EVENT_TYPE_INVALID;
    }
}
