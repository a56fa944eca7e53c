/*
 * Callback that receives the next exit's index, direction, name, id and distance.
 */
package com.neusoft.nts.ecarxnavsdk;

/**
 * 阐述：获取下一路口出口信息回调
 */

public interface IAPIGetHighwayExitInfo {

    void getHighwayExitInfoResult(int resultCode, int exitIndex, String direction, String exitName, long exitId, long exitDistance);
}
