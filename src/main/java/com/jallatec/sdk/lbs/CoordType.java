/*
 * Lists coordinate systems that fence points can be given in, each tied to a fixed int code from 1
 * to 8 that getType returns.
 */
package com.jallatec.sdk.lbs;

public enum CoordType {
    /** 高德坐标系 **/
    GAODE(1),
    /** 百度坐标系  **/
    BAIDU(2),
    /** mapbar坐标系  **/
    MAPBAR(3),
    /** mapabc坐标系  **/
    MAPABC(4),
    /** sosomap坐标系  **/
    SOSOMAP(5),
    /** aliyun坐标系  **/
    ALIYUN(6),
    /** google坐标系  **/
    GOOGLE(7),
    /** GPS原始坐标系 **/
    GPS(8),
    ;

    private int type;

    private CoordType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
