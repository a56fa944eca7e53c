/*
 * Extends the navigation protocol ID table with inner IDs, each defined as an offset added to
 * INNER_NAVI_PROTOCOL_FIRST. isInnerProtocol classifies any ID as inner or public with a single
 * comparison against that base. Models in this package tag themselves with these constants through
 * setProtocolID.
 */
package com.jallatec.lbsnavilib.widget.entity;

import com.jallatec.sdk.navi.model.base.NaviProtocolID;

public class ExNaviProtocolID extends NaviProtocolID {

    /**
     * The comparison is strict, so INNER_NAVI_PROTOCOL_FIRST itself counts as public. E.g.
     * INNER_NAVI_NTF_WIDGET_ARRIVED_DEST is 0x1388 + 0x8 = 0x1390, which is above 0x1388, so it
     * returns true; any ID of 0x1388 or less returns false.
     */
    public static boolean isInnerProtocol(int protocolId){
        //大于公开版本定义协议的协议为内部协议，其余为公开协议
        if (protocolId > INNER_NAVI_PROTOCOL_FIRST) {
            return true;
        }
        return false;
    }

    /**
     * Holds the same value as INNER_NAVI_PROTOCOL_FIRST, so isInnerProtocol classifies this ID as
     * public, since it does not exceed that base.
     */
    public static final int INNER_NAVI_PROTOCOL_VERSION = 0x1388;
    /**
     * Every inner ID below adds its offset to this base. Changing it shifts all of them together
     * with the boundary used by isInnerProtocol.
     */
    public static final int INNER_NAVI_PROTOCOL_FIRST = 0x1388;

    /**
     * Offsets from 0x3E8 upward hold the widget click and request IDs. This first one resolves to
     * 0x1388 + 0x3E8 = 0x1770.
     */
    public static final int INNER_WIDGE_CLICK_GO_HOME = INNER_NAVI_PROTOCOL_FIRST + 0x3E8; // 回家
    public static final int INNER_WIDGE_CLICK_GO_COMPANY = INNER_NAVI_PROTOCOL_FIRST + 0x3E9; // 去公司
    public static final int INNER_WIDGE_CLICK_GO_OIL = INNER_NAVI_PROTOCOL_FIRST + 0x3EA; // 加油
    public static final int INNER_WIDGE_CLICK_LAUNCH_MAP = INNER_NAVI_PROTOCOL_FIRST + 0x3EB; // 启动地图
    public static final int INNER_WIDGE_CLICK_STOP_NAVI = INNER_NAVI_PROTOCOL_FIRST + 0x3EC; // 结束导航
    public static final int INNER_WIDGE_CLICK_SEARCH_DEST = INNER_NAVI_PROTOCOL_FIRST + 0x3ED; // 搜索目的地
    public static final int INNER_WIDGE_CLICK_PUSH_MSG_HANDLE = INNER_NAVI_PROTOCOL_FIRST + 0x3EE;// 立即处理
    public static final int INNER_WIDGE_CLICK_PUSH_MSG_CANCEL = INNER_NAVI_PROTOCOL_FIRST + 0x3EF;// 推送消息取消
    public static final int INNER_WIDGE_CLICK_ARRIVED_DEST_CANCEL = INNER_NAVI_PROTOCOL_FIRST + 0x3F0;// 可到达取消
    public static final int INNER_WIDGE_REQ_REFRESH = INNER_NAVI_PROTOCOL_FIRST + 0x3F1;// 内部通知刷新卡片
    public static final int INNER_WIDGET_SHOW_PUSH_MSG_FEEDBACK = INNER_NAVI_PROTOCOL_FIRST + 0x3F2;// 显示推送消息反馈
    public static final int INNER_NOTIFICATION_PUSH_MSG_NAVI = INNER_NAVI_PROTOCOL_FIRST + 0x3F3;// 通知栏通知导航前去
    /**
     * Offset 0x3F4, between this constant and the previous one, belongs to
     * INNER_NAVI_NTF_LAST_MILE, which is declared further down.
     */
    public static final int INNER_CLICK_LAST_MILE_NAVI = INNER_NAVI_PROTOCOL_FIRST + 0x3F5;// 点击LastMile导航
    /**
     * Offset 0x3F6 is not used by any constant in this class.
     */
    public static final int INNER_WIDGE_PUSH_MSG_TIMEOUT = INNER_NAVI_PROTOCOL_FIRST + 0x3F7;// 推送超时取消
    public static final int INNER_WIDGE_ARRIVED_DEST_TIMEOUT = INNER_NAVI_PROTOCOL_FIRST + 0x3F8;// 到达超时取消
    /**
     * DebugLogModel's public constructor sets this ID on every instance it builds.
     */
    public static final int INNER_OPEN_DEBUG_LOG = INNER_NAVI_PROTOCOL_FIRST + 0x3F9;// 打开调试日志
    public static final int INNER_WIDGET_CLICK_GO_QUICKOPERATION = INNER_NAVI_PROTOCOL_FIRST + 0x3FA;// 启动快捷操作界面
    public static final int INNER_WIDGET_CLICK_EXIT_QUICKOPERATION = INNER_NAVI_PROTOCOL_FIRST + 0x3FB;// 退出快捷操作界面
    public static final int INNER_WIDGET_CLICK_GO_CHARGE = INNER_NAVI_PROTOCOL_FIRST + 0x3FC;// 去充电站
    public static final int INNER_WIDGET_CLICK_GO_RESTAURANT = INNER_NAVI_PROTOCOL_FIRST + 0x3FD;// 去餐馆
    public static final int INNER_WIDGET_CLICK_GO_PARKING = INNER_NAVI_PROTOCOL_FIRST + 0x3FE;// 去停车场
    public static final int INNER_WIDGET_CLICK_VR_SEARCH = INNER_NAVI_PROTOCOL_FIRST + 0x3FF;// 语音搜索
    public static final int INNER_WIDGET_ENTER_COMMUTE_MODE = INNER_NAVI_PROTOCOL_FIRST + 0x400;// 进入通勤模式
    public static final int INNER_WIDGET_EXIT_COMMUTE_MODE = INNER_NAVI_PROTOCOL_FIRST + 0x401;// 退出通勤模式
    public static final int INNER_WIDGET_MUTE_STATE_CHANGED = INNER_NAVI_PROTOCOL_FIRST + 0x402;// 静音状态改变
    public static final int INNER_WIDGET_CLICK_MUTE = INNER_NAVI_PROTOCOL_FIRST + 0x403;// 点击静音
    public static final int INNER_WIDGET_OPTIONS_CHANGED = INNER_NAVI_PROTOCOL_FIRST + 0x404;// 设置改变
    public static final int INNER_WIDGET_CLICK_ENTER_COMPASS = INNER_NAVI_PROTOCOL_FIRST + 0x405;// 进入罗盘模式
    public static final int INNER_WIDGET_CLICK_EXIT_COMPASS = INNER_NAVI_PROTOCOL_FIRST + 0x406;// 退出罗盘模式
    /**
     * CompassModel uses this as its protocol ID when constructed without a source model.
     */
    public static final int INNER_WIDGET_COMPASS_LOCATION_CHANGED = INNER_NAVI_PROTOCOL_FIRST + 0x407;// 罗盘模式下位置改变
    public static final int INNER_WIDGET_APP_CONFIG = INNER_NAVI_PROTOCOL_FIRST + 0x408;// Widget应用配置
    public static final int INNER_LAUNCHER_CARD_NAVI = INNER_NAVI_PROTOCOL_FIRST + 0x409;// 卡片导航
    /**
     * The small offsets 0x1 to 0xA form the notification group and are declared out of numeric
     * order. Check the whole class for clashes before choosing a new offset.
     */
    public static final int INNER_NAVI_NTF_TBT_ICON_CHANGED = INNER_NAVI_PROTOCOL_FIRST + 0x4; //转向信息变化
    public static final int INNER_NAVI_NTF_ROAD_CONDITION_CHANGED = INNER_NAVI_PROTOCOL_FIRST + 0x3;//路况变化
    public static final int INNER_NAVI_NTF_GUIDING_INFO_CHANGED = INNER_NAVI_PROTOCOL_FIRST + 0x1; //引导信息变化
    public static final int INNER_NAVI_NTF_WIDGET_MODE_CHANGED = INNER_NAVI_PROTOCOL_FIRST + 0x2; //卡片模式变化
    public static final int INNER_NAVI_NTF_LANE_INFO_CHANGED = INNER_NAVI_PROTOCOL_FIRST + 0x5; //车道信息变化
    public static final int INNER_NAVI_NTF_SPEED_CAMERA_CHANGED = INNER_NAVI_PROTOCOL_FIRST + 0x6; //电子眼改变
    public static final int INNER_NAVI_NTF_WIDGET_LOCATION_CHANGED = INNER_NAVI_PROTOCOL_FIRST + 0x7;// 位置变化
    /**
     * ArrivedDestModel sets this ID when constructed without a source model.
     */
    public static final int INNER_NAVI_NTF_WIDGET_ARRIVED_DEST = INNER_NAVI_PROTOCOL_FIRST + 0x8; //到达
    public static final int INNER_NAVI_NTF_WIDGET_PUSH = INNER_NAVI_PROTOCOL_FIRST + 0x9; //推送
    public static final int INNER_NAVI_NTF_DEST_CHANGED = INNER_NAVI_PROTOCOL_FIRST + 0xA; //目的地变化
    public static final int INNER_NAVI_NTF_LAST_MILE = INNER_NAVI_PROTOCOL_FIRST + 0x3F4;// lastMile
    /**
     * DestChangedModel's public constructor uses this ID, not INNER_NAVI_NTF_DEST_CHANGED at
     * offset 0xA. From here on, offsets 0x40A to 0x418 are declared out of order: 0x40F and 0x40E
     * come before 0x40B to 0x40D, and 0x412 to 0x414 come before 0x410 and 0x411.
     */
    public static final int INNER_NAVI_NTF_DEST_CHANGED_NAVI = INNER_NAVI_PROTOCOL_FIRST + 0x40A; //导航目的地变化
    public static final int INNER_DEFAULTMAP_CHANGED = INNER_NAVI_PROTOCOL_FIRST + 0x40F; //默认地图变化
    public static final int INNER_NAVI_NTF_POI_NAVI = INNER_NAVI_PROTOCOL_FIRST + 0x40E; //前往点
    public static final int INNER_WIDGET_CLICK_GO_HOTEL = INNER_NAVI_PROTOCOL_FIRST + 0x40B;// 去酒店
    public static final int INNER_WIDGET_HISTORY_DESTINATION_POI = INNER_NAVI_PROTOCOL_FIRST + 0x40C;// 历史目的地POI选择
    public static final int INNER_WIDGET_WASH_CAR_CLICK = INNER_NAVI_PROTOCOL_FIRST + 0x40D;// 选择洗车店
    public static final int INNER_EXITMAP_DIALOG_SHOW = INNER_NAVI_PROTOCOL_FIRST + 0x412;//退出地图弹窗显示
    public static final int INNER_EXITMAP_DIALOG_CLICKED_CANCEL = INNER_NAVI_PROTOCOL_FIRST + 0x413;//点击退出地图弹窗的取消按钮
    public static final int INNER_EXITMAP_DIALOG_CLICKED_OPEN = INNER_NAVI_PROTOCOL_FIRST + 0x414;//点击退出地图弹窗的前往按钮
    public static final int INNER_SWITCH_DEFAULTMAP_CANCEL = INNER_NAVI_PROTOCOL_FIRST + 0x410;//切换默认地图取消
    public static final int INNER_SWITCH_DEFAULTMAP_SUCCESS = INNER_NAVI_PROTOCOL_FIRST + 0x411;//切换默认地图成功
    public static final int INNER_NAVI_NEED_SHOW_MAP_VIEW = INNER_NAVI_PROTOCOL_FIRST + 0x415;//是否显示地图
    public static final int INNER_WIDGET_SHOW_MAP_VIEW_CHANGED = INNER_NAVI_PROTOCOL_FIRST + 0x416;//显示状态变化
    public static final int INNER_WIDGET_SHOW_NAVI_TRIP_REPORT = INNER_NAVI_PROTOCOL_FIRST + 0x417;//显示TRIP REPORT
    /**
     * This is the highest offset in use, giving 0x1388 + 0x418 = 0x17A0, so a new ID appended
     * after it would take offset 0x419.
     */
    public static final int INNER_SHOW_NAVIGATION_CONTINUE_NOTIFICATOIN = INNER_NAVI_PROTOCOL_FIRST + 0x418; //恢复导航
}
