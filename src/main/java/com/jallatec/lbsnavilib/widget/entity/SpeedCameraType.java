package com.jallatec.lbsnavilib.widget.entity;

/**
 * 电子眼信息数据
 */
public class SpeedCameraType {

    /**
     * 限速电子眼
     */
    public static final int SPEED_LIMIT_CAMERA = 0;

    /**
     * 监控电子眼
     */
    public static final int SURVEILLANCE_CAMERA = 1;

    /**
     * 闯红灯电子眼
     */
    public static final int REDLIGHT_CAMERA = 2;

    /**
     * 违章电子眼（道口电子眼）
     */
    public static final int VIOLATION_CAMERA = 3;

    /**
     * 公交车道电子眼
     */
    public static final int BUS_LANE_CAMERA = 4;

    /**
     * 应急车道电子眼
     */
    public static final int EMERGENCY_LANE_CAMERA = 5;

    /**
     * 连续测速电子眼
     */
    public static final int CONTINUOUS_CAMERA = 6;

    /**
     * 非机动车道电子眼
     */
    public static final int NON_MOTOR_VEHICLE_LANE_CAMERA = 7;

    /**
     * 二合一道路交叉口电子眼
     */
    public static final int CONFLUENCE_INTERSECTION_CAMERA = 103;

    /**
     * hov车道电子眼
     */
    public static final int HOV_CAMERA = 104;

    /**
     * 区间测速电子眼
     */
    public static final int INTERVAL_SPEED_CAMERA = 107;

    /**
     * 区间测速开始电子眼
     */
    public static final int INTERVAL_SPEED_CAMERA_ENTER = 105;

    /**
     * 区间测速结束电子眼
     */
    public static final int INTERVAL_SPEED_CAMERA_PROLAPSE = 106;

}
