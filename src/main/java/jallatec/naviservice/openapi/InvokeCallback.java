package jallatec.naviservice.openapi;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.Observer;

/**
 * Observer for async map requests. It only logs success or failure; nothing is retried or
 * returned.
 */
class InvokeCallback implements Observer {

    final InnerSDKManager owner;

    InvokeCallback(InnerSDKManager owner) {
        this.owner = owner;
    }

    @Override
    public void f_() {
    }

    @Override
    public void a(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void a_(Object result) {
        // Results must be NaviBaseModel, or this cast throws.
        a((NaviBaseModel) result);
    }

    public void a(NaviBaseModel model) {
        NaviLog.logWarn(InnerSDKManager.TAG, String.format("invokeSDKAsync:%s success", model));
    }

    @Override
    public void a(Throwable error) {
        NaviLog.logWarn(InnerSDKManager.TAG, String.format("invokeSDKAsync:%s failed", error));
    }
}
