package jallatec.naviservice.map.tencent;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for a startNaviTo call that only logs the outcome together with the command text. Nothing
 * is passed back to the caller.
 */
class RouteStartCallback implements Observer {

    final TencentMapProxy owner;
    final String naviCommand;

    RouteStartCallback(TencentMapProxy owner, String naviCommand) {
        this.owner = owner;
        this.naviCommand = naviCommand;
    }

    @Override
    public void onSubscribe(Disposable b) {

    }

    @Override
    public void onNext(Object o) {
        // The raw Observer takes any Object; a value that is not a NaviBaseModel throws
        // ClassCastException here.
        onStartNaviSucceeded((NaviBaseModel)o);
    }

    @Override
    public void onError(Throwable throwable) {
        NaviLog.logDebug(owner.TAG, String.format("Call startNavi use sdk fail, now use broadcast : %s", naviCommand));
    }

    @Override
    public void onComplete() {

    }

    public void onStartNaviSucceeded(NaviBaseModel baseModel) {
        NaviLog.logDebug(owner.TAG, String.format("Call startNavi succ: %s", naviCommand));
    }
}
