package jallatec.naviservice.map;

import com.jallatec.navi.info.GeoDecodeInfo;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.service.RspShowMyLocation;
import jallatec.naviservice.util.NaviLog;

/**
 * Turns the SDK reverse-geocode result into an RspShowMyLocation for requestModel. Only the address is
 * copied.
 */
class ShowMyLocationCallback extends BaseMapCallback<GeoDecodeInfo> {
    final BaseMapSdkProxy owner;
    final NaviBaseModel requestModel;

    ShowMyLocationCallback(BaseMapSdkProxy baseMapSdkProxy, NaviBaseModel baseModel, io.reactivex.ObservableEmitter<? super NaviBaseModel> emitter, NaviBaseModel request) {
        super(baseModel, emitter);
        owner = baseMapSdkProxy;
        requestModel = request;
    }

    @Override
    public void onSuccess(GeoDecodeInfo geoDecodeInfo) {
        // The response is built for requestModel, not for the model given to super. There is no error
        // path here, so geoDecodeInfo must be non-null.
        RspShowMyLocation rspShowMyLocation = new RspShowMyLocation(requestModel);
        rspShowMyLocation.setLocationInfo(geoDecodeInfo.getAddress());
        NaviLog.logDebug(owner.logTag, String.format("showMyLocationRx rspShowMyLocation:%s", rspShowMyLocation));
        deliver(rspShowMyLocation);

    }
}
