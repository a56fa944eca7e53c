/*
 * Map feature calls: set the default route plan strategy, list the supported features, and set a
 * feature's running state from a MapFeatureParam.
 */
package com.jallatec.navi.service;

import com.jallatec.navi.callback.ResultCallback;
import com.jallatec.navi.info.MapFeaturesInfo;
import com.jallatec.navi.model.ResultInfo;
import com.jallatec.navi.request.MapFeatureParam;

public interface MapFeatureService {
    /**
     * <p>函数名</p>
     * setRoutePlanStrategy
     * <p>接口说明</p>
     * 设置默认算路方案
     */
    void setRoutePlanStrategy(int strategy, ResultCallback<ResultInfo> callback);

    /**
     * Takes no arguments besides the callback; results come back as MapFeaturesInfo through
     * onSuccess, not as a return value.
     */
    void getMapSupportedFeatures(ResultCallback<MapFeaturesInfo> callback);

    void setMapFeaturesRunningState(MapFeatureParam para, ResultCallback<ResultInfo> callback);
}
