/*
 * RxJava observer for SDK calls made by VrPluginMonitor that need no answer. Success and failure
 * are only logged, and unlike the query observers it returns nothing through the monitor.
 */
package jallatec.naviservice.sysevt.monitors;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.Observer;

class InvokeSdkObserver implements Observer {

    final VrPluginMonitor monitor;

    InvokeSdkObserver(VrPluginMonitor vrPluginMonitor) {
        this.monitor = vrPluginMonitor;
    }

    @Override
    public void onNext(Object naviBaseModel) {
        // Emissions are expected to be NaviBaseModel instances; anything else makes this cast
        // throw.
        handleSuccess((NaviBaseModel) naviBaseModel);
    }

    public void handleSuccess(NaviBaseModel model) {
        NaviLog.logWarn("VrPluginMonitor", String.format("invokeSDKAsync:%s success", model));
    }

    @Override
    public void onError(Throwable throwable) {
        NaviLog.logWarn("VrPluginMonitor", String.format("invokeSDKAsync:%s failed", throwable));
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }
}
