/*
 * Sends route-strategy, feature-query and feature-state requests as JSON through the inherited
 * sendRequest. Each request is paired with a CallbackInfo that holds the caller's callback and the
 * response model class. On a rejected input or an exception it sets an immediate result code
 * (10028 or 10030) and still calls sendRequest with the payload built so far.
 */
package unnamed;

import com.autonavi.amapauto.mapsdk.model.BaseResponseModel;
import com.autonavi.amapauto.mapsdk.model.MapFeaturesSupported80166Impl;

import com.jallatec.navi.callback.ResultCallback;
import com.jallatec.navi.info.MapFeaturesInfo;
import com.jallatec.navi.model.ResultInfo;
import com.jallatec.navi.request.MapFeatureParam;
import com.jallatec.navi.service.MapFeatureService;

import org.json.JSONObject;

public class MapSettingsHandler extends RequestSender implements MapFeatureService {

    @Override
    public void setRoutePlanStrategy(int routePlanStrategy, ResultCallback<ResultInfo> iMapApiCallback) {
        JSONObject jsonObject = new JSONObject();
        CallbackInfo ssb = new CallbackInfo(30405, iMapApiCallback, BaseResponseModel.class);
        try {
            // Strategy 2 gives {-1, 13}, written as strategy -1 and newStrategy 13, and strategy
            // -1 gives {-1, -100}. Any value other than 1 to 6 or -1 gives null and is rejected
            // with an empty payload.
            int[] strategyMap = RouteStrategyMapper.toStrategyArray(routePlanStrategy);
            if(strategyMap == null){
                ssb.setImmediateResult(10028);
                AutoMapLogger.logRequest("setRoutePlanStrategy", 30405, "routePlanStrategy："+routePlanStrategy);
                sendRequest(30405, jsonObject, ssb);
                return;
            }
            jsonObject.put("strategy", strategyMap[0]);
            jsonObject.put("newStrategy", strategyMap[1]);
            AutoMapLogger.logRequest("setRoutePlanStrategy", 30405, "jsonObject："+jsonObject.toString());
            sendRequest(30405, jsonObject, ssb);
        }catch (Exception e){
            e.printStackTrace();
            AutoMapLogger.logError("setRoutePlanStrategy", e.getMessage());
            ssb.setImmediateResult(10030);
            sendRequest(30405, jsonObject, ssb);
        }
    }

    @Override
    public void getMapSupportedFeatures(ResultCallback<MapFeaturesInfo> iMapApiCallback) {
        JSONObject jsonObject = new JSONObject();
        CallbackInfo ssb = new CallbackInfo(80166, iMapApiCallback, MapFeaturesSupported80166Impl.class);
        try {
            AutoMapLogger.logRequest("getMapSupportedFeatures", 80166, " iMapAPICallback:" + iMapApiCallback);
            // The feature query takes no caller input, and requestType is always 0.
            jsonObject.put("requestType", 0);
            sendRequest(80166, jsonObject, ssb);
        }catch (Exception e){
            e.printStackTrace();
            AutoMapLogger.logError("getMapSupportedFeatures", e.getMessage());
            ssb.setImmediateResult(10030);
            sendRequest(80166, jsonObject, ssb);
        }
    }
    @Override
    public void setMapFeaturesRunningState(MapFeatureParam mapFeatureParam, ResultCallback<ResultInfo> resultCallback) {
        CallbackInfo ssb = new CallbackInfo(80168,  resultCallback, BaseResponseModel.class);
        JSONObject jsonObject = new JSONObject();
        try {
            // A null mapFeatureParam throws on this logging line before anything is put, so the
            // request goes out with an empty payload and result 10030.
            AutoMapLogger.logRequest("setMapFeaturesRunningState", 80168, " requestMode:" + mapFeatureParam.getFeatureId() + " iMapAPICallback:" + resultCallback);

            // featureId is forwarded as setNavifunc without range checks.
            jsonObject.put("setNavifunc",mapFeatureParam.getFeatureId());
            sendRequest(80168, jsonObject, ssb);
        }catch (Exception e){
            e.printStackTrace();
            AutoMapLogger.logError("getMapSupportedFeatures", e.getMessage());
            ssb.setImmediateResult(10030);
            sendRequest(80168, jsonObject, ssb);
        }
    }

}
