package com.autonavi.amapauto.protocol.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops this annotation from the class file. The int members are still
 * compile-time constants and are inlined into every caller, so changing a value means recompiling
 * all users.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ProtocolAutoStatusType{
    int ROUTE_VIEW_IN = 0;// 路线视图初始化
    int ROUTE_VIEW_OUT = 1;// 路线视图退出
    int TRAFFIC_VIEW_IN = 2;// 进入路况详情
    int TRAFFIC_VIEW_OUT = 3;// 退出路况详情
    int LOGIN_SUCCESS = 5; // 登录成功
    int LOGOUG_SUCCESS = 6; // 退出登录成功
    int APP_START = 7; // 应用启动
    int APP_START_FINISH = 8; // 应用启动完成
    int APP_FINISH = 9; // 应用退出
    int APP_FOREGROUND = 10; // 应用前台
    int APP_BACKGROUND = 11; // 应用后台
    int APP_ACTIVE = 12; // 应用激活
    int ROUTE_START = 13; // 路线计算开始
    int ROUTE_SUCCESS = 14; // 路线计算成功
    int ROUTE_FAILED = 15; // 路线计算失败
    int GUIDE_START = 16; // 模拟导航开始or真实导航开始
    int GUIDE_STOP = 17; // 模拟导航结束or真实导航结束
    int ARRIVE_DESTINATION = 18; // 真实导航到达终点提示信息
    int ZOOM_OUT = 19; // 缩小
    int ZOOM_IN = 20; // 放大
    int ZOOM_MAX = 21; // 达到最大等级之后执行放大操作
    int ZOOM_MIN = 22; // 达到最小等级之后执行缩小操作
    int TMC_ON = 23; // TMC 打开
    int TMC_OFF = 24; // TMC关闭
    int CAR_UP_3D = 25; // 3D车头朝上
    int NORTH_UP_2D = 26; // 2D 正北朝上
    int CAR_UP_2D = 27; // 2D车头朝上
    int CRUISE_START = 28; // 巡航开始
    int CRUISE_STOP = 29; // 巡航结束
    int SWITCH_DAY_MODE = 30; // 白天模式
    int SWITCH_NIGHT_MODE = 32; // 黑夜模式
    int SIMULATE_GUIDE_START = 33; // 开始模拟导航
    int SIMULATE_GUIDE_PAUSE = 34; // 暂停模拟导航
    int SIMULATE_GUIDE_STOP = 35; // 结束模拟导航
    int DESTINATION_PARKING_DIALOG_UNOPTIONAL_STATE = 36; //到达目的地停车
    int AVOID_JAM_DIALOG_UNOPTIONAL_STATE = 37; //是否需要避开前方拥堵
    int OIL_DIALOG_UNOPTIONAL_STATE = 38; //加油提示
    int CONTINUE_NAVI_UNOPTIONAL_STATE = 39; //是否需要继续导航
    int PERMANENT_MUTE_ON = 40; //用户设置静音
    int MUTE_OFF = 41; //静音状态终止
    int TEMPORARY_MUTE_ON = 42; //临时静音
    /**
     * Values are not contiguous: 4 and 31 are unused and this one jumps to 116, so they cannot
     * size or index an array.
     */
    int DASHBOARD_FIRST_DRAW = 116; // 仪表首次绘制输出
}
