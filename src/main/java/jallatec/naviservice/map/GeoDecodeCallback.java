/*
 * Handles a reverse-geocode result by broadcasting instead of replying. The owner parses the
 * result into a MapGeoDecodeInfo, which is posted as MapEvent 2007, and its address is posted
 * again inside a MapCurrentLocSummaryInfo as MapEvent 2004. A null result posts nothing, and
 * neither path calls deliver.
 */
package jallatec.naviservice.map;

import com.jallatec.navi.info.GeoDecodeInfo;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import jallatec.naviservice.map.entity.MapCurrentLocSummaryInfo;
import jallatec.naviservice.map.entity.MapGeoDecodeInfo;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

class GeoDecodeCallback extends BaseMapCallback<GeoDecodeInfo> {

    final BaseMapSdkProxy owner;

    GeoDecodeCallback(BaseMapSdkProxy baseMapSdkProxy, NaviBaseModel baseModel, io.reactivex.ObservableEmitter<? super NaviBaseModel> emitter) {
        super(baseModel, emitter);
        owner = baseMapSdkProxy;
    }

    @Override
    public void onSuccess(GeoDecodeInfo geoDecodeInfo) {
        if (geoDecodeInfo != null) {
            MapGeoDecodeInfo mapGeoDecodeInfo = owner.parseGeoDecodeInfo(geoDecodeInfo);
            NaviLog.logDebug(owner.logTag, String.format("requestLocalInfo geoDecodeInfo:%s", mapGeoDecodeInfo));

            // The full decode event is posted before the summary event built from its address.
            RxBus.getInstance().post(new MapEvent(2007, mapGeoDecodeInfo));
            MapCurrentLocSummaryInfo locSummaryInfo = new MapCurrentLocSummaryInfo(owner.getVendorId())
                    .setCurLocSummaryInfo(mapGeoDecodeInfo.getAddress());
            RxBus.getInstance().post(new MapEvent(2004, locSummaryInfo));
        }
    }
}
