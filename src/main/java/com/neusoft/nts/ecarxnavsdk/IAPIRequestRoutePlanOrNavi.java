/*
 * Callback through which requestRoutePlanOrNavi returns a result code and the planned routes.
 */
package com.neusoft.nts.ecarxnavsdk;

import com.neusoft.na.ocservice.RouteInfo;

import java.util.List;

/**
 * 阐述：路径规划返回结果
 */

public interface IAPIRequestRoutePlanOrNavi {
    public void requestRoutePlanOrNaviResult(int resultCode, List<RouteInfo> planResult);
}
