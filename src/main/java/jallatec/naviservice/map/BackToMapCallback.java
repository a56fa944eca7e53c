package jallatec.naviservice.map;

import com.jallatec.navi.model.ErrorInfo;
import com.jallatec.navi.model.ResultInfo;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import jallatec.naviservice.util.NaviLog;

/**
 * Result handler for the back-to-map call. Only onError is overridden, so success goes through
 * BaseMapCallback unchanged.
 */
class BackToMapCallback extends BaseMapCallback<ResultInfo> {
    final BaseMapSdkProxy owner;
    final NaviBaseModel requestModel;
    final io.reactivex.ObservableEmitter observer;

    BackToMapCallback(BaseMapSdkProxy baseMapSdkProxy, NaviBaseModel baseModel, io.reactivex.ObservableEmitter<? super NaviBaseModel> emitter, NaviBaseModel request, io.reactivex.ObservableEmitter<? super NaviBaseModel> observer) {
        super(baseModel, emitter);
        owner = baseMapSdkProxy;
        requestModel = request;
        this.observer = observer;
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        NaviLog.logDebug(owner.logTag, "backToMapRx failed" + errorInfo.getErrorMessage());
        // Fallback after a failed back-to-map: launch the map instead, and report to requestModel and
        // observer rather than to the model given to super.
        owner.naviSdk.getAPIControl().launchMap(
                new BaseMapCallback<>(requestModel, observer));
    }
}
