/*
 * Runs a keyword search: the base run step, then the SDK connection wait, then searchByKeyword
 * with the request model and this task's callback emitter.
 */
package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

class KeywordSearchTask extends BaseMapRequest {
    final BaseMapSdkProxy proxy;
    final NaviBaseModel model;

    KeywordSearchTask(BaseMapSdkProxy proxy, NaviBaseModel originModel, NaviBaseModel request) {
        super(originModel);
        this.proxy = proxy;
        this.model = request;
    }

    @Override
    public void run() {
        super.run();
        // Without an SDK connection the request completes with error 10026 and searchByKeyword is
        // never reached.
        if (!proxy.waitForSdkConnect()) {
            getCallback().onNext(BaseMapProxy.createErrorModel(model, 10026));
            getCallback().onComplete();
            return;
        }
        // The model searched is the request argument, not the originModel passed to super.
        proxy.searchByKeyword(model, getCallback());
    }
}
