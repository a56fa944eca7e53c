package com.neusoft.nts.ecarxnavsdk;

/**
 * 阐述：获取整体路况信息
 */

public interface IAPIGetTrafficSummaryInfocCallBack {

    /**
     * 阐述：获取整体路况信息的结果
     * @param resultCode ：获取整体路况信息结果，0：成功  >0：失败
     * @param trafficSummaryInfo ：返回获取路况信息
     */
    public void getTrafficSummaryInfoResult(int resultCode, String trafficSummaryInfo);
}
