/*
 * Integer navigation-status codes, one per state, running contiguously from TYPE_INVALID = -1 to
 * TYPE_COMMUTE = 5, with TYPE_NORMAL at 0.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl;

public interface NDLConstants$NaviStatus {
    int TYPE_INVALID = -1;
    int TYPE_NORMAL  = 0;

    //
    // 实时导航
    //
    int TYPE_NAVI_REAL      = 1;

    //
    // 模拟导航
    //
    int TYPE_NAVI_SIMULATED = 2;

    //
    // 轻导航
    //
    int TYPE_NAVI_LIGHT     = 3;

    /**
     * 巡航状态
     */
    int TYPE_CRUISE         = 4;

    /**
     * 通勤导航
     */

    int TYPE_COMMUTE        =5;
}
