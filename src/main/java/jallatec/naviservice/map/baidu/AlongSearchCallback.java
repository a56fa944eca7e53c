/*
 * Adapts the SDK's along-route search callback to the service's reactive reply. Failures are
 * forwarded with the SDK code and message. On success, each returned point is converted into a
 * PoiInfo with name, coordinates, address, uid and distance. The list is then sent through the
 * owner's notifyResult on the emitter given at construction. A missing or empty result becomes
 * error 10023 instead.
 */
package jallatec.naviservice.map.baidu;

import com.baidu.naviauto.sdk.api.INaviautoAPICallback;
import com.baidu.naviauto.sdk.api.bean.AlongSearchData;
import com.baidu.naviauto.sdk.api.bean.GeoPoint;
import com.baidu.naviauto.sdk.api.bean.SearchPoi;
import com.jallatec.sdk.navi.model.base.LatLng;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.service.RspPoiResult;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

class AlongSearchCallback implements INaviautoAPICallback<AlongSearchData> {
    final BaiduMapProxy owner;
    /**
     * Request model whose identity the reply or error is built from.
     */
    final NaviBaseModel model;
    /**
     * Emitter the owner completes. Each callback instance answers exactly one request.
     */
    final ObservableEmitter callback;

    AlongSearchCallback(BaiduMapProxy owner, NaviBaseModel model, ObservableEmitter callback) {
        this.owner = owner;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onFail(int code, String message) {
        // The SDK code and message are passed on unchanged, unlike the fixed code used for empty
        // results.
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("alongTheWaySearch onFail:%s", message));
        owner.notifyErrorWithMessage(model, code, message, callback);
    }

    @Override
    public void onSuccess(AlongSearchData data) {
        handleSearchResult(data);
    }

    /**
     * Raw JSON results are ignored. Only the typed onSuccess path produces a reply.
     */
    @Override
    public void onJsonResult(String json) {

    }

    public void handleSearchResult(AlongSearchData searchData) {
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("alongTheWaySearch Result:%s", searchData));
        RspPoiResult rspPoiResult = new RspPoiResult(model);
        List<PoiInfo> poiInfoList = null;
        // Null data and a null point list both fall through to an empty list. They end up in the
        // same error branch as an empty list from the SDK.
        if (searchData == null) {
            poiInfoList = new ArrayList<>();
        } else {
            if (searchData.getmSearchPoi() == null) {
                poiInfoList = new ArrayList<>();
            } else {
                List<SearchPoi> searchPois = searchData.getmSearchPoi();
                // Sized to the input, since every SearchPoi yields exactly one PoiInfo with no
                // filtering.
                poiInfoList = new ArrayList<>(searchPois.size());
                for (SearchPoi searchPoi : searchPois) {
                    PoiInfo poiInfo = new PoiInfo();
                    poiInfo.setName(searchPoi.mName);
                    GeoPoint geoPoint = searchPoi.mGuidePoint;
                    LatLng latLng = new LatLng(geoPoint.getLatitudeE6() / 100000.0, geoPoint.getLongitudeE6() / 100000.0);
                    poiInfo.setLatLng(latLng);
                    poiInfo.setAddress(searchPoi.mAddress);
                    poiInfo.setUid(searchPoi.mUid);
                    // Distance is taken from the current-position distance the SDK supplies, not
                    // computed here.
                    poiInfo.setDistance(searchPoi.unCurPosDistance);
                    poiInfoList.add(poiInfo);
                }
            }
        }
        // Empty output, whatever its cause, is reported as error 10023 and no result is emitted.
        if (poiInfoList == null || poiInfoList.size() == 0) {
            owner.notifyError(model, 10023, callback);
        } else {
            rspPoiResult.setPoiInfoList(poiInfoList);
            owner.notifyResult(rspPoiResult, callback);
            NaviLog.logDebug(BaiduMapProxy.TAG, String.format("alongTheWaySearch rspPoiResult:%s", rspPoiResult));
        }
    }
}
