/*
 * Read-only contract for a navigation point carrying a title, longitude and latitude, plus its
 * sender and message id.
 */
package com.jallatec.sdk.navi.entitys;

public interface INaviInfo {

    /**
     * 获取POI名称。
     */
    public String getTitle();

    /**
     * 经度。
     */
    public double getLongitude();

    /**
     * 纬度。
     */
    public double getLatitude();

    /**
     * 获取发送人。
     */
    public String getSender();

    /**
     * 获取消息id。
     */
    public String getMessageID();
}
