/*
 * Holds int codes for navigation operation actions; 0 cancels guidance.
 */
package com.autonavi.amapauto.protocol.model.item;

public class NaviOperaActionType {

    /**
     * 取消导航
     */
    public static final int CANCEL_GUIDING = 0;
}
