package com.tencent.taes.jallatec.utils;

import android.util.SparseArray;

import com.tencent.taes.jallatec.constant.MapConst;

/**
 * 描述：地址收藏工具--参考表
 */
public class FavoriteTypeUtils implements MapConst.TAESFavoriteType {
    /**
     * key为ecarx地图厂商，value为teas系统
     */
    public static final SparseArray<Integer> TYPE_KEYWORD = new SparseArray<>();

    static {
        // Keys are jallatec types and values TAES types. Values must stay distinct so the reverse
        // lookup has one answer.
        TYPE_KEYWORD.put(1, 0);
        TYPE_KEYWORD.put(2, 1);
        TYPE_KEYWORD.put(0, 2);
        TYPE_KEYWORD.put(3, 3);
    }

    public static int getTeasFavoriteType(int favoriteType) {
        // Unknown keys give -1; for example 2 gives 1 and 0 gives 2.
        return TYPE_KEYWORD.get(favoriteType, -1);
    }

    public static int getJallaTecFavoriteType(int favoriteType) {
        int index = TYPE_KEYWORD.indexOfValue(favoriteType);
        return index < 0 ? -1 : TYPE_KEYWORD.keyAt(index);
    }
}
