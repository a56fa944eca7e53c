package com.neusoft.nts.ecarxnavsdk;

/**
 * 阐述：收取前方路况信息返回结果
 */

public interface IAPIGetFrontTrafficCallBack {
    /**
     * 阐述：收取前方路况信息返回结果
     * @param resultCode ：收取前方路况信息结果，0：成功  >0：失败
     * @param trafficInfo ：收取前方路况信息返回的结果信息。如果返回成功，接收前方路况信息为实际获取的前方路况信息。如果返回错误，收取前方路况信息为null
     */
    public void getFrontTrafficResult(int resultCode, String trafficInfo);
}
