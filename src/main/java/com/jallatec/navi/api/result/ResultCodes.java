/*
 * Defines the integer result codes reported by the navigation and map API and keeps a table from
 * each code to a Chinese message for display. The static block fills the table once when the class
 * loads. getErrorMsg is the only reader, and it returns an empty string for any code not in the
 * table. Codes fall in two ranges: a small 1000-series and the main series that starts at
 * RESULT_OK, 10000.
 */
package com.jallatec.navi.api.result;

import android.util.SparseArray;

public class ResultCodes {

    /**
     * The 1000-series codes are separate from the 10000-series below; 1001 is not assigned.
     */
    public static final int RESULT_OP_PERMISSION_DENY       = 1000;              //无权进行此操作
    public static final int RESULT_OP_TIMEOUT               = 1002;              // 请求超时
    public static final int RESULT_NO_HISTORY_POI           = 1003;              // 没有历史目的地数据
    /**
     * 接口调用成功
     */
    public static final int RESULT_OK                       = 10000;             // 操作成功
    /**
     * Codes above 10000 are grouped by the section comments: map-related codes from 10002 and
     * route-planning codes from 10011.
     */
    public static final int RESULT_PARAM_ERROR              = 10001;             // 参数错误
    //----------------------------------地图相关----------------------------------------//
    /**
     * 无离线地图
     */
    public static final int RESULT_NO_OFFLINE_DATA          = 10002;             // 缺少离线地图数据
    public static final int RESULT_UNAUTHORIZED             = 10003;             // 地图软件未授权
    public static final int RESULT_NO_PLAN_ROUTE            = 10004;             // 未规划路线
    public static final int RESULT_NO_SET_HOME              = 10005;             // 未设置家
    public static final int RESULT_NO_SET_COMPANY           = 10006;             // 未设置公司
    /**
     * 已放大到最大缩放率
     */
    public static final int RESULT_SCALE_IS_LARGEST         = 10007;             // 当前已放大到最大
    /**
     * 已缩小到不可缩放等级
     */
    public static final int RESULT_SCALE_IS_SMALLEST        = 10008;             // 当前已缩小到最小
    /**
     * 地图需要网络, 网络不给力
     */
    public static final int RESULT_NETWORK_ERROR            = 10009;             // 网络不畅

    //----------------------------------路径规划相关-------------------------------------//
    /**
     * 途经点重复
     */
    public static final int RESULT_MIDDLE_POINT_REPEAT      = 10011;             // 途经点重复
    public static final int RESULT_MIDDLE_POINT_OUT_OF_RANGE     = 10012;             // 途经点已满
    public static final int RESULT_START_POINT_UNSUPPORT    = 10013;             // 起点错误
    public static final int RESULT_DES_POINT_UNSUPPORT      = 10014;             // 终点错误
    public static final int RESULT_MIDDLE_POINT_UNSUPPORT   = 10015;             // 途经点错误
    public static final int RESULT_ROUTE_FAIL               = 10016;             // 路线规划失败
    /**
     * Numbers 10010 and 10017 have no constant, and neither do 10027, 10031 and 10033 later on;
     * such numbers have no table entry.
     */
    public static final int RESULT_NO_LAUNCH_UNSUPPORT      = 10018;             // 导航未启动

    public static final int RESULT_NO_NETWORK_NO_DATA       = 10019;             // 无网无数据
    public static final int RESULT_UNKNOWN_ERROR            = 10020;             // 未知错误

    public static final int RESULT_CITY_NO_SUPPORT_TRAFFIC  = 10021;             // 城市不支持路况
    /**
     * This code has no trailing note; its table message says the road does not support traffic
     * conditions.
     */
    public static final int RESULT_ROAD_NO_TRAFFIC_DATA     = 10022;

    public static final int RESULT_NO_FOUND                 = 10023;    //未找到结果
    public static final int RESULT_WITHOUT_PERMISSION       = 10024;    //无权限访问
    public static final int RESULT_ENGINER_INIT_FAIL        = 10025;    //引擎初始化失败
    public static final int RESULT_UNINIT                   = 10026;    //SDK初始化错误
    public static final int RESULT_UNSUPPORT                = 10028;    //功能不支持
    public static final int RESULT_BACKGROUND_NOT_SUPPORT   = 10029;    //后台下不支持
    public static final int RESULT_CALLBACK_ERROR           = 10030;    //回调异常
    public static final int RESULT_FAIL                     = 10032;    //请求失败
    public static final int RESULT_EXECUTE_CANCLE           = 10034;    //执行动作取消
    public static final int RESULT_USER_NOT_LOGIN           = 10035;    //用户未登录

    /**
     * Keyed by primitive int, so lookups need no Integer boxing. It is written only in the static
     * block during class initialization and only read afterwards, so every caller sees the
     * complete table.
     */
    private static final SparseArray<String> RESULT_MESSAGE = new SparseArray<>();

    static {
        // Every constant declared above gets exactly one entry here. SparseArray.put replaces an
        // existing value, so a second put for the same code would silently change its message.
        RESULT_MESSAGE.put(RESULT_OP_PERMISSION_DENY, "无权进行此操作");
        RESULT_MESSAGE.put(RESULT_OP_TIMEOUT, "请求超时");
        RESULT_MESSAGE.put(RESULT_NO_HISTORY_POI, "没有历史目的地数据");
        // Success has a message too, so a non-empty string from getErrorMsg does not signal an
        // error.
        RESULT_MESSAGE.put(RESULT_OK, "请求成功");
        RESULT_MESSAGE.put(RESULT_PARAM_ERROR, "非法参数");
        RESULT_MESSAGE.put(RESULT_NO_OFFLINE_DATA, "缺少离线地图数据");
        RESULT_MESSAGE.put(RESULT_UNAUTHORIZED, "地图软件未授权");
        RESULT_MESSAGE.put(RESULT_NO_PLAN_ROUTE, "未规划路线");
        RESULT_MESSAGE.put(RESULT_NO_SET_HOME, "未设置家");
        RESULT_MESSAGE.put(RESULT_NO_SET_COMPANY, "未设置公司");
        RESULT_MESSAGE.put(RESULT_SCALE_IS_LARGEST, "当前已放大到最大");
        RESULT_MESSAGE.put(RESULT_SCALE_IS_SMALLEST, "当前已缩小到最小");
        RESULT_MESSAGE.put(RESULT_NETWORK_ERROR, "网络不畅");
        RESULT_MESSAGE.put(RESULT_MIDDLE_POINT_REPEAT, "途经点重复");
        RESULT_MESSAGE.put(RESULT_MIDDLE_POINT_OUT_OF_RANGE, "途经点已满");
        RESULT_MESSAGE.put(RESULT_START_POINT_UNSUPPORT, "起点错误");
        RESULT_MESSAGE.put(RESULT_DES_POINT_UNSUPPORT, "终点错误");
        RESULT_MESSAGE.put(RESULT_MIDDLE_POINT_UNSUPPORT, "途经点错误");
        RESULT_MESSAGE.put(RESULT_ROUTE_FAIL, "路线规划失败");
        RESULT_MESSAGE.put(RESULT_NO_LAUNCH_UNSUPPORT, "导航未启动");
        RESULT_MESSAGE.put(RESULT_NO_NETWORK_NO_DATA, "无网无数据");
        RESULT_MESSAGE.put(RESULT_UNKNOWN_ERROR, "未知错误");
        RESULT_MESSAGE.put(RESULT_CITY_NO_SUPPORT_TRAFFIC, "城市不支持路况");
        RESULT_MESSAGE.put(RESULT_ROAD_NO_TRAFFIC_DATA, "道路不支持路况");
        RESULT_MESSAGE.put(RESULT_NO_FOUND, "未找到结果");
        RESULT_MESSAGE.put(RESULT_WITHOUT_PERMISSION, "无权限访问");
        RESULT_MESSAGE.put(RESULT_ENGINER_INIT_FAIL, "引擎初始化失败");
        RESULT_MESSAGE.put(RESULT_UNINIT, "SDK初始化错误");
        RESULT_MESSAGE.put(RESULT_UNSUPPORT, "功能不支持");
        RESULT_MESSAGE.put(RESULT_BACKGROUND_NOT_SUPPORT, "后台下不支持");
        RESULT_MESSAGE.put(RESULT_CALLBACK_ERROR, "回调异常");
        RESULT_MESSAGE.put(RESULT_FAIL, "请求失败");
        RESULT_MESSAGE.put(RESULT_EXECUTE_CANCLE, "执行动作取消");
        RESULT_MESSAGE.put(RESULT_USER_NOT_LOGIN, "用户未登陆");
    }

    /**
     * Uses the lookup default instead of null: getErrorMsg(10014) returns 终点错误, while
     * getErrorMsg(10017) or getErrorMsg(-1) returns an empty string. The result is never null
     * because every stored value is a non-null literal.
     */
    public static String getErrorMsg(int code) {
        return RESULT_MESSAGE.get(code, "");
    }
}
