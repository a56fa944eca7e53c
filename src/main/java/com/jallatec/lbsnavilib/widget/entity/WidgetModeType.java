/*
 * Groups plain int constants for widget modes, so callers can pass any int. Values run 0x00 to
 * 0x05 and then jump to 0x65 through 0x68 for the push and quick-operation variants.
 */
package com.jallatec.lbsnavilib.widget.entity;

public class WidgetModeType {
    //初始状态
    public static final int INIT = 0x00;
    //正在导航
    public static final int GUIDING = 0x01;
    //巡航中
    public static final int CRUISE = 0x02;
    //推送消息
    public static final int PUSH_MSG = 0x03;
    //已经到达目的地
    public static final int ARRIVED_DEST = 0x04;
    //指南针
    public static final int COMPASS = 0x05;
    //回家公司推送消息
    public static final int PUSH_MSG_HOMECOMPANY = 0x65;
    //推送消息带倒计时
    public static final int PUSH_MSG_COUNTDOWN = 0x66;
    //推送消息不带倒计时
    public static final int PUSH_MSG_WITHOUT_COUNTDOWN = 0x67;
    //快捷操作
    public static final int QUICK_OPERATION = 0x68;
}
