/*
 * Turns favourite, history and frequent-POI calls into JSON requests. Each request goes through
 * the inherited sendRequest with a protocol id and a CallbackInfo that pairs the caller's callback
 * with the response model class. Every method follows the same shape: build the payload, log it,
 * send it. When a parameter is rejected, or building the payload throws, it sets an immediate
 * result code on the CallbackInfo (10028 for rejected values, 10030 for exceptions) and still
 * hands everything to sendRequest, so failures and normal requests leave through the same call.
 */
package unnamed;

import com.autonavi.amapauto.mapsdk.model.BaseResponseModel;
import com.autonavi.amapauto.mapsdk.model.FavoritesInfo80139Impl;
import com.autonavi.amapauto.mapsdk.model.FrequentPois30013Impl;
import com.autonavi.amapauto.mapsdk.model.HistoryPois30305Impl;

import com.jallatec.navi.callback.ResultCallback;
import com.jallatec.navi.info.FavoritePoisInfo;
import com.jallatec.navi.info.FrequentPoisInfo;
import com.jallatec.navi.info.HistoryPoisInfo;
import com.jallatec.navi.model.ResultInfo;
import com.jallatec.navi.request.EditFavoriteParam;
import com.jallatec.navi.service.FavoriteService;

import org.json.JSONObject;

public class FavoritePoiHandler extends RequestSender implements FavoriteService {

   /**
    * Checks run in order and the first failure returns early: the favourite count must be 0, the
    * operation must be 0, 1 or 2, and a POI with coordinates must use the default coordinate type.
    * Because favoriteType is written before its check, a rejected request still carries the bad
    * value.
    */
   @Override
    public void editFavoritePois(EditFavoriteParam editFavoriteParam, ResultCallback<ResultInfo> iMapApiCallback) {
        JSONObject jsonObject = new JSONObject();
        CallbackInfo ssb = new CallbackInfo(30509, iMapApiCallback, BaseResponseModel.class);
        try {
            int action = editFavoriteParam.getFavoriteCount();
            if(action != 0){
                AutoMapLogger.logRequest("editFavoritePois", 30509, "unspport action："+action);
                ssb.setImmediateResult(10028);
                sendRequest(30509, jsonObject, ssb);
                return;
            }
            action = editFavoriteParam.getOperation();
            jsonObject.put("favoriteType", action);
            if(action != 1 && action != 2 && action != 0){
                AutoMapLogger.logRequest("editFavoritePois", 30509, "unspport favoriteType："+action);
                ssb.setImmediateResult(10028);
                sendRequest(30509, jsonObject, ssb);
                return;
            }
            // With no POI the request carries only favoriteType.
            if(editFavoriteParam.getPoi() != null){
                jsonObject.put("poiName", editFavoriteParam.getPoi().getName());
                jsonObject.put("poiId", editFavoriteParam.getPoi().getUid());
                if(editFavoriteParam.getPoi().getLatLng() != null) {
                    jsonObject.put("latitude", editFavoriteParam.getPoi().getLatLng().getLatitude());
                    jsonObject.put("longitude", editFavoriteParam.getPoi().getLatLng().getLongitude());
                    // Latitude and longitude are already written before this check. A null coord
                    // type fails equalsIgnoreCase and is rejected too, and when the POI has no
                    // LatLng the check is skipped entirely.
                    String favoritePoiCoordType = editFavoriteParam.getPoi().getLatLng().getCoordType();
                    if (!Constants.defaultCoordType.equalsIgnoreCase(favoritePoiCoordType)) {
                        AutoMapLogger.logRequest("editFavoritePois", 30509, "unspport favoritePoiCoordType："+favoritePoiCoordType);
                        ssb.setImmediateResult(10028);
                        sendRequest(30509, jsonObject, ssb);
                        return;
                    }
                }
                jsonObject.put("poiAddress", editFavoriteParam.getPoi().getAddress());
                if(editFavoriteParam.getPoi().getPOIType()!=null){
                    jsonObject.put("poiType",editFavoriteParam.getPoi().getPOIType().getTypeCode());
                }
            }
            AutoMapLogger.logRequest("editFavoritePois", 30509, "jsonObject："+jsonObject.toString());
            sendRequest(30509, jsonObject, ssb);
        }catch (Exception e){
            e.printStackTrace();
            AutoMapLogger.logError("editFavoritePois", e.getMessage());
            ssb.setImmediateResult(10030);
            sendRequest(30509, jsonObject, ssb);
        }

    }

    @Override
    public void getFavoritePois(int type, ResultCallback<FavoritePoisInfo> iMapApiCallback){
        JSONObject jsonObject = new JSONObject();
        CallbackInfo ssb = new CallbackInfo(80139, iMapApiCallback, FavoritesInfo80139Impl.class);
        try {
            int fType = 0;
            // Caller types 1, 2 and 3 become request types 2, 3 and 1; any other value falls
            // through to 0.
            switch (type){
                case 1: fType = 2;break;
                case 2: fType = 3;break;
                case 3: fType = 1;break;
            }
            jsonObject.put("requestType", fType);
            AutoMapLogger.logRequest("getFavoritePois", 80139, "jsonObject："+jsonObject.toString());
            sendRequest(80139, jsonObject, ssb);
        }catch (Exception e){
            e.printStackTrace();
            AutoMapLogger.logError("getFavoritePois", e.getMessage());
            ssb.setImmediateResult(10030);
            sendRequest(80139, jsonObject, ssb);
        }
    }

    @Override
    public void getHistoryPois(int maxCount, ResultCallback<HistoryPoisInfo> iMapApiCallback) {
        JSONObject jsonObject = new JSONObject();
        CallbackInfo ssb = new CallbackInfo(30305, iMapApiCallback, HistoryPois30305Impl.class);
        try {
            // maxCount is forwarded unchanged, with no upper or lower bound.
            jsonObject.put("maxCount", maxCount);
            AutoMapLogger.logRequest("getHistoryPois", 30305, "jsonObject："+jsonObject.toString());
            sendRequest(30305, jsonObject, ssb);
        }catch (Exception e){
            e.printStackTrace();
            AutoMapLogger.logError("getHistoryPois", e.getMessage());
            ssb.setImmediateResult(10030);
            sendRequest(30305, jsonObject, ssb);
        }
    }

    @Override
    public void getFrequentPois(int maxCount, ResultCallback<FrequentPoisInfo> iMapApiCallback){
        JSONObject jsonObject = new JSONObject();
        CallbackInfo ssb = new CallbackInfo(30013, iMapApiCallback, FrequentPois30013Impl.class);
        try {
            // Only an upper cap of 6 is applied: 10 becomes 6, while zero or negative counts pass
            // through as given.
            if(maxCount > 6){
                maxCount = 6;
            }
            jsonObject.put("maxCount", maxCount);
            AutoMapLogger.logRequest("getFrequentPois", 30013, "jsonObject："+jsonObject.toString());
            sendRequest(30013, jsonObject, ssb);
        }catch (Exception e){
            e.printStackTrace();
            AutoMapLogger.logError("getFrequentPois", e.getMessage());
            ssb.setImmediateResult(10030);
            sendRequest(30013, jsonObject, ssb);
        }
    }
}
