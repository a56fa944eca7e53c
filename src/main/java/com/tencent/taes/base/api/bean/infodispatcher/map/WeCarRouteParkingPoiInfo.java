/*
 * Parking-lot data for a route waypoint or destination, with price text and two integer fields
 * that start at -1 until real values are set.
 */
package com.tencent.taes.base.api.bean.infodispatcher.map;

/**
 * 途径和目的地的停车场数据。
 */
public class WeCarRouteParkingPoiInfo extends WeCarRoutePoiNode {

    /**
     * 停车费用
     */
    public String parkingPrice;

    /**
     * 支持页面上，用额外显示语义化的数据用
     */
    public String richInfo;

    /**
     * 停车场类型。
     * -1代表数据没有或不准确。
     */
    public int parkingType = -1;

    /**
     * 停车场剩余车位
     * -1代表数据没有或不准确。
     **/
    public int remainParkingSpaces = -1;

    /**
     * The fields are public, so these accessors are not the only way to read or change them.
     */
    public String getParkingPrice() {
        return parkingPrice;
    }

    public void setParkingPrice(String parkingPrice) {
        this.parkingPrice = parkingPrice;
    }

    public int getParkingType() {
        return parkingType;
    }

    public void setParkingType(int parkingType) {
        this.parkingType = parkingType;
    }

    public int getRemainParkingSpaces() {
        return remainParkingSpaces;
    }

    /**
     * Stores any int without checks, so callers must pass -1 themselves to mark an unknown count.
     */
    public void setRemainParkingSpaces(int remainParkingSpaces) {
        this.remainParkingSpaces = remainParkingSpaces;
    }
}
