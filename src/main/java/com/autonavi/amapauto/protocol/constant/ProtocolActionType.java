/*
 * Integer action codes: 0 plans a route, 1 starts navigation, 2 does nothing.
 */
package com.autonavi.amapauto.protocol.constant;

public class ProtocolActionType {
    public static final int ACTION_TYPE_ROUTE = 0;// 规划路线
    public static final int ACTION_TYPE_START_NAVI = 1;// 开始导航
    public static final int ACTION_TYPE_NULL = 2;// 无操作
}
