/*
 * Turns a numeric status code into a fixed Chinese label. The labels are stored in a SparseArray
 * that is filled once when the class loads. The codes are sparse, from 0 up to 9004.
 */
package com.tencent.taes.jallatec.constant;

import android.util.SparseArray;

import com.jallatec.navi.api.result.TurnIconMap;

public class MapStatusConst extends TurnIconMap {
    private static final SparseArray<String> TYPE_KEYWORD = new SparseArray<String>();

    static {
        TYPE_KEYWORD.put(10, "应用进入前台");
        TYPE_KEYWORD.put(11, "应用进入后台");
        TYPE_KEYWORD.put(7, "应用开始启动");
        TYPE_KEYWORD.put(8, "应用启动完毕");
        TYPE_KEYWORD.put(9, "应用关闭");
        TYPE_KEYWORD.put(28, "巡航开始");
        TYPE_KEYWORD.put(29, "巡航结束");
        TYPE_KEYWORD.put(18, "到达目的地");
        TYPE_KEYWORD.put(33, "模拟导航开始");
        TYPE_KEYWORD.put(35, "模拟导航结束");
        TYPE_KEYWORD.put(16, "导航开始");
        TYPE_KEYWORD.put(17, "导航结束");
        TYPE_KEYWORD.put(9004, "车辆偏航");
        TYPE_KEYWORD.put(0, "进入路线规划页面");
        TYPE_KEYWORD.put(1, "退出路线规划页面");
        TYPE_KEYWORD.put(14, "算路成功");
        TYPE_KEYWORD.put(124, "widget加载完成");
    }

    public static String getKeyWord(int type) {
        // A code with no entry, such as 2, returns the fallback label instead of null.
        return TYPE_KEYWORD.get(type, "未知状态");
    }
}
