package com.tencent.taes.jallatec.utils;

import android.util.SparseArray;

/**
 * 描述：地图模式转换
 */
public class MapViewModeUtils {
    /**
     * key为ecarx地图厂商，value为teas系统
     */
    public static final SparseArray<Integer> TYPE_KEYWORD = new SparseArray<>();

    static {
        // Maps an jallatec mode to a TAES mode, for example 0 gives 2. Values must stay distinct so
        // getJallaTecMapMode can invert them.
        TYPE_KEYWORD.put(0, 2);
        TYPE_KEYWORD.put(1, 0);
        TYPE_KEYWORD.put(2, 1);
    }

    public static int getTaesMapMode(int mapMode) {
        // Unknown modes return -1.
        return TYPE_KEYWORD.get(mapMode, -1);
    }

    public static int getJallaTecMapMode(int mapMode) {
        int index = TYPE_KEYWORD.indexOfValue(mapMode);
        return index < 0 ? -1 : TYPE_KEYWORD.keyAt(index);
    }

}
