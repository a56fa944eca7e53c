package com.neusoft.nts.ecarxnavsdk;

import com.neusoft.na.ocservice.PoiInfo;
import com.neusoft.na.ocservice.RouteInfo;

import java.util.List;

/**
 * 阐述：获取算路数据返回结果
 */

public interface IAPIGetRouteInfoCallBack {
    /**
     * 阐述：获取算路数据的返回结果
     * @param resultCode ： 获取算路数据结果，0：成功  >0：失败
     * @param startPoi ： 起点信息
     * @param endPoi ： 终点信息
     * @param planResult ：算路数据
     * @param vias : 途经点信息
     */
    public void getRouteInfoResult(int resultCode, PoiInfo startPoi,PoiInfo endPoi,List<RouteInfo> planResult,List<PoiInfo> vias);
}
