/*
 * Acts as an Rx Observer for the outcome of a go-home or go-to-company request and reacts only to
 * error models. Error codes 10005 and 10006 make the proxy launch the map synchronously, and other
 * codes are only logged. Non-error models, onSubscribe and onComplete do nothing.
 */
package jallatec.naviservice.map.callback;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.NaviErrorModel;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.Observer;

class HomeOrCompanyObserver implements Observer {

    private final NeusoftMapProxy proxy;

    HomeOrCompanyObserver(NeusoftMapProxy proxy) {
        this.proxy = proxy;
    }

    public void handleHomeOrCompany(NaviBaseModel model) {
        // A successful result model fails this check and is ignored.
        if(model instanceof NaviErrorModel) {
            NaviErrorModel errorModel = (NaviErrorModel) model;
            switch (errorModel.getErrorCode()) {
                case 10005:
                case 10006:
                    NaviLog.logDebug("NeusoftMapProxy", "no set home or company , launch map");
                    proxy.launchMapSync();
                    break;
                default:
                    NaviLog.logDebug("NeusoftMapProxy", "goHomeOrCompany error code:" + errorModel.getErrorCode());
            }
        }
    }


    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // Each item is cast to NaviBaseModel, so an item of another type throws ClassCastException
        // here.
        handleHomeOrCompany((NaviBaseModel)o);
    }

    @Override
    public void onError(Throwable e) {
        // A stream error is only logged, and the map is not launched on this path.
        NaviLog.logWarnWithThrowable("NeusoftMapProxy", "goHomeOrCompany ex", e);
    }

    @Override
    public void onComplete() {

    }
}
