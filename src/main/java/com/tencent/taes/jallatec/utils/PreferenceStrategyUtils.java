package com.tencent.taes.jallatec.utils;

import android.util.SparseArray;

import com.tencent.taes.jallatec.constant.MapConst;

/**
 * 描述：路径规划策略参考
 */
public class PreferenceStrategyUtils implements MapConst.PreferenceRouteType {
    public static final SparseArray<Integer> TYPE_KEYWORD = new SparseArray<>();

    static {
        // Maps an jallatec strategy to a TAES type, for example 1 gives 2 and 3 gives 0. Values must
        // stay distinct for the reverse lookup.
        TYPE_KEYWORD.put(2, 1);
        TYPE_KEYWORD.put(3, 0);
        TYPE_KEYWORD.put(4, 3);
        TYPE_KEYWORD.put(1, 2);
    }

    public static int getTeasPreferenceType(int preferenceType) {
        // Unknown strategies return -1.
        return TYPE_KEYWORD.get(preferenceType, -1);
    }

    public static int getJallaTecPreferenceType(int preferenceType) {
        int index = TYPE_KEYWORD.indexOfValue(preferenceType);
        return index < 0 ? -1 : TYPE_KEYWORD.keyAt(index);
    }
}
