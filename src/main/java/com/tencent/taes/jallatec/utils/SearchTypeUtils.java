/*
 * Translates search type codes in both directions through one two-entry table, returning -1 when a
 * code has no entry.
 */
package com.tencent.taes.jallatec.utils;

import android.util.SparseArray;

import com.tencent.taes.jallatec.constant.MapConst;

public class SearchTypeUtils implements MapConst.TAESSearchType {

    public static final SparseArray<Integer> TYPE_KEYWORD = new SparseArray<>();

    static {
        TYPE_KEYWORD.put(0, 1);
        TYPE_KEYWORD.put(1, 0);
    }

    public static int getTeasSearchType(int jallatecBizType) {
        return TYPE_KEYWORD.get(jallatecBizType, -1);
    }

    public static int getJallaTecSearchType(int coreBizType) {
        // The reverse lookup scans the values, which SparseArray compares with ==. For example,
        // value 1 is found at key 0, so 0 is returned.
        int index = TYPE_KEYWORD.indexOfValue(coreBizType);
        return index < 0 ? -1 : TYPE_KEYWORD.keyAt(index);
    }

}
