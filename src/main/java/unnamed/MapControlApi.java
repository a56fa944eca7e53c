/*
 * Turns map-control calls from the MapService interface into numbered requests sent through the
 * inherited sendRequest or sendRequestText. Each request is paired with a CallbackInfo that holds
 * the request number, the caller's callback and the model class named for the reply. Most methods
 * build a small flat JSONObject, and several reuse request 30000, telling the cases apart by
 * actionType. Methods with a try block create the CallbackInfo before it. If building fails, they
 * log the error, preset 10030 on that same CallbackInfo and still send the request with whatever
 * JSON was built. Some methods preset 10000 before a normal send, and rejected input presets
 * 10028.
 */
package unnamed;

import android.text.TextUtils;

import com.autonavi.amapauto.mapsdk.model.BaseResponseModel;
import com.autonavi.amapauto.mapsdk.model.LocationInfoModel30002Impl;
import com.autonavi.amapauto.mapsdk.model.TrafficSummaryInfoModel30003Impl;
import com.jallatec.navi.callback.ResultCallback;
import com.jallatec.navi.model.ResultInfo;
import com.jallatec.navi.info.GeoDecodeInfo;
import com.jallatec.navi.info.TrafficSummaryInfo;
import com.jallatec.navi.request.KeywordSearchParam;
import com.jallatec.navi.service.MapService;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Declares no fields. Every method builds its payload and CallbackInfo as locals, so calls on one
 * instance share nothing defined here.
 */
public class MapControlApi extends RequestSender implements MapService {

    @Override
    public void launchMap(ResultCallback<ResultInfo> iMapAPICallback) {
        AutoMapLogger.logRequest("launchMap", 80044);
        CallbackInfo callbackInfo = new CallbackInfo(80044, iMapAPICallback, BaseResponseModel.class);
        // Result 10000 is preset before the empty text body is sent. exitMap does the same, while
        // backToMap presets nothing.
        callbackInfo.setImmediateResult(10000);
        sendRequestText(80044, "", callbackInfo);

    }

    @Override
    public void backToMap(ResultCallback<ResultInfo> iMapAPICallback) {
        AutoMapLogger.logRequest("backToMap", 30001);
        // Sends request 30001 with an empty text body and no preset result, and without the
        // try/catch fallback the JSON-building methods use.
        sendRequestText(30001, "", new CallbackInfo(30001, iMapAPICallback, BaseResponseModel.class));
    }

    @Override
    public void exitMap(ResultCallback<ResultInfo> iMapAPICallback) {

        AutoMapLogger.logRequest("exitMap", 80045);
        CallbackInfo callbackInfo = new CallbackInfo(80045, iMapAPICallback, BaseResponseModel.class);
        // Mirrors launchMap with request 80045: empty text body, with 10000 preset before sending.
        callbackInfo.setImmediateResult(10000);
        sendRequestText(80045, "", callbackInfo);
    }

    @Override
    public void openDestinationSearch(KeywordSearchParam request, ResultCallback<ResultInfo> iMapAPICallback) {
        JSONObject jsonObject = new JSONObject();
        // Created before the try so the catch can preset 10030 on this same object and resend
        // under the same request number and reply model.
        CallbackInfo callbackInfo = new CallbackInfo(30300, iMapAPICallback, BaseResponseModel.class);

        try {
            // A null request throws NullPointerException here, before any field is set. The catch
            // then sends an empty object with 10030 preset.
            jsonObject.put("keywords", request.getKeyword());
            jsonObject.put("city", request.getCity());
            // requestType is fixed at 1, while keywords and city are copied from the request
            // unchanged.
            jsonObject.put("requestType", 1);
            AutoMapLogger.logRequest("openDestinationSearch",
                                     30300,
                                     "jsonObject：" + jsonObject.toString());
            sendRequest(30300, jsonObject, callbackInfo);
        } catch (Exception e) {
            e.printStackTrace();
            AutoMapLogger.logError("openDestinationSearch", e.getMessage());
            callbackInfo.setImmediateResult(10030);
            // jsonObject may be only partly filled at this point, for example holding keywords but
            // not city, and it is sent exactly as built.
            sendRequest(30300, jsonObject, callbackInfo);
        }
    }

    @Override
    public void mapZoomInOut(int type,
        ResultCallback<ResultInfo> iMapAPICallback) {

        CallbackInfo callbackInfo = new CallbackInfo(30000, iMapAPICallback, BaseResponseModel.class);
        JSONObject jsonObject = new JSONObject();
        try {
            AutoMapLogger.logRequest("mapZoomInOut", 30000, " zoomType:" + type + " iMapAPICallback:" + iMapAPICallback);
            int operaType;
            // Cases 0 to 3 map to themselves and the default passes the value through, so
            // operaType always equals type. For example, type 5 sends operaType 5.
            switch (type) {
                case 0:
                    operaType = 0;
                    break;

                case 1:
                    operaType = 1;
                    break;
                case 2:
                    operaType = 2;
                    break;

                case 3:
                    operaType = 3;
                    break;

                default:
                    operaType = type;
                    break;
            }
            // Request 30000 is shared with setMapViewMode (actionType 2) and switchTraffic
            // (actionType 0). In all three, operaValue is 1 and tempValue is -1, so actionType and
            // operaType are the only fields that differ.
            jsonObject.put("actionType", 1);
            jsonObject.put("operaType", operaType);
            jsonObject.put("operaValue", 1);
            jsonObject.put("tempValue", -1);
            sendRequest(30000, jsonObject, callbackInfo);
        } catch (Exception e) {
            e.printStackTrace();
            AutoMapLogger.logError("mapZoomInOut", e.getMessage());
            callbackInfo.setImmediateResult(10030);
            sendRequest(30000, jsonObject, callbackInfo);


        }
    }

    @Override
    public void setMapViewMode(int viewMode, ResultCallback<ResultInfo> iMapAPICallback) {
        CallbackInfo callbackInfo = new CallbackInfo(30000, iMapAPICallback, BaseResponseModel.class);
        JSONObject jsonObject = new JSONObject();
        try {
            AutoMapLogger.logRequest("setMapViewMode",
                                     30000,
                                     " viewMode:" + viewMode + " iMapAPICallback:" +
                                         iMapAPICallback);
            int operaType;
            switch (viewMode) {
                case 0:
                    operaType = 0;
                    break;

                case 1:
                    operaType = 1;
                    break;

                case 2:
                    operaType = 2;
                    break;

                case 3:
                    operaType = 3;
                    break;
                // A viewMode outside 0 to 3 does not throw. It presets 10028 and still sends the
                // request with operaType -1, so viewMode 7 sends actionType 2 with operaType -1.
                default:
                    callbackInfo.setImmediateResult(10028);
                    operaType = -1;
                    break;
            }
            jsonObject.put("actionType", 2);
            jsonObject.put("operaType", operaType);
            jsonObject.put("operaValue", 1);
            jsonObject.put("tempValue", -1);
            sendRequest(30000, jsonObject, callbackInfo);
        } catch (Exception e) {
            e.printStackTrace();
            AutoMapLogger.logError("setMapViewMode", e.getMessage());
            callbackInfo.setImmediateResult(10030);
            sendRequest(30000, jsonObject, callbackInfo);
        }

    }

    @Override
    public void naviFullView(ResultCallback<ResultInfo> iMapAPICallback) {
        CallbackInfo callbackInfo = new CallbackInfo(80076,
            iMapAPICallback,
            BaseResponseModel.class);
        JSONObject jsonObject = new JSONObject();

        try {
            AutoMapLogger.logRequest("naviFullView", 80076,
                "iMapAPICallback:" + iMapAPICallback);
            // isShow is fixed at 2, and 10000 is preset before the normal send.
            jsonObject.put("isShow", 2);

            callbackInfo.setImmediateResult(10000);
            sendRequest(80076, jsonObject, callbackInfo);
        } catch (Exception e) {
            e.printStackTrace();
            AutoMapLogger.logError("naviFullView", e.getMessage());
            callbackInfo.setImmediateResult(10030);
            sendRequest(80076, jsonObject, callbackInfo);
        }
    }

    @Override
    public void switchTraffic(boolean showTraffic, ResultCallback<ResultInfo> iMapAPICallback) {
        CallbackInfo callbackInfo = new CallbackInfo(30000, iMapAPICallback, BaseResponseModel.class);
        JSONObject jsonObject = new JSONObject();
        try {
            AutoMapLogger.logRequest("switchTraffic", 30000, " switchOn:" + showTraffic + " iMapAPICallback:" + iMapAPICallback);
            jsonObject.put("actionType", 0);
            // The mapping is inverted: showTraffic true sends operaType 0, and false sends
            // operaType 1.
            jsonObject.put("operaType", showTraffic ? 0 : 1);
            jsonObject.put("operaValue", 1);
            jsonObject.put("tempValue", -1);
            sendRequest(30000, jsonObject, callbackInfo);
        } catch (Exception e) {
            e.printStackTrace();
            AutoMapLogger.logError("switchTraffic", e.getMessage());
            callbackInfo.setImmediateResult(10030);
            sendRequest(30000, jsonObject, callbackInfo);
        }
    }

    @Override
    public void showMyLocation(boolean isFollowMode, ResultCallback<GeoDecodeInfo> iMapAPICallback) {
        JSONObject jsonObject = new JSONObject();
        // The reply model is LocationInfoModel30002Impl, while the caller's callback is typed for
        // GeoDecodeInfo.
        CallbackInfo callbackInfo = new CallbackInfo(30002, iMapAPICallback, LocationInfoModel30002Impl.class);

        try {
            // isFollowMode true sends type 0, and false sends type 1.
            jsonObject.put("type", isFollowMode ? 0 : 1);
            AutoMapLogger.logRequest("showMyLocation", 30002, "jsonObject：" + jsonObject.toString());
            sendRequest(30002, jsonObject, callbackInfo);
        } catch (Exception e) {
            e.printStackTrace();
            AutoMapLogger.logError("showMyLocation", e.getMessage());
            callbackInfo.setImmediateResult(10030);
            sendRequest(30002, jsonObject, callbackInfo);
        }
    }

    @Override
    public void getTrafficSummaryInfo(String lineName, ResultCallback<TrafficSummaryInfo> iMapAPICallback) {
        JSONObject jsonObject = new JSONObject();
        CallbackInfo callbackInfo = new CallbackInfo(30003, iMapAPICallback, TrafficSummaryInfoModel30003Impl.class);

        try {
            // lineName is sent unchanged as trafficText, and the reply is bound to
            // TrafficSummaryInfoModel30003Impl.
            jsonObject.put("trafficText", lineName);
            AutoMapLogger.logRequest("getTrafficSummaryInfo", 30003, "jsonObject：" + jsonObject.toString());
            sendRequest(30003, jsonObject, callbackInfo);
        } catch (Exception e) {
            e.printStackTrace();
            AutoMapLogger.logError("getTrafficSummaryInfo", e.getMessage());
            callbackInfo.setImmediateResult(10030);
            sendRequest(30003, jsonObject, callbackInfo);
        }
    }

    @Override
    public void goFavorite(int favorite, ResultCallback<ResultInfo> iMapAPICallback) {

        JSONObject jsonObject = new JSONObject();
        CallbackInfo callbackInfo = new CallbackInfo(80047,
            iMapAPICallback, BaseResponseModel.class);

        try {
            // No field is put into jsonObject, so both the log and the request carry an empty
            // object. 10000 is preset before sending.
            AutoMapLogger
                .logRequest("goFavorite", 80047, "jsonObject：" + jsonObject.toString());

            callbackInfo.setImmediateResult(10000);
            sendRequest(80047, jsonObject, callbackInfo);
        } catch (Exception e) {
            e.printStackTrace();
            AutoMapLogger.logError("goFavorite", e.getMessage());
            callbackInfo.setImmediateResult(10030);
            sendRequest(80047, jsonObject, callbackInfo);
        }
    }

    @Override
    public void switchARNavigation(boolean switchOn,
        ResultCallback<ResultInfo> iMapAPICallback) {
        JSONObject jsonObject = new JSONObject();
        CallbackInfo callbackInfo = new CallbackInfo(30432,
            iMapAPICallback, BaseResponseModel.class);

        try {
            int naviType;
            int cruiseType;
            // Both fields follow switchOn together: true sends naviType 1 and cruiseType 1, and
            // false sends 0 and 0.
            if (switchOn) {
                naviType = 1;
                cruiseType = 1;
            } else {
                naviType = 0;
                cruiseType = 0;
            }
            jsonObject.put("naviType", naviType);
            jsonObject.put("cruiseType", cruiseType);
            AutoMapLogger.logRequest("switchARNavigation",
                30432, "jsonObject：" + jsonObject.toString());
            sendRequest(30432, jsonObject, callbackInfo);
        } catch (Exception e) {
            e.printStackTrace();
            AutoMapLogger.logError("switchARNavigation", e.getMessage());
            callbackInfo.setImmediateResult(10030);
            sendRequest(30432, jsonObject, callbackInfo);
        }
    }

    @Override
    public void downloadOfflineMap(List<String> provinces,
        ResultCallback<ResultInfo> iMapAPICallback) {
        JSONObject jsonObject = new JSONObject();
        CallbackInfo callbackInfo = new CallbackInfo(80165,
            iMapAPICallback, BaseResponseModel.class);

        try {
            JSONArray arr = new JSONArray();
            // Each province name is mapped through ProvinceCodes in list order. A null provinces
            // list throws NullPointerException here, which the catch turns into a send of an empty
            // object with 10030 preset.
            for (String item : provinces) {
                String mappingCode = ProvinceCodes.getProvinceCode(item);
                // TextUtils.isEmpty treats a null code the same as an empty one. At the first name
                // with no code, the method logs that name, presets 10028 and stops the loop. Codes
                // gathered before it are still sent, so for [A, X, B] with X unmapped, only A's
                // code goes out.
                if (TextUtils.isEmpty(mappingCode)) {
                    AutoMapLogger.logRequest("downloadOfflineMap", 80165,
                        "province error:" + item);
                    callbackInfo.setImmediateResult(10028);
                    break;
                }
                arr.put(mappingCode);
            }

            // An empty provinces list produces an empty array and a normal send with no preset
            // result.
            jsonObject.put("requestMapdownload", arr);
            AutoMapLogger.logRequest("downloadOfflineMap",
                80165, "jsonObject：" + jsonObject.toString());
            sendRequest(80165, jsonObject, callbackInfo);

        } catch (Exception e) {
            e.printStackTrace();
            AutoMapLogger.logError("downloadOfflineMap", e.getMessage());
            callbackInfo.setImmediateResult(10030);
            sendRequest(80165, jsonObject, callbackInfo);
        }
    }

    @Override
    public void goOfflineMapDownload(ResultCallback<ResultInfo> iMapAPICallback) {
        JSONObject jsonObject = new JSONObject();
        CallbackInfo callbackInfo = new CallbackInfo(30306,
            iMapAPICallback, BaseResponseModel.class);

        try {
            // pageType is fixed at 11, and 10000 is preset before the normal send.
            jsonObject.put("pageType", 11);
            AutoMapLogger.logRequest("goOfflineMapDownload", 30306,
                "jsonObject：" + jsonObject.toString());
            callbackInfo.setImmediateResult(10000);
            sendRequest(30306, jsonObject, callbackInfo);
        } catch (Exception e) {
            e.printStackTrace();
            AutoMapLogger.logError("goOfflineMapDownload", e.getMessage());
            callbackInfo.setImmediateResult(10030);
            sendRequest(30306, jsonObject, callbackInfo);
        }
    }
}
