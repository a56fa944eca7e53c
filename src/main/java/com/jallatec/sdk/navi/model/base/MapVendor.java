/*
 * Integer codes for map vendors, one constant per vendor; codes 0 to 6 run consecutively, while
 * DEFAULT_MAP sits apart at 10.
 */
package com.jallatec.sdk.navi.model.base;

/**
 * 地图厂商常量
 */
public class MapVendor {
	public static final int AMAP = 0;
	public static final int BAIDU = 1;
	public static final int TECENT = 2;
	public static final int EASY_CONN = 3;
	public static final int NEUSOFT_MALAYSIA = 4;
	public static final int JALLATEC_MAP = 5;
	public static final int WECAR_MAP = 6;
	public static final int DEFAULT_MAP = 10;
}
