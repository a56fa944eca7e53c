package jallatec.naviservice.map.callback;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.Observer;

/**
 * Every override only logs or does nothing. The tag appears in both the success and failure lines
 * of a startNaviTo call.
 */
class StartNaviCallback implements Observer {
    final NeusoftMapProxy proxy;
    final String tag;

    StartNaviCallback(NeusoftMapProxy neusoftMapProxy, String str) {
        this.proxy = neusoftMapProxy;
        this.tag = str;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Object obj) {
        // The item is cast to NaviBaseModel; any other type throws ClassCastException.
        logStartSuccess((NaviBaseModel) obj);
    }

    public void logStartSuccess(NaviBaseModel naviBaseModel) {
        NaviLog.logDebug("NeusoftMapProxy", String.format("Call startNavi succ: %s", this.tag));
    }

    @Override
    public void onError(Throwable th) {
        NaviLog.logWarnWithThrowable("NeusoftMapProxy", String.format("Call startNavi use sdk fail : %s", this.tag), th);
    }
}
