/*
 * Converts the SDK's frequent-place result into an RspFrequentPois. Each SDK Poi becomes a PoiInfo
 * with its name, address, distance, type and coordinates copied, and the finished list is
 * delivered for requestModel. A null or empty result is answered with error 10023 instead. The
 * whole conversion runs inside one try block, so an exception raised while converting is logged
 * and printed and no reply is delivered.
 */
package jallatec.naviservice.map;

import com.jallatec.navi.info.FrequentPoisInfo;
import com.jallatec.navi.model.Poi;
import com.jallatec.sdk.navi.model.base.LatLng;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.NaviErrorModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.base.PoiType;
import com.jallatec.sdk.navi.model.client.RequestFrequentPois;
import com.jallatec.sdk.navi.model.service.RspFrequentPois;
import jallatec.naviservice.util.NaviLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the SDK's frequent POIs into PoiInfo entries for requestModel. poisRequest is kept only for
 * the log line.
 */
class FrequentPoisCallback extends BaseMapCallback<FrequentPoisInfo> {
    final BaseMapSdkProxy owner;
    final NaviBaseModel requestModel;
    final RequestFrequentPois poisRequest;

    FrequentPoisCallback(BaseMapSdkProxy baseMapSdkProxy, NaviBaseModel baseModel, io.reactivex.ObservableEmitter<? super NaviBaseModel> emitter, NaviBaseModel request, RequestFrequentPois rspFrequentPois) {
        super(baseModel, emitter);
        owner = baseMapSdkProxy;
        requestModel = request;
        poisRequest = rspFrequentPois;
    }

    @Override
    public void onSuccess(FrequentPoisInfo frequentPoisInfo) {
        try {
            if (frequentPoisInfo == null || frequentPoisInfo.getFrequentPois() == null
                    || frequentPoisInfo.getFrequentPois().size() == 0) {
                NaviErrorModel errorModel = new NaviErrorModel(requestModel);
                errorModel.setErrorCode(10023);
                deliver(errorModel);
                return;
            }

            List<Poi> poiList = frequentPoisInfo.getFrequentPois();
            RspFrequentPois rspFrequentPois = new RspFrequentPois(requestModel);
            // Sized to the source list, since exactly one PoiInfo is added per Poi.
            List<PoiInfo> poiInfoList = new ArrayList<>(poiList.size());
            PoiInfo poiInfo;
            for (Poi poi : poiList
            ) {
                poiInfo = new PoiInfo();
                // A PoiType is attached to every entry; when the SDK Poi has no type, its code and
                // name stay at their defaults.
                PoiType poiType = new PoiType();
                if (poi.getPOIType() != null) {
                    poiType.setTypeCode(poi.getPOIType().getTypeCode());
                    poiType.setTypeName(poi.getPOIType().getTypeName());
                }
                // Coordinates are copied only when present, so a Poi without a position yields a
                // PoiInfo whose LatLng is left unset.
                if (poi.getLatLng() != null) {
                    poiInfo.setLatLng(new LatLng(poi.getLatLng().getLatitude(), poi.getLatLng().getLongitude()));
                }
                poiInfo.setName(poi.getName()).setAddress(poi.getAddress()).setDistance(poi.getDistance()).setType(poiType);
                poiInfoList.add(poiInfo);
            }
            rspFrequentPois.setPoiList(poiInfoList);
            NaviLog.logDebug(owner.logTag, String.format("getFrequentPlaces requestFrequentPois:%s, rspFrequentPois:%s", poisRequest, rspFrequentPois));
            deliver(rspFrequentPois);
        } catch (Throwable ex) {
            NaviLog.logDebug(owner.logTag, "getFrequentPlaces onsuccess ex:" + ex);
            ex.printStackTrace();
        }
    }
}
