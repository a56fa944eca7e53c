/*
 * Maps search type numbers 1 to 6 to Chinese search keywords. Any other number returns an empty
 * string rather than null.
 */
package com.tencent.taes.jallatec.constant;

import android.util.SparseArray;

public class SearchTypesConst {
    private static final SparseArray<String> TYPE_KEYWORD = new SparseArray<String>();

    static {
        TYPE_KEYWORD.put(1, "卫生间");
        TYPE_KEYWORD.put(2, "ATM");
        TYPE_KEYWORD.put(3, "汽车维修");
        TYPE_KEYWORD.put(4, "加油站");
        TYPE_KEYWORD.put(5, "充电站");
        TYPE_KEYWORD.put(6, "酒店住宿");
    }

    public static String getKeyWord(int type) {
        return TYPE_KEYWORD.get(type, "");
    }
}
