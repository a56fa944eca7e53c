package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

class HistoryPoisTask extends BaseMapRequest {
    final BaseMapSdkProxy proxy;
    final NaviBaseModel model;

    HistoryPoisTask(BaseMapSdkProxy proxy, NaviBaseModel originModel, NaviBaseModel request) {
        super(originModel);
        this.proxy = proxy;
        this.model = request;
    }

    @Override
    public void run() {
        super.run();
        // If the SDK connection wait fails, error 10026 goes to the callback and getHistoryPois
        // is skipped.
        if (!proxy.waitForSdkConnect()) {
            getCallback().onNext(BaseMapProxy.createErrorModel(model, 10026));
            getCallback().onComplete();
            return;
        }
        proxy.getHistoryPois(model, getCallback());
    }
}
