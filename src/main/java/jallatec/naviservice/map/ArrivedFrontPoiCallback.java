/*
 * Turns a remaining-route result into an arrived-front-POI answer. A non-null RouteRemainInfo
 * becomes a NaviArrivedFrontPoiInfo with the owning task's base info plus the remaining time and
 * distance. A null result becomes error 10023. Either one goes out through the inherited deliver.
 */
package jallatec.naviservice.map;

import com.jallatec.navi.info.RouteRemainInfo;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.NaviErrorModel;

import jallatec.naviservice.map.entity.mapsdk.NaviArrivedFrontPoiInfo;
import jallatec.naviservice.util.NaviLog;
import io.reactivex.ObservableEmitter;

class ArrivedFrontPoiCallback extends BaseMapCallback<RouteRemainInfo> {
    final ArrivedFrontPoiTask owner;

    ArrivedFrontPoiCallback(ArrivedFrontPoiTask owner, NaviBaseModel naviBaseModel, ObservableEmitter emitter) {
        super(naviBaseModel, emitter);
        this.owner = owner;
    }

    @Override
    public void onSuccess(final RouteRemainInfo remainInfo) {
        // The log tag is read two levels up, from the owning task's own owner.
        NaviLog.logWarn(owner.owner.logTag, String.format("getArrivedFrontPoiInfo iArrivedFrontPoiInfo:%s", remainInfo));
        if (remainInfo != null) {
            NaviArrivedFrontPoiInfo arrivedFrontPoiInfo = new NaviArrivedFrontPoiInfo();
            // Base info comes from the owning task's request, not from the model given to super.
            arrivedFrontPoiInfo.copyBaseInfo(owner.request);
            arrivedFrontPoiInfo.setRemainTime(remainInfo.getRemainTime());
            arrivedFrontPoiInfo.setRemainDistance(remainInfo.getRemainDistance());
            deliver(arrivedFrontPoiInfo);
            return;
        }

        NaviErrorModel errorModel = new NaviErrorModel(owner.request);
        errorModel.setErrorCode(10023);
        deliver(errorModel);
    }
}
