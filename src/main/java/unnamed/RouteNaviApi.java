/*
 * Turns route and guidance calls from NaviService2 into numbered JSON requests sent through the
 * inherited sendRequest. Each request is paired with a CallbackInfo holding the request number,
 * the caller's callback and the reply model class. requestRoutePlanOrNavi and modifyNaviVia
 * serialize Poi objects into nested protocol objects field by field. When a point's coordinate
 * type differs from Constants.defaultCoordType, they preset 10028 and send the payload as built so
 * far. getArrivedFrontPoiInfo picks the request number and reply model from the poiType string.
 * Any failure inside a try is logged, presets 10030 and still sends the request with the JSON
 * built up to that point.
 */
package unnamed;

import com.autonavi.amapauto.mapsdk.model.ArrivedFrontPoiInfo30410Impl;
import com.autonavi.amapauto.mapsdk.model.ArrivedFrontPoiInfo80163ExtImpl;
import com.autonavi.amapauto.mapsdk.model.ArrivedFrontPoiInfo80163Impl;
import com.autonavi.amapauto.mapsdk.model.BaseResponseModel;
import com.autonavi.amapauto.mapsdk.model.GuidingInfoModel30407Impl;
import com.autonavi.amapauto.mapsdk.model.HighwayExitInfoModel30410Impl;
import com.autonavi.amapauto.mapsdk.model.RoutePlanInfo30005Impl;
import com.autonavi.amapauto.mapsdk.model.RoutePlanInfo30400Impl;
import com.autonavi.amapauto.mapsdk.model.RoutePlanInfo30402Impl;
import com.autonavi.amapauto.mapsdk.model.SpeedLimitInfo80163Impl;
import com.autonavi.amapauto.mapsdk.model.TrafficSummaryInfoModel30408Impl;
import com.jallatec.navi.callback.ResultCallback;
import com.jallatec.navi.model.Poi;
import com.jallatec.navi.model.ResultInfo;
import com.jallatec.navi.info.GuideInfo;
import com.jallatec.navi.info.HighwayExitInfo;
import com.jallatec.navi.info.RoutePlanInfo;
import com.jallatec.navi.info.RouteRemainInfo;
import com.jallatec.navi.info.SpeedLimitInfo2;
import com.jallatec.navi.info.TrafficSummaryInfo;
import com.jallatec.navi.request.RoutePlanParam;
import com.jallatec.navi.request.ViaParam;
import com.jallatec.navi.service.NaviService2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Declares no fields. Each method builds its JSONObject and CallbackInfo locally, so concurrent
 * calls do not share payload state defined here.
 */
public class RouteNaviApi extends RequestSender implements NaviService2 {

    @Override
    public void cancelNavi(ResultCallback<ResultInfo> iMapAPICallback) {
        JSONObject jsonObject = new JSONObject();
        CallbackInfo callbackInfo = new CallbackInfo(30406,
            iMapAPICallback,
            BaseResponseModel.class);

        try {
            // actionType is fixed at 0, and the reply is bound to BaseResponseModel.
            jsonObject.put("actionType", 0);
            AutoMapLogger.logRequest("cancelNavi", 30406,
                "jsonObject：" + jsonObject.toString());
            sendRequest(30406, jsonObject, callbackInfo);
        } catch (Exception e) {
            e.printStackTrace();
            AutoMapLogger.logError("cancelNavi", e.getMessage());
            callbackInfo.setImmediateResult(10030);
            sendRequest(30406, jsonObject, callbackInfo);
        }
    }

    @Override
    public void selectRoute(int selectRouteType, ResultCallback<ResultInfo> iMapAPICallback) {
        JSONObject jsonObject = new JSONObject();
        CallbackInfo callbackInfo = new CallbackInfo(30404,
            iMapAPICallback,
            BaseResponseModel.class);

        try {
            // selectRouteType is shifted up by one before sending, so 0 sends selectType 1 and 2
            // sends 3. isStartNavi is always true.
            jsonObject.put("selectType", selectRouteType + 1);
            jsonObject.put("isStartNavi", true);
            AutoMapLogger.logRequest("selectRoute", 30404,
                "jsonObject：" + jsonObject.toString());
            sendRequest(30404, jsonObject, callbackInfo);
        } catch (Exception e) {
            e.printStackTrace();
            AutoMapLogger.logError("selectRoute", e.getMessage());
            callbackInfo.setImmediateResult(10030);
            sendRequest(30404, jsonObject, callbackInfo);
        }
    }

    @Override
    public void getFrontTraffic(int distance, ResultCallback<TrafficSummaryInfo> iMapAPICallback) {
        JSONObject jsonObject = new JSONObject();
        CallbackInfo callbackInfo = new CallbackInfo(30408,
            iMapAPICallback,
            TrafficSummaryInfoModel30408Impl.class);

        try {
            // distance is sent unchanged as iFrontDistance, and the reply is bound to
            // TrafficSummaryInfoModel30408Impl.
            jsonObject.put("iFrontDistance", distance);
            AutoMapLogger.logRequest("getFrontTraffic", 30408,
                "jsonObject：" + jsonObject.toString());
            sendRequest(30408, jsonObject, callbackInfo);
        } catch (Exception e) {
            e.printStackTrace();
            AutoMapLogger.logError("getFrontTraffic", e.getMessage());
            callbackInfo.setImmediateResult(10030);
            sendRequest(30408, jsonObject, callbackInfo);
        }
    }

    @Override
    public void getGuideInfo(ResultCallback<GuideInfo> iMapAPICallback) {
        JSONObject jsonObject = new JSONObject();
        CallbackInfo callbackInfo = new CallbackInfo(30407,
            iMapAPICallback,
            GuidingInfoModel30407Impl.class);

        try {
            // The payload stays empty, so request 30407 and the GuidingInfoModel30407Impl reply
            // model are the only things that distinguish this call.
            AutoMapLogger.logRequest("getGuideInfo", 30407,
                "jsonObject：" + jsonObject.toString());
            sendRequest(30407, jsonObject, callbackInfo);
        } catch (Exception e) {
            e.printStackTrace();
            AutoMapLogger.logError("getGuideInfo", e.getMessage());
            callbackInfo.setImmediateResult(10030);
            sendRequest(30407, jsonObject, callbackInfo);
        }
    }

    @Override
    public void getHighwayExitInfo(int type,
        ResultCallback<HighwayExitInfo> iMapAPICallback) {
        JSONObject jsonObject = new JSONObject();
        CallbackInfo callbackInfo = new CallbackInfo(30410,
            iMapAPICallback,
            HighwayExitInfoModel30410Impl.class);

        try {
            // Only type 1 sets isAnyExit to true. Every other value, including 0 and negative
            // numbers, sends false.
            if (type == 1) {
                jsonObject.put("isAnyExit", true);
            } else {
                jsonObject.put("isAnyExit", false);
            }
            AutoMapLogger.logRequest("getHighwayExitInfo", 30410,
                "jsonObject：" + jsonObject.toString());
            sendRequest(30410, jsonObject, callbackInfo);
        } catch (Exception e) {
            e.printStackTrace();
            AutoMapLogger.logError("getHighwayExitInfo", e.getMessage());
            callbackInfo.setImmediateResult(10030);
            sendRequest(30410, jsonObject, callbackInfo);
        }
    }

    @Override
    public void getRoutePlanInfo(ResultCallback<RoutePlanInfo> iMapAPICallback) {
        JSONObject jsonObject = new JSONObject();
        CallbackInfo callbackInfo = new CallbackInfo(30005,
            iMapAPICallback,
            RoutePlanInfo30005Impl.class);

        try {
            // The payload stays empty, and the reply is bound to RoutePlanInfo30005Impl.
            AutoMapLogger.logRequest("getRoutePlanInfo", 30005,
                "jsonObject：" + jsonObject.toString());
            sendRequest(30005, jsonObject, callbackInfo);
        } catch (Exception e) {
            e.printStackTrace();
            AutoMapLogger.logError("getRoutePlanInfo", e.getMessage());
            callbackInfo.setImmediateResult(10030);
            sendRequest(30005, jsonObject, callbackInfo);
        }
    }

    @Override
    public void specialPoiNavi(int actionType, int poiType,
                               ResultCallback<RoutePlanInfo> iMapAPICallback) {
        JSONObject jsonObject = new JSONObject();
        CallbackInfo callbackInfo = new CallbackInfo(30400,
            iMapAPICallback, RoutePlanInfo30400Impl.class);

        try {
            AutoMapLogger.logRequest("specialPoiNavi", 30400,
                "actionType:" + actionType + " poiType:" + poiType + " jsonObject：" +
                    jsonObject.toString());
            // poiType is sent as destType and actionType as directNavi, both unchanged. strategy
            // -1 and newStrategy -100 are fixed for every call.
            jsonObject.put("destType", poiType);
            jsonObject.put("directNavi", actionType);
            jsonObject.put("strategy", -1);
            jsonObject.put("newStrategy", -100);
            sendRequest(30400, jsonObject, callbackInfo);
        } catch (Exception e) {
            e.printStackTrace();
            AutoMapLogger.logError("specialPoiNavi", e.getMessage());
            callbackInfo.setImmediateResult(10030);
            sendRequest(30400, jsonObject, callbackInfo);
        }
    }

    @Override
    public void requestRoutePlanOrNavi(RoutePlanParam request,
        ResultCallback<RoutePlanInfo> iMapAPICallback) {

        CallbackInfo callbackInfo = new CallbackInfo(30402,
            iMapAPICallback, RoutePlanInfo30402Impl.class);
        JSONObject jsonObject = new JSONObject();

        try {
            // strategy is always -1, while actionType carries request.getStrategy(). A null
            // request throws on this second put, and the catch sends only strategy -1 with 10030
            // preset.
            jsonObject.put("strategy", -1);
            jsonObject.put("actionType", request.getStrategy());
            // Only the element at index 1 of the mapped array is used, as newStrategy. A null
            // array presets 10028, sends a payload holding just strategy and actionType, logs the
            // route type after the send, and returns.
            int[] strategyArray = RouteStrategyMapper.toStrategyArray(request.getRouteType());
            if (strategyArray == null) {
                callbackInfo.setImmediateResult(10028);
                sendRequest(30402, jsonObject, callbackInfo);
                AutoMapLogger.logRequest("requestRoutePlanOrNavi",
                    30402,
                    "request.getRouteType()：" + request.getRouteType());
                return;
            }
            jsonObject.put("newStrategy", strategyArray[1]);

            // The start, end and via points are each optional. A null one leaves its key out of
            // the payload entirely.
            if (request.getStartPoi() != null) {
                JSONObject jsonStartProtocolPoi = new JSONObject();

                jsonStartProtocolPoi.put("poiName", request.getStartPoi().getName());
                jsonStartProtocolPoi.put("poiId", request.getStartPoi().getUid());
                // Latitude, longitude and coordinate type are only read when a LatLng is present.
                // A point without one is sent with name, id, address and any type code, and is
                // never rejected.
                if (request.getStartPoi().getLatLng() != null) {
                    jsonStartProtocolPoi.put("latitude", request.getStartPoi().getLatLng().getLatitude());
                    jsonStartProtocolPoi.put("longitude", request.getStartPoi().getLatLng().getLongitude());

                    String startPoiCoordType = request.getStartPoi().getLatLng().getCoordType();
                    // equalsIgnoreCase returns false for null, so a null coordinate type is
                    // rejected just like a mismatching one. The early send omits startProtocolPoi,
                    // because that object is attached to jsonObject only at the end of this block.
                    if (!Constants.defaultCoordType.equalsIgnoreCase(startPoiCoordType)) {
                        AutoMapLogger.logRequest("requestRoutePlanOrNavi",
                            30402,
                            "unspport startPoiCoordType：" + startPoiCoordType);
                        callbackInfo.setImmediateResult(10028);
                        sendRequest(30402, jsonObject,
                            callbackInfo);
                        return;
                    }
                }
                jsonStartProtocolPoi.put("address", request.getStartPoi().getAddress());
                if (request.getStartPoi().getPOIType() != null) {
                    jsonStartProtocolPoi.put("nTypeCode", request.getStartPoi().getPOIType().getTypeCode());
                }

                jsonObject.put("startProtocolPoi", jsonStartProtocolPoi);
            }

            if (request.getEndPoi() != null) {
                JSONObject jsonEndProtocolPoi = new JSONObject();

                jsonEndProtocolPoi.put("poiName", request.getEndPoi().getName());
                jsonEndProtocolPoi.put("poiId", request.getEndPoi().getUid());
                if (request.getEndPoi().getLatLng() != null) {
                    jsonEndProtocolPoi.put("latitude", request.getEndPoi().getLatLng().getLatitude());
                    jsonEndProtocolPoi.put("longitude", request.getEndPoi().getLatLng().getLongitude());

                    String endPoiCoordType = request.getEndPoi().getLatLng().getCoordType();
                    // The end point gets the same rejection. By this point startProtocolPoi, if
                    // present, is already in the sent payload, but endProtocolPoi is not.
                    if (!Constants.defaultCoordType.equalsIgnoreCase(endPoiCoordType)) {
                        AutoMapLogger.logRequest("requestRoutePlanOrNavi",
                            30402,
                            "unspport endPoiCoordType：" + endPoiCoordType);
                        callbackInfo.setImmediateResult(10028);
                        sendRequest(30402, jsonObject,
                            callbackInfo);
                        return;
                    }
                }
                jsonEndProtocolPoi.put("address", request.getEndPoi().getAddress());
                if (request.getEndPoi().getPOIType() != null) {
                    jsonEndProtocolPoi.put("nTypeCode", request.getEndPoi().getPOIType().getTypeCode());
                }

                jsonObject.put("endProtocolPoi", jsonEndProtocolPoi);
            }

            if (request.getViaPois() != null) {
                JSONArray jsonMidProtocolPois = new JSONArray();
                // The array is attached before it is filled, so an early return on a bad via point
                // sends the vias accepted so far. With vias [A, B] and B rejected, midProtocolPois
                // holds only A.
                jsonObject.put("midProtocolPois", jsonMidProtocolPois);

                // An empty via list still leaves an empty midProtocolPois array in the payload.
                // The vias keep the list's iteration order.
                for (Poi via : request.getViaPois()) {
                    JSONObject jsonViaProtocolPoi = new JSONObject();

                    jsonViaProtocolPoi.put("poiName", via.getName());
                    jsonViaProtocolPoi.put("poiId", via.getUid());

                    if (via.getLatLng() != null) {
                        jsonViaProtocolPoi.put("latitude", via.getLatLng().getLatitude());
                        jsonViaProtocolPoi.put("longitude", via.getLatLng().getLongitude());

                        String viaPoiCoordType = via.getLatLng().getCoordType();
                        if (!Constants.defaultCoordType.equalsIgnoreCase(viaPoiCoordType)) {
                            AutoMapLogger.logRequest("requestRoutePlanOrNavi",
                                30402,
                                "unspport viaPoiCoordType：" + viaPoiCoordType);
                            callbackInfo.setImmediateResult(10028);
                            sendRequest(30402, jsonObject,
                                callbackInfo);
                            return;
                        }
                    }
                    jsonViaProtocolPoi.put("address", via.getAddress());
                    if (via.getPOIType() != null) {
                        jsonViaProtocolPoi.put("nTypeCode", via.getPOIType().getTypeCode());
                    }
                    jsonMidProtocolPois.put(jsonViaProtocolPoi);

                    jsonObject.put("midProtocolPois", jsonMidProtocolPois);
                }
            }

            AutoMapLogger.logRequest("requestRoutePlanOrNavi",
                30402, "jsonObject：" + jsonObject.toString());
            // Reached only when the strategy array exists and every point with a LatLng passed the
            // coordinate-type check.
            sendRequest(30402, jsonObject, callbackInfo);
        } catch (Exception e) {
            e.printStackTrace();
            AutoMapLogger.logError("requestRoutePlanOrNavi", e.getMessage());
            callbackInfo.setImmediateResult(10030);
            sendRequest(30402, jsonObject, callbackInfo);
        }
    }

    @Override
    public void modifyNaviVia(ViaParam request, ResultCallback<ResultInfo> iMapAPICallback) {

        JSONObject jsonObject = new JSONObject();
        CallbackInfo callbackInfo = new CallbackInfo(30409,
            iMapAPICallback, BaseResponseModel.class);

        try {
            // The via index from the request is sent under the key action. With a null poi, this
            // is the only field sent.
            jsonObject.put("action", request.getViaIndex());

            if (request.getPoi() != null) {
                JSONObject jsonViaProtocolPoi = new JSONObject();
                // Attached before being filled, so when the coordinate type is rejected the sent
                // viaProtocolPoi already holds poiName, poiId, latitude and longitude, but not
                // address or nTypeCode.
                jsonObject.put("viaProtocolPoi", jsonViaProtocolPoi);

                jsonViaProtocolPoi.put("poiName", request.getPoi().getName());
                jsonViaProtocolPoi.put("poiId", request.getPoi().getUid());

                if (request.getPoi().getLatLng() != null) {
                    jsonViaProtocolPoi.put("latitude", request.getPoi().getLatLng().getLatitude());
                    jsonViaProtocolPoi.put("longitude", request.getPoi().getLatLng().getLongitude());

                    String viaPoiCoordType = request.getPoi().getLatLng().getCoordType();
                    if (!Constants.defaultCoordType.equalsIgnoreCase(viaPoiCoordType)) {
                        AutoMapLogger.logRequest("modifyNaviVia",
                            30409,
                            "unspport viaPoiCoordType：" + viaPoiCoordType);
                        callbackInfo.setImmediateResult(10028);
                        sendRequest(30409, jsonObject, callbackInfo);
                        return;
                    }
                }

                jsonViaProtocolPoi.put("address", request.getPoi().getAddress());
                if (request.getPoi().getPOIType() != null) {
                    jsonViaProtocolPoi.put("nTypeCode", request.getPoi().getPOIType().getTypeCode());
                }
            }

            AutoMapLogger
                .logRequest("modifyNaviVia", 30409, "jsonObject：" +
                    jsonObject.toString());
            sendRequest(30409, jsonObject, callbackInfo);
        } catch (Exception e) {
            e.printStackTrace();
            AutoMapLogger.logError("modifyNaviVia", e.getMessage());
            callbackInfo.setImmediateResult(10030);
            sendRequest(30409, jsonObject, callbackInfo);
        }
    }

    @Override
    public void getArrivedFrontPoiInfo(String poiType,
        ResultCallback<RouteRemainInfo> iMapAPICallback) {
        JSONObject jsonObject = new JSONObject();
        // Used as-is only by the third named branch and the final else. The first two branches
        // replace it before sending.
        CallbackInfo callbackInfo = new CallbackInfo(80163,
            iMapAPICallback, ArrivedFrontPoiInfo80163Impl.class);

        try {
            // The three accepted poiType strings are matched exactly with equals, so a null
            // poiType falls through to the final else. This first branch switches to request 30410
            // with isAnyExit true, the same payload getHighwayExitInfo sends for type 1, but with
            // ArrivedFrontPoiInfo30410Impl as the reply model.
            if ("\u9ad8\u901f\u51fa\u53e3".equals(poiType)) {
                callbackInfo = new CallbackInfo(30410,
                    iMapAPICallback, ArrivedFrontPoiInfo30410Impl.class);
                jsonObject.put("isAnyExit", true);
                AutoMapLogger.logRequest("getArrivedFrontPoiInfo",
                    30410, "poiType:" + poiType + " jsonObject：" + jsonObject.toString());
                sendRequest(30410, jsonObject, callbackInfo);
            } else if ("\u6536\u8d39\u7ad9".equals(poiType)) {
                callbackInfo = new CallbackInfo(80163,
                    iMapAPICallback, ArrivedFrontPoiInfo80163ExtImpl.class);
                jsonObject.put("requestType", 0);
                AutoMapLogger.logRequest("getArrivedFrontPoiInfo",
                    80163, "poiType:" + poiType + " jsonObject：" + jsonObject.toString());
                sendRequest(80163, jsonObject, callbackInfo);
            } else if ("\u670d\u52a1\u533a".equals(poiType)) {
                jsonObject.put("requestType", 0);
                AutoMapLogger.logRequest("getArrivedFrontPoiInfo",
                    80163, "poiType:" + poiType + " jsonObject：" + jsonObject.toString());
                sendRequest(80163, jsonObject, callbackInfo);
            } else {
                // Any other poiType presets 10028 and sends request 80163 with an empty payload.
                callbackInfo.setImmediateResult(10028);
                AutoMapLogger.logRequest("getArrivedFrontPoiInfo",
                    80163, "unSupport poiType：" + poiType);
                sendRequest(80163, jsonObject, callbackInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AutoMapLogger.logError("getArrivedFrontPoiInfo", e.getMessage());
            // The request number is derived from poiType again, so the resend uses the same number
            // as the branch that failed. callbackInfo is whichever object was assigned last before
            // the exception.
            if ("\u9ad8\u901f\u51fa\u53e3".equals(poiType)) {
                callbackInfo.setImmediateResult(10030);
                sendRequest(30410, jsonObject, callbackInfo);
            } else {
                callbackInfo.setImmediateResult(10030);
                sendRequest(80163, jsonObject, callbackInfo);
            }

        }
    }

    @Override
    public void getSpeedLimitInfo(ResultCallback<SpeedLimitInfo2> iMapAPICallback) {
        JSONObject jsonObject = new JSONObject();
        CallbackInfo callbackInfo = new CallbackInfo(80163,
            iMapAPICallback, SpeedLimitInfo80163Impl.class);

        try {
            AutoMapLogger.logRequest("getSpeedLimitInfo",
                80163, "jsonObject：" + jsonObject.toString());
            // Same request number and payload as the last two named branches of
            // getArrivedFrontPoiInfo, but the reply is bound to SpeedLimitInfo80163Impl.
            jsonObject.put("requestType", 0);
            sendRequest(80163, jsonObject, callbackInfo);
        } catch (Exception e) {
            e.printStackTrace();
            AutoMapLogger.logError("getSpeedLimitInfo", e.getMessage());
            callbackInfo.setImmediateResult(10030);
            sendRequest(80163, jsonObject, callbackInfo);
        }
    }

}
