/*
 * Turns the SDK's speed-limit answer into a NaviSpeedLimit, which copies the base info of the
 * parent task's request and carries the overspeed flag, the remaining distance and the limit. A
 * null answer becomes error 10023, built from the same request. The parent SpeedLimitTask supplies
 * both the request and the owner's log tag.
 */
package jallatec.naviservice.map;

import com.jallatec.navi.info.SpeedLimitInfo2;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.NaviErrorModel;
import jallatec.naviservice.map.entity.mapsdk.NaviSpeedLimit;
import jallatec.naviservice.util.NaviLog;

class SpeedLimitCallback extends BaseMapCallback<SpeedLimitInfo2> {
    /**
     * Read for its owner and request fields, which the task sets in its constructor before it can
     * issue the SDK call.
     */
    final SpeedLimitTask parentTask;

    SpeedLimitCallback(SpeedLimitTask task, NaviBaseModel baseModel, io.reactivex.ObservableEmitter<? super NaviBaseModel> emitter) {
        super(baseModel, emitter);
        parentTask = task;
    }

    @Override
    public void onSuccess(SpeedLimitInfo2 speedLimitInfo) {
        NaviLog.logDebug(parentTask.owner.logTag, String.format("getSpeedLimit iSpeedLimitInfo:" + speedLimitInfo));
        if (speedLimitInfo != null) {
            NaviSpeedLimit speedLimit = new NaviSpeedLimit();
            speedLimit.copyBaseInfo(parentTask.request);
            speedLimit.setOverspeed(speedLimitInfo.isOverspeed());
            speedLimit.setRemainDistance(speedLimitInfo.getDistance());
            speedLimit.setSpeedLimit(speedLimitInfo.getSpeedLimit());
            deliver(speedLimit);
        } else {
            NaviErrorModel errorModel = new NaviErrorModel(parentTask.request);
            errorModel.setErrorCode(10023);
            deliver(errorModel);
        }
    }
}
