/*
 * Observer for asynchronous map dispatches made by InnerSDKManager.sendToMap. It logs each emitted
 * result as a success and any error, including a timeout, as a failure. onSubscribe and onComplete
 * do nothing.
 */
package jallatec.naviservice.openapi;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.Observer;

class InvokeCallback implements Observer {

    final InnerSDKManager owner;

    InvokeCallback(InnerSDKManager owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(Object result) {
        // This assumes each emitted item is a NaviBaseModel.
        handleResult((NaviBaseModel) result);
    }

    public void handleResult(NaviBaseModel model) {
        NaviLog.logWarn(InnerSDKManager.TAG, String.format("invokeSDKAsync:%s success", model));
    }

    @Override
    public void onError(Throwable error) {
        NaviLog.logWarn(InnerSDKManager.TAG, String.format("invokeSDKAsync:%s failed", error));
    }
}
