/*
 * Translates a status code into another code through a fixed lookup table with gaps in its keys,
 * built once in the static initializer.
 */
package com.tencent.taes.jallatec.utils;

import android.util.SparseArray;

import com.jallatec.navi.api.result.TurnIconMap;
import com.tencent.taes.jallatec.constant.MapConst;

public class WeCarMapStatus extends TurnIconMap implements MapConst.WeCarStatus {

    private static final SparseArray<Integer> TYPE_KEYWORD = new SparseArray<>();

    static {
        TYPE_KEYWORD.put(0, 7);
        TYPE_KEYWORD.put(1, 8);
        TYPE_KEYWORD.put(2, 9);
        TYPE_KEYWORD.put(3, 10);
        TYPE_KEYWORD.put(4, 11);
        TYPE_KEYWORD.put(5, 14);
        TYPE_KEYWORD.put(6, 16);
        TYPE_KEYWORD.put(7, 17);

        TYPE_KEYWORD.put(10, 0);
        TYPE_KEYWORD.put(11, 1);
        TYPE_KEYWORD.put(20, 28);
        TYPE_KEYWORD.put(21, 29);

        TYPE_KEYWORD.put(22, 33);
        TYPE_KEYWORD.put(23, 35);

        TYPE_KEYWORD.put(26, 18);
    }

    public static int getMapStatus(int TAESBizType) {
        // A key with no entry, such as 8 or 12, yields -1. For example, 5 maps to 14 and 26 maps
        // to 18.
        return TYPE_KEYWORD.get(TAESBizType, -1);
    }
}
