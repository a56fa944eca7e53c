/*
 * Groups a POI type, an action type and the callback that receives route-plan results.
 */
package com.tencent.taes.jallatec.vo;

import com.jallatec.navi.callback.ResultCallback;
import com.jallatec.navi.info.RoutePlanInfo;


public class RequestSpecialPoi {

    public int poiType;
    public int actionType;
    public ResultCallback<RoutePlanInfo> callback;
}
