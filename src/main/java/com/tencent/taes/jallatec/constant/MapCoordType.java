/*
 * String names for four coordinate systems; each constant's value equals its own name.
 */
package com.tencent.taes.jallatec.constant;

public interface MapCoordType {
    /**
     * 百度经纬度坐标
     */
    String BD09LL = "BD09LL";
    /**
     * 百度墨卡托坐标
     */
    String BD09MC = "BD09MC";
    /**
     * 国测局加密坐标
     */
    String GCJ02 = "GCJ02";
    /**
     * GPS坐标
     */
    String WGS84 = "WGS84";
}
