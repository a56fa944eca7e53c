/*
 * Two-way lookup between integer coordinate type codes and coordinate system names, backed by one
 * shared SparseArray.
 */
package com.tencent.taes.jallatec.utils;

import android.util.SparseArray;

import com.tencent.taes.jallatec.constant.MapConst;
import com.tencent.taes.jallatec.constant.MapCoordType;

/**
 * 描述：坐标转换
 */
public class CoordTypeUtils implements MapConst.CoordType, MapCoordType {
    /**
     * 最终的坐标转换状态存储区
     */
    public static final SparseArray<String> TYPE_KEYWORD = new SparseArray<>();

    static {
        TYPE_KEYWORD.put(1, "GCJ02");
        TYPE_KEYWORD.put(0, "WGS84");
    }

    public static String getJallaTecCoordType(int coordType) {
        // Returns null for any code other than 0 and 1.
        return TYPE_KEYWORD.get(coordType);
    }

    public static int getTeasCoordType(String virtualCarCoordType) {
        // Linear scan over the values. A name not in the table, including null, falls back to code
        // 1, which is GCJ02.
        for (int i = 0; i < TYPE_KEYWORD.size(); i++) {
            if (TYPE_KEYWORD.valueAt(i).equals(virtualCarCoordType)) {
                return TYPE_KEYWORD.keyAt(i);
            }
        }
        return 1;
    }
}
