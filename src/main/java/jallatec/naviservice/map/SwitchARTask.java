/*
 * Switches AR navigation from a MapOperaSwitchAR request: action 0 turns it on and any other value
 * turns it off. On success, the callback stores the accepted state before passing the result to
 * the base handling.
 */
package jallatec.naviservice.map;

import com.jallatec.navi.model.ResultInfo;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.client.MapOperaSwitchAR;

class SwitchARTask extends BaseMapRequest {
    final BaseMapSdkProxy owner;
    final NaviBaseModel request;

    SwitchARTask(BaseMapSdkProxy baseMapSdkProxy, NaviBaseModel request1, NaviBaseModel request) {
        super(request1);
        owner = baseMapSdkProxy;
        this.request = request;
    }

    @Override
    public void run() {
        super.run();

        // No connection: error 10026, onComplete, return.
        if (!owner.waitForSdkConnect()) {
            getCallback().onNext(
                    BaseMapProxy
                            .createErrorModel(request, 10026));
            getCallback().onComplete();
            return;
        }

        MapOperaSwitchAR switchAR = (MapOperaSwitchAR) request;
        // Final so that the anonymous callback can capture it; for example, action 1 gives on ==
        // false.
        final boolean on = (switchAR.getAction() == 0);
        owner.naviSdk.getAPIControl().switchARNavigation(on,
                new BaseMapCallback<ResultInfo>(request, getCallback()) {
                    @Override
                    public void onSuccess(ResultInfo result) {
                        // The vendor's cache remembers the AR state the map accepted.
                        MapManager.getInstance(owner.appContext).getMapCache(owner.getVendorId()).setArOn(on);
                        // The cache is updated before super.onSuccess, so it already holds the new
                        // state when the caller sees the result; onError is not overridden, so a
                        // failure leaves the cache unchanged.
                        super.onSuccess(result);
                    }
                });
    }

}
