/*
 * Each call reads the navigation status fresh from the TaesSDK route guide API and logs it.
 */
package com.tencent.taes.jallatec.utils;

import com.tencent.taes.TaesSDK;

/**
 * 描述：判断导航状态工具类
 */
public class NaviUtils {
    private static final String TAG = "NaviUtils";

    public static boolean isInNavi() {
        int naviStatus = TaesSDK.getRouteGuideApi().getNaviStatus();
        // Status 1 or 2 counts as navigating, while isInRealNavi accepts only 1.
        boolean isInNavi = naviStatus == 1
                || naviStatus == 2;

        String msg = "naviStatus：" + naviStatus + ", isInNavi: " + isInNavi;
        LogUtils.i(TAG, msg);
        return isInNavi;
    }

    public static boolean isInRealNavi() {
        int naviStatus = TaesSDK.getRouteGuideApi().getNaviStatus();
        boolean isInNavi = naviStatus == 1;

        String msg = "naviStatus：" + naviStatus + ", isInNavi: " + isInNavi;
        LogUtils.i(TAG, msg);
        return isInNavi;
    }
}
