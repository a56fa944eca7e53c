/*
 * Two-way lookup between special navigation action types, stored as one SparseArray that swaps 0
 * and 1.
 */
package com.tencent.taes.jallatec.utils;

import android.util.SparseArray;

import com.tencent.taes.jallatec.constant.MapConst;

/**
 * 描述：特殊的触发引导语类型
 */
public class NaviActionTypeUtils implements MapConst {
    /**
     * 对比参考表 key为ecarx地图厂商，value为teas系统
     */
    public static final SparseArray<Integer> TYPE_KEYWORD = new SparseArray<>();

    static {
        TYPE_KEYWORD.put(0, 1);
        TYPE_KEYWORD.put(1, 0);
    }

    public static int getTeasSpecialNaviActionType(int naviActionType) {
        // Unknown values return -1. Because the mapping swaps 0 and 1, both directions give the
        // same answer.
        return TYPE_KEYWORD.get(naviActionType, -1);
    }

    public static int getJallaTecSpecialNaviActionType(int naviActionType) {
        int index = TYPE_KEYWORD.indexOfValue(naviActionType);
        return index < 0 ? -1 : TYPE_KEYWORD.keyAt(index);
    }

}
