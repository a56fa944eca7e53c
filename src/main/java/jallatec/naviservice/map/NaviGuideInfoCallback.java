/*
 * Converts SDK guidance data into RxBus events. Each successful GuideInfo is parsed by the proxy,
 * and then a map status event (2002) and the parsed guide event (2000) are posted, plus a
 * speed-limit event (2001) unless the camera type is 4. Error code 10004 posts status 17 instead.
 * Neither override calls deliver, so the emitter passed in receives nothing from this class.
 */
package jallatec.naviservice.map;

import com.jallatec.lbsnavilib.widget.entity.MapSpeedLimitInfo;
import com.jallatec.navi.info.GuideInfo;
import com.jallatec.navi.model.ErrorInfo;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.entity.MapGuideInfo;
import jallatec.naviservice.map.entity.MapStatusInfo;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;
import io.reactivex.ObservableEmitter;

class NaviGuideInfoCallback extends BaseMapCallback<GuideInfo> {
    final BaseMapSdkProxy proxy;

    NaviGuideInfoCallback(BaseMapSdkProxy proxy, NaviBaseModel naviBaseModel, ObservableEmitter emitter) {
        super(naviBaseModel, emitter);
        this.proxy = proxy;
    }

    @Override
    public void onSuccess(final GuideInfo guideInfoModel) {
        NaviLog.logDebug(proxy.logTag, String.format("requestNaviGuideInfo guideInfoModel:%s", guideInfoModel));

        MapGuideInfo guideInfo = proxy.parseGuideInfo(guideInfoModel);
        // A null parse result ends handling here, so no status, guide or speed-limit event is
        // posted.
        if (guideInfo == null) {
            return;
        }

        int status;

        // Guide type 1 maps to status 33, type 2 to status 28 and any other type to 16; for
        // example, type 2 posts status 28.
        switch (guideInfo.getGuideType()) {
            case 1:
                status = 33;
                break;
            case 2:
                status = 28;
                break;
            default:
                status = 16;
                break;
        }

        MapStatusInfo statusInfo = new MapStatusInfo(proxy.getVendorId());
        statusInfo.setStatus(status);

        // The status event is posted before the guide event.
        RxBus.getInstance().post(new MapEvent(2002, statusInfo));
        RxBus.getInstance().post(new MapEvent(2000, guideInfo));

        // Camera type 4 skips the speed-limit event; any other type posts the camera speed as the
        // limit.
        if (guideInfoModel.getCameraType() != 4) {
            MapSpeedLimitInfo speedLimitInfo = new MapSpeedLimitInfo(proxy.getVendorId())
                    .setSpeedLimit(guideInfoModel.getCameraSpeed());
            RxBus.getInstance().post(new MapEvent(2001, speedLimitInfo));
        }

        NaviLog.logDebug(proxy.logTag, String.format("requestNaviGuideInfo guideInfo:%s", guideInfo));
    }

    @Override
    public void onError(ErrorInfo resultModel) {
        // A null error, or any code other than 10004, is only logged.
        if (resultModel != null && 10004 == resultModel.getResultCode()) {
            MapStatusInfo statusInfo = new MapStatusInfo(proxy.getVendorId());
            statusInfo.setStatus(17);
            RxBus.getInstance().post(new MapEvent(2002, statusInfo));
        }
        NaviLog.logDebug(proxy.logTag, "requestNaviGuideInfo onFail" + resultModel);
    }
}
