/*
 * Observes the outcome of a start-navigation call and logs it with the source string given at
 * construction; success and error are only logged and no state changes.
 */
package jallatec.naviservice.map.baidu;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.Observer;

class StartNaviObserver implements Observer {
    final BaiduMapProxy owner;
    final String source;

    StartNaviObserver(BaiduMapProxy owner, String source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    /**
     * Each emitted item is cast to NaviBaseModel, so an item of another type throws
     * ClassCastException here.
     */
    @Override
    public void onNext(Object entity) {
        handleSuccess((NaviBaseModel) entity);
    }

    public void handleSuccess(NaviBaseModel entity) {
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("Call startNavi succ: %s", source));
    }

    @Override
    public void onError(Throwable e) {
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("Call startNavi use sdk fail, now use broadcast : %s", source));
    }

    @Override
    public void onComplete() {

    }
}
