package com.jallatec.sdk.navi.entitys;

/**
 * Constants keep their declared order. Inserting or reordering shifts every later ordinal(), so
 * append new icons after KEEP_DIRECTION_AROUND.
 */
public enum TurnInfoIcon {
    VEHICLE_SELF, // 车辆本身
    TURN_LEFT, // 左转
    TURN_RIGHT, // 右转
    LEFT_FRONT, // 向左前方行驶
    RIGHT_FRONT, // 向右前方行驶
    LEFT_REAR, // 向左后方行驶
    RIGHT_REAR, // 向右后方行驶
    TURN_LEFT_TO_TURN_AROUND, // 左转调头
    FORWARD, // 直行
    THE_WAYPOINT_IS_REACHED, // 到达途经点
    INTO_THE_ROUNDABOUT, // 进入环岛
    OUT_OF_THE_ISLAND, // 离开环岛
    REACH_THE_SERVICE_AREA, // 到达服务区
    REACH_THE_TOLL_STATION, // 到达收费站
    REACH_THE_DESTINATION, // 到达目的地
    ENTER_THE_TUNNEL, // 进入隧道
    INTO_THE_LEFT_ROUNDABOUT, // 进入左环岛
    OUT_OF_THE_LEFT_ISLAND, // 离开左环岛
    TURN_RIGHT_TO_TURN_AROUND, // 右转调头
    KEEP_DIRECTION_AROUND; // 保持方向
}
