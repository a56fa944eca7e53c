/*
 * Integer protocol numbers that tag each request, notification or response kind, one constant per
 * message. Values cluster by hundreds: 300xx general map operations, 302xx status and location
 * feeds, 303xx search, 304xx route planning and guidance, 305xx login and favorites, 306xx vehicle
 * data and 309xx map font size, with 99999 kept for the protocol version query. The declarations
 * do not follow numeric order, and some entries sit in a block other than their number's, so look
 * values up by number rather than by position.
 */
package com.autonavi.amapauto.protocol.constant;

/**
 * 此类用于定义协议号
 */
public class ProtocolID {
    /**
     * General map operations run consecutively from 30000 to 30016. Mixed-case names such as
     * PROTOCOL_Response_Home_company_tmc must be referenced exactly as spelled.
     */
    public static final int PROTOCOL_MAP_OPERA = 30000; // 地图操作 如：放大，缩小
    public static final int PROTOCOL_BACK_TO_MAP = 30001; // 返回地图界面
    public static final int PROTOCOL_SHOW_MY_LOCATION = 30002; // 回到车标位置
    public static final int PROTOCOL_GET_TRAFFIC_INFO = 30003; // 获取TMC信息
    public static final int PROTOCOL_FAVORITE_CURRENT_POI = 30004; // 收藏当前位置
    public static final int PROTOCOL_GET_ROUTE_INFO = 30005; // 获取路线摘要信息
    public static final int PROTOCOL_SET_MUTE = 30006; //开静音、关静音
    public static final int PROTOCOL_Response_Home_company_tmc = 30007;//回传家和公司路况
    public static final int PROTOCOL_GET_MUTE_STATE = 30008; // 静音状态
    public static final int PROTOCOL_REGISTER_ACTIVEDIALOGUE = 30009; // 用于告知autocar进行语音播报
    public static final int PROTOCOL_GOTO_HOME_COMPANY = 30010; // 跳转回家公司
    public static final int PROTOCOL_REPORT_NAVI_MODEL = 30011; // 需要上报导航类型给autocar
    public static final int PROTOCOL_VIEW_POI = 30012; // 查看或跳转到某个POI
    public static final int PROTOCOL_FREQUENT_POIS = 30013; // 发送常去的地点给车联网
    public static final int PROTOCOL_REQUEST_AUTO_THEME = 30014; // 发送请求 图片或者动画 或者是主题
    public static final int PROTOCOL_SWITCH_AUTO_THEME = 30015; // 切换主题
    public static final int PROTOCOL_CRUISE_PLAY_TYPE = 30016; // 巡航语音播报 开始、结束
    /**
     * 99999 sits outside every hundred-block, so the version query cannot collide with a
     * functional message number.
     */
    public static final int PROTOCOL_GET_VERSION = 99999; //IPC Protocol Version
    /**
     * Declared among the 300xx entries, but its value 30435 belongs to the 304xx guidance block.
     */
    public static final int PROTOCOL_TMC_SEGMENT_TYPE = 30435;// TMC拥挤路况协议

    /**
     * Search messages occupy 30300 to 30306. Around-search (30301) is declared after along-the-way
     * search (30302), so declaration order does not follow the numbers.
     */
    public static final int PROTOCOL_KEYWORD_SEARCH = 30300; // 关键字xml检索 如：搜“银行”
    public static final int PROTOCOL_ALONG_THE_WAY_SEARCH = 30302; // 沿途搜索
    public static final int PROTOCOL_AROUNDSEARCH_SEARCH = 30301; // 周边搜索 如：搜周边“银行”
    public static final int PROTOCOL_DISTRICT_SEARCH = 30303; // 按地点搜
    public static final int PROTOCOL_HOME_COMPANY_AROUNDSEARCH_SEARCH = 30304; // 家和公司搜周边 如：搜公司周边“银行”
    public static final int PROTOCOL_SEARCH_HISTORY_DESTINATION = 30305; //电话搜历史目的地
    public static final int PROTOCOL_PAGE_JUMP_OPERATE = 30306; //跳转到下一页

    /**
     * 30400 and 30401 carry the same description, planning a route with a target point, yet they
     * are distinct numbers, so only the value tells them apart.
     */
    public static final int PROTOCOL_SPECIAL_POI_NAVI = 30400; // 带目标点规划路线
    public static final int PROTOCOL_SET_SPECIAL_POI = 30401; // 带目标点规划路线
    public static final int PROTOCOL_REQUEST_ROUTE_EX = 30402; // 请求规划路线
    public static final int PROTOCOL_ROUTE_SELECT = 30404; // 请求开始导航
    public static final int PROTOCOL_NAVI_ROUTE_PREFER = 30405; // 设置某种路线规划偏好
    public static final int PROTOCOL_NAVI_OPERA = 30406; // 导航操作类 如：退出导航
    public static final int PROTOCOL_GUIDE_INFO = 30407; // 获取当前导航信息，包括下一路口的名字、距离、下下路口的名字、距离、图片
    //前方路况提示
    public static final int PROTOCOL_FRONT_TRAFFIC_RADIO = 30408;
    public static final int PROTOCOL_MODIFY_NAVI_VIA = 30409; // 修改路线途经点
    public static final int PROTOCOL_SHARE_TRIP_BY_TEL_NUM = 30411; //分享行程
    public static final int PROTOCOL_HIGHWAY_EXIT = 30410;// 高速出口协议
    public static final int PROTOCOL_DRIVE_GAS_OIL = 30412; // 提示用户加油
    public static final int PROTOCOL_NOTIFY_TSR_INFO = 30413; //限速提示协议。提示用户注意超速

    public static final int PROTOCOL_PARK_RECOMMEND = 30416;// 停车场提示协议
    public static final int PROTOCOL_PARK_OPERA = 30417;// 停车场提示协议,用户主动选择图标
    public static final int PROTOCOL_AVOID_JAM = 30418;// 避开拥堵提示
    public static final int PROTOCOL_OIL_REMIND_OPERA = 30420;// 加油提示
    public static final int PROTOCOL_GET_SAFED_DRIVING = 30425; // 安全驾驶协议
    public static final int PROTOCOL_AVOID_JAM_OPERA = 30419;// 避开拥堵用户行为协议
    public static final int PROTOCOL_CONTINUE_NAVI = 30422; // 继续导航提示协议
    public static final int PROTOCOL_CONTINUE_NAVI_OPERA = 30423; // 继续导航用户行为协议
    public static final int PROTOCOL_SEND_MANEUVERICON = 30426; //发送路口放大图给仪表
    public static final int PROTOCOL_GET_TRAFFIC_LANE_INFO = 30424; // 获取当前车道信息
    public static final int PROTOCOL_SWITCH_AVOID_LIMIT = 30427;// 设置是否限行开关
    public static final int PROTOCOL_TRIP_REPORTER = 30430;// trip信息

	public static final int PROTOCOL_LOGIN_AUTOMOBILE = 30512;  // 车机自动登陆

    /**
     * Vehicle messages pair a request with its response on consecutive numbers: oil volume is
     * 30600 then 30601, and power status is 30602 then 30603.
     */
    public static final int PROTOCOL_Request_Oil_Volume = 30600; // 请求当前油量
    public static final int PROTOCOL_Response_Oil_Volume = 30601; // 回传当前油量
    public static final int PROTOCOL_Request_Power_Status = 30602; // 请求电源状态
    public static final int PROTOCOL_Response_Power_Status = 30603; // 回传电源状态
    public static final int PROTOCOL_GET_VEHICLE = 30604; // 获取车辆信息
    /**
     * Shares its description with PROTOCOL_GET_VEHICLE (30604); only the value distinguishes the
     * two.
     */
    public static final int PROTOCOL_REQUEST_CAR_VEHICLE = 30605;// 获取车辆信息

    /**
     * 30431 to 30434 belong to the 304xx guidance range even though they are declared after the
     * vehicle block. 30433 and 30434 share a description, one named as a request and one as a
     * notification.
     */
    public static final int PROTOCOL_SET_WIPE_STATE = 30431;// 设置是否雨刮状态
    public static final int PROTOCOL_SET_NAVI_TYPE = 30432;// 设置是否车联网导航状态
    public static final int PROTOCOL_CAMERA_STATUS_REQUEST_TYPE = 30433;//电子眼开关
    public static final int PROTOCOL_CAMERA_STATUS_NOTIFY_TYPE = 30434;//电子眼开关
    /**
     * Font size get and set use 30900 and 30901, the only 309xx numbers.
     */
    public static final int PROTOCOL_REQUEST_SYSTEM_FONT = 30900;//获取地图字号
    public static final int PROTOCOL_SET_SYSTEM_FONT = 30901;//设置地图字号

    public static final int PROTOCOL_AUTO_STATUS = 30200; // 车机端状态通知
    public static final int PROTOCOL_LOC_NMEA_INFO = 30201; // GPS导航信息

    /**
     * The account and favorites block spans 30500 to 30512 but is declared out of order, starting
     * with 30508 and 30507, so scan by value when checking for a free number.
     */
    public static final int PROTOCOL_FAVORITE_CHANGE_NOTY = 30508; // 当收藏点发生变化时(添加或者移除)通知给通知给手机
    public static final int PROTOCOL_GET_FAVORITE_POI = 30507; // 获取收藏点列表

    public static final int PROTOCOL_LOGOUT = 30504; // 退出登录
    public static final int PROTOCOL_START_LOGIN = 30510; // 开始登录
    public static final int PROTOCOL_START_UNION_LOGIN = 30511; // 开始联合登录
    public static final int PROTOCOL_Union_Login = 30506; //联合登录
    public static final int PROTOCOL_RESPONSE_LOGOUT = 30505; // 返回退出登陆结果 通知给手机
    public static final int PROTOCOL_FAVORITE_ANY_POI = 30509; // 收藏任意POI
    public static final int PROTOCOL_ACTIVE_REQUEST_BING = 30500; // 激活账号需要绑定手机号,回传例子
    public static final int PROTOCOL_ACTIVE_RESPONSE_BIND = 30501; // 激活账号需要绑定手机号,回传例子
    public static final int PROTOCOL_INACTIVE_RESPONSE_BIND = 30503; // 非激活账号需要绑定手机,回传例子
    public static final int PROTOCOL_INACTIVE_CONFIRM_NEED_BING = 30502; // 非激活账号需要绑定手机,回传例子
}
