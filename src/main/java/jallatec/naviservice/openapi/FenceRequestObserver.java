/*
 * Receives the result stream of a circle-fence request and forwards each emitted model to the
 * manager's callback, including the 1002 error model that the timeout substitutes. A stream error
 * is replaced by an error model with code 10020 built from the original request, and then logged.
 * Subscription and completion are ignored.
 */
package jallatec.naviservice.openapi;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.Observer;

class FenceRequestObserver implements Observer {
    final SdkManagerBase sdkManager;
    final NaviBaseModel model;

    FenceRequestObserver(SdkManagerBase sdkManager2, NaviBaseModel naviBaseModel) {
        sdkManager = sdkManager2;
        model = naviBaseModel;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public void onNext(Object value) {
        // Assumes the stream emits NaviBaseModel; any other type throws ClassCastException here.
        onResult((NaviBaseModel) value);
    }

    public void onResult(NaviBaseModel naviBaseModel) {
        // The callback is read at delivery time, so when it is null the result is dropped without
        // notice.
        if (sdkManager.callback != null) {
            sdkManager.callback.handleApiCallback(naviBaseModel);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (sdkManager.callback != null) {
            sdkManager.callback.handleApiCallback(BaseMapProxy.createErrorModel(model, 10020));
        }
        NaviLog.logWarn("openapi-navi", String.format("invokeSDKAsync reqModel:%s execption:%s", new Object[] { model, e.getLocalizedMessage() }));
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
