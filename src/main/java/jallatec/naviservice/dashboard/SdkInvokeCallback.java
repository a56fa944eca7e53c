/*
 * Rx Observer tied to a single request model so its asynchronous reply can be matched back to it.
 * Each emitted item is cast to NaviBaseModel and passed, with the stored request, to
 * NaviDashboardInteraction.handleInvokeSDKResult. Errors are only logged, so a failed request
 * produces no dashboard update.
 */
package jallatec.naviservice.dashboard;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.Observer;

class SdkInvokeCallback implements Observer {
    final NaviDashboardInteraction dashboard;
    final NaviBaseModel request;

    SdkInvokeCallback(NaviDashboardInteraction dashboard, NaviBaseModel request) {
        this.dashboard = dashboard;
        this.request = request;
    }

    @Override
    public void onNext(Object object) {
        // Any item that is not a NaviBaseModel throws ClassCastException here.
        handleResult((NaviBaseModel) object);
    }

    public void handleResult(NaviBaseModel resultModel) {
        dashboard.handleInvokeSDKResult(resultModel, request);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

    }

    @Override
    public void onError(Throwable throwable) {
        // The request is logged as well, so a failure can be traced to the call that caused it.
        NaviLog.logWarn("NaviDashboardManager",
                String.format("invokeSDKAsync req:%s ex:%s",
                        request, throwable.getLocalizedMessage()));
        throwable.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
