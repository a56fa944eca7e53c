/*
 * Adds six app-specific result codes, 2001 to 2006, on top of ResultCodes, and gives each a
 * Chinese message. getErrorMsg first looks in the local table and falls back to the parent's
 * lookup for any other code.
 */
package com.tencent.taes.jallatec.constant;

import android.text.TextUtils;
import android.util.SparseArray;

import com.jallatec.navi.api.result.ResultCodes;

public class ResultCode extends ResultCodes {
    private static final SparseArray<String> RESULT_MESSAGE = new SparseArray<String>();
    /**
     * New codes must stay BaseCode plus a unique offset, and each needs an entry in the static
     * block to get a local message.
     */
    private static final int BaseCode = 2000;
    public static final int RESULT_UN_SUPPORT_IN_NAVI = BaseCode + 1;
    public static final int RESULT_SUPPORT_ONLY_IN_NAVI = BaseCode + 2;
    public static final int RESULT_FAVORITE_ALREADY = BaseCode + 3;
    public static final int RESULT_TRAFFIC_ALREADY_OPEN = BaseCode + 4;
    public static final int RESULT_TRAFFIC_ALREADY_CLOSE = BaseCode + 5;
    public static final int RESULT_MAP_MODE_NOT_CHANGE = BaseCode + 6;

    static {
        RESULT_MESSAGE.put(RESULT_UN_SUPPORT_IN_NAVI, "导航态下不支持此功能");
        RESULT_MESSAGE.put(RESULT_SUPPORT_ONLY_IN_NAVI, "导航态下才可进行此操作");
        RESULT_MESSAGE.put(RESULT_FAVORITE_ALREADY, "家和公司不能设为同一地点");
        RESULT_MESSAGE.put(RESULT_TRAFFIC_ALREADY_OPEN, "路况已经打开了");
        RESULT_MESSAGE.put(RESULT_TRAFFIC_ALREADY_CLOSE, "路况已经关闭了");
        RESULT_MESSAGE.put(RESULT_MAP_MODE_NOT_CHANGE, "地图模式重复设置");
    }

    public static String getErrorMsg(int errorCode) {
        // The "" default means an unknown code reaches the parent lookup below, where it is
        // resolved by ResultCodes.getErrorMsg; a code in 2001 to 2006 never reaches it.
        String msg = RESULT_MESSAGE.get(errorCode, "");
        if (TextUtils.isEmpty(msg)) {
            msg = ResultCodes.getErrorMsg(errorCode);
        }
        return msg;
    }
}
