/*
 * Turns the SDK's remaining time and distance to the point ahead into a NaviArrivedFrontPoiInfo
 * and delivers it through the BaseMapCallback base. Base fields are copied from the task's
 * request. ArrivedFrontPoiTask passes that same request object to the superclass.
 */
package jallatec.naviservice.map.jallatec;

import com.jallatec.navi.info.RouteRemainInfo;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.NaviErrorModel;

import jallatec.naviservice.map.BaseMapCallback;
import jallatec.naviservice.map.entity.mapsdk.NaviArrivedFrontPoiInfo;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

class ArrivedFrontPoiCallback extends BaseMapCallback<RouteRemainInfo> {


    private final ArrivedFrontPoiTask task;

    ArrivedFrontPoiCallback(ArrivedFrontPoiTask task, NaviBaseModel request, ObservableEmitter emitter) {
        super(request, emitter);
        this.task = task;
    }

    @Override
    public void onSuccess(RouteRemainInfo iArrivedFrontPoiInfo) {
        NaviLog.logWarn("JallatecMapProxy"
                , String.format("getArrivedFrontPoiInfo iArrivedFrontPoiInfo:%s", iArrivedFrontPoiInfo));
        // A null answer is delivered as error code 10023 rather than as a model with empty values.
        if(iArrivedFrontPoiInfo != null) {
            NaviArrivedFrontPoiInfo frontPoiInfo = new NaviArrivedFrontPoiInfo();
            frontPoiInfo.copyBaseInfo(task.request);
            frontPoiInfo.setRemainTime(iArrivedFrontPoiInfo.getRemainTime());
            frontPoiInfo.setRemainDistance(iArrivedFrontPoiInfo.getRemainDistance());
            deliver(frontPoiInfo);
        } else {
            NaviErrorModel errorModel = new NaviErrorModel(task.request);
            errorModel.setErrorCode(10023);
            deliver(errorModel);
        }
    }

}
