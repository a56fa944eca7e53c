package jallatec.naviservice.map;

import com.jallatec.navi.info.GeoDecodeInfo;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.service.RspShowMyLocation;
import jallatec.naviservice.util.NaviLog;

/**
 * Turns the SDK reverse-geocode result into an RspShowMyLocation for request3. Only the address is
 * copied.
 */
class ShowMyLocationCallback extends BaseMapCallback<GeoDecodeInfo> {
    final BaseMapSdkProxy owner;
    final NaviBaseModel request3;

    ShowMyLocationCallback(BaseMapSdkProxy baseMapSdkProxy, NaviBaseModel request2, io.reactivex.ObservableEmitter<? super NaviBaseModel> callbackSupplement, NaviBaseModel request) {
        super(request2, callbackSupplement);
        owner = baseMapSdkProxy;
        request3 = request;
    }

    @Override
    public void onSuccess(GeoDecodeInfo geoDecodeInfo) {
        // The response is built for request3, not for the model given to super. There is no error
        // path here, so geoDecodeInfo must be non-null.
        RspShowMyLocation rspShowMyLocation = new RspShowMyLocation(request3);
        rspShowMyLocation.setLocationInfo(geoDecodeInfo.getAddress());
        NaviLog.logDebug(owner.logTag, String.format("showMyLocationRx rspShowMyLocation:%s", rspShowMyLocation));
        deliver(rspShowMyLocation);

    }
}
