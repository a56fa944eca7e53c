package com.neusoft.nts.ecarxnavsdk;

import com.neusoft.na.ocservice.PoiInfo;

import java.util.List;

/**
 * 阐述：获取历史目的地列表返回结果
 */

public interface IAPIGetHistoryPoisCallBack {
    /**
     * 阐述：获取历史目的地列表的返回结果。
     * @param resultCode ：历史目的地列表搜索结果，0：成功  >0：失败
     * @param poiInfoList：获取历史目的地列表返回的结果信息。如果返回错误，返回null
     */
    public void getHistoryPoisResult(int resultCode, List<PoiInfo> poiInfoList);
}
