package com.jallatec.sdk.lbs;

import java.util.List;

/**
 * Receives results of geofence add and remove calls, plus the enter, leave and stay events for
 * each fence.
 */
public interface GeoFenceEventListener {
    /**
     * 添加围栏失败：添加非法围栏
     * @param code 错误码
     * @param msg 错误码相关消息
     */
    void addGeoFenceFail(int code, String msg);

    /**
     * 添加围栏成功：添加合法围栏, 并获取即时状态
     * @param geoFenceList 添加合法围栏后该围栏的事件（status）
     */
    void addGeoFenceSucceed(List<GeoFence> geoFenceList);

    /**
     * 移除围栏成功：移除合法围栏
     */
    void removeGeoFenceSucceed();

    /**
     * 移除围栏失败：移除非法围栏
     * @param code 错误码
     * @param msg 错误码相关消息
     */
    void removeGeoFenceFail(int code, String msg);

    /**
     * 停留在围栏的事件回调
     * @param geoFence 停留在的围栏
     */
    void stayedGeoFence(GeoFence geoFence);

    /**
     * 进入围栏的事件回调
     * @param geoFence 进入的围栏
     */
    void intoGeoFence(GeoFence geoFence);

    /**
     * 离开围栏的事件回调
     * @param geoFence 离开的围栏
     */
    void leaveGeoFence(GeoFence geoFence);
}
