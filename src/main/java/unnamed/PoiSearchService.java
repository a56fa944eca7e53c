/*
 * Turns keyword, nearby, along-route and reverse-geocode searches into JSON requests sent through
 * the inherited sendRequest, each with a CallbackInfo naming the response model class to parse
 * into. Caller values go into the payload mostly unchecked; only the along-route type and the
 * geocode coordinate type are validated. Those two failures set result 10028 without returning
 * early, so the full payload is still logged and sent. An exception while building sets 10030
 * instead.
 */
package unnamed;

import com.autonavi.amapauto.mapsdk.model.LocationInfoModel80160Impl;
import com.autonavi.amapauto.mapsdk.model.PoiSearchResult30302Impl;
import com.autonavi.amapauto.mapsdk.model.PoiSearchResultImpl;

import com.jallatec.navi.callback.ResultCallback;
import com.jallatec.navi.info.GeoDecodeInfo;
import com.jallatec.navi.info.PoiListInfo;
import com.jallatec.navi.model.GeoPoint2;
import com.jallatec.navi.request.AlongWayParam;
import com.jallatec.navi.request.AroundSearchParam;
import com.jallatec.navi.request.KeywordSearchParam;
import com.jallatec.navi.service.SearchService;

import org.json.JSONObject;

public class PoiSearchService extends RequestSender implements SearchService {
    /**
     * The int argument only selects requestType: 1 stays 1 and anything else becomes 0. A null
     * keyword or city is left out of the payload, because JSONObject.put with null removes the
     * key.
     */
    @Override
    public void searchByKeyword(int i, KeywordSearchParam keywordSearchParam, ResultCallback<PoiListInfo> resultCallback) {
        CallbackInfo ssb = new CallbackInfo(30300, resultCallback, PoiSearchResultImpl.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("keywords", keywordSearchParam.getKeyword());
            jsonObject.put("city", keywordSearchParam.getCity());
            jsonObject.put("requestType", (i==1?1:0));
            AutoMapLogger.logRequest("searchByKeyword", 30300, "jsonObject："+jsonObject.toString());
            sendRequest(30300, jsonObject, ssb);
        }catch (Exception e){
            e.printStackTrace();
            AutoMapLogger.logError("searchByKeyword", e.getMessage());
            ssb.setImmediateResult(10030);
            sendRequest(30300, jsonObject, ssb);
        }

    }

    @Override
    public void searchAround(int i, AroundSearchParam aroundSearchParam, ResultCallback<PoiListInfo> resultCallback) {
        final JSONObject jsonObject = new JSONObject();
        final CallbackInfo ssb = new CallbackInfo(30301, resultCallback, PoiSearchResultImpl.class);

        try {
            jsonObject.put("keywords", aroundSearchParam.getKeyword());
            // Radius is passed as given, with no bounds check.
            jsonObject.put("radius", aroundSearchParam.getRadius());
            if(aroundSearchParam.getCenter() != null){
                // Location is one string with longitude first: lon 120.5 and lat 30.25 give
                // "120.5,30.25". It is omitted when no center is given.
                jsonObject.put("location", aroundSearchParam.getCenter().getLongitude() + "," + aroundSearchParam.getCenter().getLatitude());

            }
            jsonObject.put("requestType", (i==1?1:0));
            AutoMapLogger.logRequest("searchAround", 30301, "jsonObject："+jsonObject.toString());
            sendRequest(30301, jsonObject, ssb);
        }catch (Exception e){
            e.printStackTrace();
            AutoMapLogger.logError("searchAround", e.getMessage());
            ssb.setImmediateResult(10030);
            sendRequest(30301, jsonObject, ssb);
        }

    }

    @Override
    public void alongTheWaySearch(int searchAction, AlongWayParam alongwayParam, ResultCallback<PoiListInfo> iMapApiCallback) {
        JSONObject jsonObject = new JSONObject();
        CallbackInfo ssb = new CallbackInfo(30302, iMapApiCallback, PoiSearchResult30302Impl.class);
        try {
            int alongSearchType = -1;
            // The value from getRadius chooses the along-route type: 1 to 5 map to themselves, 8
            // maps to 7 and 9 maps to 8. For example 6 leaves -1, which is still sent but marked
            // 10028.
            switch (alongwayParam.getRadius()) {
                case 1:
                    alongSearchType = 1;
                    break;
                case 2:
                    alongSearchType = 2;
                    break;
                case 3:
                    alongSearchType = 3;
                    break;
                case 4:
                    alongSearchType = 4;
                    break;
                case 5:
                    alongSearchType = 5;
                    break;
                case 8:
                    alongSearchType = 7;
                    break;
                case 9:
                    alongSearchType = 8;
                    break;
            }

            jsonObject.put("alongSearchType",alongSearchType);
            // requestType is fixed at 1 here, and searchAction only reaches the log, not the
            // payload.
            jsonObject.put("requestType",1);
            if(alongSearchType == -1){
                ssb.setImmediateResult(10028);
            }
            AutoMapLogger.logRequest("alongTheWaySearch", 30302, "searchAction："+searchAction+" jsonObject："+jsonObject.toString());
            sendRequest(30302, jsonObject, ssb);

        } catch (Exception e) {
            e.printStackTrace();
            AutoMapLogger.logError("alongTheWaySearch", e.getMessage());
            ssb.setImmediateResult(10030);
            sendRequest(30302, jsonObject, ssb);
        }
    }

    @Override
    public void requestGeoDecoder(GeoPoint2 geoPoint, ResultCallback<GeoDecodeInfo> resultCallback) {
        JSONObject jsonObject = new JSONObject();
        CallbackInfo ssb = new CallbackInfo(80160, resultCallback, LocationInfoModel80160Impl.class);
        try {
            // Coordinates are written before the coord-type check, so a rejected request still
            // carries them. A null coord type also fails equalsIgnoreCase and is rejected.
            jsonObject.put("geolatRequst",geoPoint.getLatitude());
            jsonObject.put("geolonRequst",geoPoint.getLongitude());

            if (!Constants.defaultCoordType.equalsIgnoreCase(geoPoint.getCoordType())) { //not supported
                AutoMapLogger.logRequest("requestGeoDecoder", 80160, "not supported getCoordType："+geoPoint.getCoordType());
                ssb.setImmediateResult(10028);
            }
            AutoMapLogger.logRequest("requestGeoDecoder", 80160, "jsonObject："+jsonObject.toString());
            sendRequest(80160, jsonObject, ssb);
        }catch (Exception e){
            e.printStackTrace();
            AutoMapLogger.logInfo("requestGeoDecoder", e.getMessage());
            ssb.setImmediateResult(10030);
            sendRequest(80160, jsonObject, ssb);
        }
    }

}
