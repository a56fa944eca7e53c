/*
 * Converts request values for the other side: it cycles the map view mode to its next value and
 * remaps a route preference strategy.
 */
package com.tencent.taes.jallatec.utils;

import java.util.Arrays;

/**
 * 描述：转换request请求
 */
public class ConvertRequestUtils {
    private static final String TAG = "ConvertRequestUtils";

    /**
     * 地图二三维切换
     */
    public static int convertNextMapViewMode(int jallatecMapViewMode) {
        // The array must stay sorted for binarySearch. For example, 0 gives 1, 1 gives 2, 2 wraps
        // to 0, and a value not in the array, such as 5, also gives 0.
        int[] jallatecMapViewModeArray = new int[]{0, 1, 2};
        int index = Arrays.binarySearch(jallatecMapViewModeArray, jallatecMapViewMode);
        if (index < 0 || index == jallatecMapViewModeArray.length - 1) {
            index = 0;
        } else {
            index += 1;
        }
        return jallatecMapViewModeArray[index];
    }

    /**
     * 路线规划策略转换
     */
    public static int convertPreferenceStrategy(int jallatecPreferenceStrategy) {
        // Inputs 1 to 4 map to 2, 1, 4 and 8, and anything else returns -1.
        int virtualCarPreferenceStrategy = -1;
        switch (jallatecPreferenceStrategy) {
            case 1:
                virtualCarPreferenceStrategy = 2;
                break;
            case 2:
                virtualCarPreferenceStrategy = 1;
                break;
            case 3:
                virtualCarPreferenceStrategy = 4;
                break;
            case 4:
                virtualCarPreferenceStrategy = 8;
                break;
            default:
                break;
        }

        return virtualCarPreferenceStrategy;
    }
}
