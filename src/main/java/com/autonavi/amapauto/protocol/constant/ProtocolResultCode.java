/*
 * Numeric result codes for protocol requests, starting at 10000 for success with status and
 * failure codes above it, plus RESULT_MESSAGE, a lookup from code to Chinese display text. The
 * static block fills the map once when the class is first initialized, so the texts are present
 * before any caller reads them. Look a code up with RESULT_MESSAGE.get(code); a code that was
 * never put returns null rather than a default message.
 */
package com.autonavi.amapauto.protocol.constant;

import java.util.HashMap;
import java.util.Map;

public class ProtocolResultCode {
    /**
     * Plain success is 10000, but 10035 to 10037 also report successful outcomes, so a test
     * against RESULT_OK alone does not recognise them.
     */
    public static final int RESULT_OK = 10000; // 请求成功
    public static final int RESULT_PARAM_ERROR = 10001; // 非法参数
    public static final int RESULT_NO_OFFLINE_DATA = 10002; // 缺少离线地图数据
    public static final int RESULT_UNAUTHORIZED = 10003; // 地图软件未授权
    public static final int RESULT_NO_PLAN_ROUTE = 10004; // 未规划路线
    public static final int RESULT_NO_SET_HOME = 10005; // 未设置家
    public static final int RESULT_NO_SET_COMPANY = 10006; // 未设置公司
    public static final int RESULT_SCALE_IS_LARGEST = 10007; // 当前已放大到最大
    public static final int RESULT_SCALE_IS_SMALLEST = 10008; // 当前已缩小到最小
    public static final int RESULT_NETWORK_ERROR = 10009; // 网络不畅
    public static final int RESULT_UNSUPPORT_VIEW = 10010; // 不支持的视图
    public static final int RESULT_MIDDLE_POINT_REPEAT = 10011; // 途经点重复
    public static final int RESULT_MIDDLE_POINT_OUT_OF_RANGE = 10012; // 途经点越界
    public static final int RESULT_START_POINT_UNSUPPORT = 10013; // 起点不支持
    public static final int RESULT_DES_POINT_UNSUPPORT = 10014; // 终点不支持
    public static final int RESULT_MIDDLE_POINT_UNSUPPORT = 10015; // 途经点不支持
    public static final int RESULT_ROUTE_FAIL = 10016; // 路线规划失败
    /**
     * The numbering skips 10017 and later 10033; no constant uses them.
     */
    public static final int RESULT_NO_LAUNCH_UNSUPPORT = 10018; // 导航未启动
    public static final int RESULT_NO_NETWORK_NO_DATA = 10019; // 无网无数据
    public static final int RESULT_UNKNOWN_ERROR = 10020; // 未知错误
    public static final int RESULT_CITY_NO_SUPPORT_TRAFFIC = 10021; // 城市不支持路况查询
    public static final int RESULT_ROAD_NO_TRAFFIC_DATA = 10022; // 道路无路况数据
    public static final int RESULT_NO_FOUND = 10023; // 未找到结果
    public static final int RESULT_WITHOUT_PERMISSION = 10024; // 无权限访问
    public static final int RESULT_ENGINER_INIT_FAIL = 10025; // 引擎初始化失败
    public static final int RESULT_UNINIT = 10026; // SDK未初始化
    public static final int RESULT_AUTO_NO_LAUNCH = 10027; // Auto未启动
    public static final int RESULT_UNSUPPORT = 10028; // 功能不支持
    public static final int RESULT_BACKGROUND_NOT_SUPPORT = 10029; // 后台下不支持
    public static final int RESULT_CALLBACK_ERROR = 10030;// 回调异常
    public static final int RESULT_LISTENER_NULL = 10031;// 监听为空
    public static final int RESULT_FAIL = 10032;// 请求失败
    public static final int RESULT_EXECUTE_CANCLE = 10034;//执行动作取消
    public static final int RESULT_SET_HOME_SUCCESS = 10035;//设置家成功
    public static final int RESULT_ALREADY_SET_MUTE= 10038;//当前已静音
    public static final int RESULT_ALREADY_RECOVERY_MUTE = 10039; //当前已恢复音量
    public static final int RESULT_NO_PARKING_DATA = 10043; //停车场暂无数据
    /**
     * 10036 is declared after 10043, so source order is not numeric order; check the full list
     * before taking a new number.
     */
    public  static final int RESULT_SET_COMPANY_SUCCESS = 10036;//设置公司成功
    public static final int RESULT_SET_FAVORITE_SUCCESS = 10037;//添加普通收藏点成功
    /**
     * 10040 to 10042 have no RESULT_MESSAGE entry, so RESULT_MESSAGE.get(10041) yields null, and
     * any caller showing the message must allow for that.
     */
    public static final int RESULT_FAILED_BY_GPS_LOCATION = 10040;//定位失败
    public static final int RESULT_FAILED_BY_REQUEST_FREQUENTLY = 10041;// 请求频繁
    public  static final int RESULT_FAILED_BY_REFRESH_ROUTE = 10042;// 路径规划失败

    /**
     * The HashMap is keyed by the boxed code. A get with an int autoboxes it, so
     * RESULT_MESSAGE.get(RESULT_FAIL) finds the text put for 10032.
     */
    public static final Map<Integer, String> RESULT_MESSAGE = new HashMap<>();

    static {
        // Entries are put in a different order from the declarations above; a HashMap ignores
        // insertion order, so this order has no effect. A second put for the same key would
        // replace the first text.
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
        RESULT_MESSAGE.put(RESULT_UNSUPPORT_VIEW, "不支持的视图");
        RESULT_MESSAGE.put(RESULT_MIDDLE_POINT_REPEAT, "途经点重复");
        // Several texts, such as this one for 10012 and those for 10013 to 10015, 10021 and 10022,
        // are worded differently from the trailing comments on the constants. A lookup returns
        // these map strings.
        RESULT_MESSAGE.put(RESULT_MIDDLE_POINT_OUT_OF_RANGE, "途经点已满");
        RESULT_MESSAGE.put(RESULT_START_POINT_UNSUPPORT, "起点错误");
        RESULT_MESSAGE.put(RESULT_DES_POINT_UNSUPPORT, "终点错误");
        RESULT_MESSAGE.put(RESULT_MIDDLE_POINT_UNSUPPORT, "途经点错误");
        RESULT_MESSAGE.put(RESULT_ROUTE_FAIL, "路线规划失败");
        RESULT_MESSAGE.put(RESULT_NO_LAUNCH_UNSUPPORT, "导航未启动");
        RESULT_MESSAGE.put(RESULT_NO_NETWORK_NO_DATA, "无网无数据");
        RESULT_MESSAGE.put(RESULT_UNKNOWN_ERROR, "未知错误");
        RESULT_MESSAGE.put(RESULT_CITY_NO_SUPPORT_TRAFFIC, "城市不支持");
        RESULT_MESSAGE.put(RESULT_ROAD_NO_TRAFFIC_DATA, "道路不支持");
        RESULT_MESSAGE.put(RESULT_NO_FOUND, "未找到结果");
        RESULT_MESSAGE.put(RESULT_CALLBACK_ERROR, "回调异常");
        RESULT_MESSAGE.put(RESULT_LISTENER_NULL, "监听为空");
        RESULT_MESSAGE.put(RESULT_UNSUPPORT, "功能不支持");
        RESULT_MESSAGE.put(RESULT_UNINIT, "SDK初始化错误");
        RESULT_MESSAGE.put(RESULT_FAIL, "请求失败");
        RESULT_MESSAGE.put(RESULT_WITHOUT_PERMISSION, "无权限访问");
        RESULT_MESSAGE.put(RESULT_ENGINER_INIT_FAIL, "引擎初始化失败");
        RESULT_MESSAGE.put(RESULT_AUTO_NO_LAUNCH, "Auto未启动");
        RESULT_MESSAGE.put(RESULT_BACKGROUND_NOT_SUPPORT, "后台下不支持");
        RESULT_MESSAGE.put(RESULT_EXECUTE_CANCLE, "执行动作取消");
        RESULT_MESSAGE.put(RESULT_SET_HOME_SUCCESS, "设置家成功");
        RESULT_MESSAGE.put(RESULT_SET_COMPANY_SUCCESS, "设置公司成功");
        RESULT_MESSAGE.put(RESULT_SET_FAVORITE_SUCCESS, "设置普通收藏点成功");
        // The mute-related codes 10038 and 10039 begin their text with the phrase for execution
        // failed, marking the request as not carried out.
        RESULT_MESSAGE.put(RESULT_ALREADY_SET_MUTE, "执行失败,当前已静音");
        RESULT_MESSAGE.put(RESULT_ALREADY_RECOVERY_MUTE, "执行失败,当前已恢复音量");
        // This is the last entry: 39 codes are mapped against 42 constants.
        RESULT_MESSAGE.put(RESULT_NO_PARKING_DATA, "没有停车场数据");
    }
}
