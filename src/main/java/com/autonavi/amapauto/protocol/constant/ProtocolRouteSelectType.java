/*
 * Route choice codes: 0 starts navigation, while 1 to 3 select the first, second or third route.
 */
package com.autonavi.amapauto.protocol.constant;

public class ProtocolRouteSelectType {
    public static final int START_NAVI = 0;  //开始导航
    public static final int SELECT_FIRST_ROUTE = 1;
    public static final int SELECT_SECOND_ROUTE = 2;
    public static final int SELECT_THIRD_ROUTE = 3;

}
