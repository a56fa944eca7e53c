/*
 * Validates integer request codes. Each static method returns true only when its argument is one
 * of a fixed set of literal values, and false for anything else, including negative numbers. The
 * methods share no state and can be called in any order.
 */
package com.tencent.taes.jallatec.utils;

import com.tencent.taes.jallatec.constant.MapConst;

public class RequestSupportUtils implements MapConst {

    /**
     * 检查地图缩放动作的接口
     * @param zoomType 缩放接口
     * @return true - 支持； false - 不支持
     */
    public static boolean isMapZoomTypeSupport(int zoomType) {
        if (zoomType == 0
                || zoomType == 1){
            return true;
        }
        return false;
    }

    /**
     * 检查模式切换动作的接口
     * @param mode 模式
     * @return true - 支持； false - 不支持
     */
    public static boolean isMapViewModeSupport(int mode) {
        if (mode == 0
                || mode == 1
                || mode == 2
                || mode == 3) {
            return true;
        }
        return false;
    }

    /**
     * 检查跳转收藏点类型的接口
     * @param type 收藏点类型
     * @return true - 支持； false - 不支持
     */
    public static boolean isGoFavoriteSupport(int type) {
        // Accepts 0 through 3, the same set as isGetFavoriteTypeSupport. isEditFavoriteTypeSupport
        // accepts only 0 through 2, so type 3 passes this check and the fetch check but fails the
        // edit check.
        if (type == 0
                || type == 1
                || type == 2
                || type == 3) {
            return true;
        }
        return false;
    }

    /**
     * 检查计算路线途经点类型的接口
     * @param via 途径类型
     * @return true - 支持； false - 不支持
     */
    public static boolean isSupportModifyViaType(int via) {
        if (via == 0
                || via == 1) {
            return true;
        }
        return false;
    }

    public static boolean isSupportSpecialPoiType(int specialPoiType) {
        if (specialPoiType == 0
                || specialPoiType == 1) {
            return true;
        }
        return false;
    }

    public static boolean isSupportSpecialNaviActionType(int actionType) {
        if (actionType == 0
                || actionType == 1) {
            return true;
        }
        return false;
    }

    public static boolean isSupportPlanActionType(int actionType) {
        // This accepts the same two values as the other two-value checks. The reversed order of
        // the tests does not change the result.
        if (actionType == 1
                || actionType == 0) {
            return true;
        }
        return false;
    }

    public static boolean isGetFavoriteTypeSupport(int type) {
        if (type == 0
                || type == 1
                || type == 2
                || type == 3) {
            return true;
        }
        return false;
    }

    public static boolean isEditFavoriteTypeSupport(int type) {
        if (type == 0
                || type == 1
                || type == 2) {
            return true;
        }
        return false;
    }

    public static boolean isEditFavoriteActionSupport(int action) {
        // Only action 0 is accepted; any other action, such as 1, is rejected.
        if (action == 0) {
            return true;
        }
        return false;
    }

    public static boolean isSupportRoutePlanStrategy(int strategy) {
        // Unlike the other checks, 0 is not accepted here. The valid range is 1 to 4, so strategy
        // 0 returns false and strategy 4 returns true.
        if (strategy == 1
                || strategy == 2
                || strategy == 3
                || strategy == 4) {
            return true;
        }
        return false;
    }
}
