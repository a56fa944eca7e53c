/*
 * Switches traffic on or off in the SDK from a MapOperaSwitchTraffic request once the SDK is
 * connected. The result goes back through a plain BaseMapCallback bound to this task's request and
 * emitter.
 */
package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.client.MapOperaSwitchTraffic;
import jallatec.naviservice.util.NaviLog;

class SwitchTrafficTask extends BaseMapRequest {
    final BaseMapSdkProxy owner;
    final NaviBaseModel request;

    SwitchTrafficTask(BaseMapSdkProxy baseMapSdkProxy, NaviBaseModel request1, NaviBaseModel request) {
        super(request1);
        owner = baseMapSdkProxy;
        this.request = request;
    }

    @Override
    public void run() {
        super.run();

        // Without a connection, error 10026 goes to onNext() and onComplete() is called before returning, so the
        // SDK is never called.
        if (!owner.waitForSdkConnect()) {
            getCallback().onNext(
                    BaseMapProxy
                            .createErrorModel(request, 10026));
            getCallback().onComplete();
            return;
        }

        // The cast requires the request to be a MapOperaSwitchTraffic.
        MapOperaSwitchTraffic switchTraffic = (MapOperaSwitchTraffic) request;
        NaviLog.logDebug(owner.logTag, String.format("switchTrafficRx switchTraffic:%s", switchTraffic));
        // Action 0 maps to true and every other value to false; for example, action 1 switches
        // traffic off.
        owner.naviSdk.getAPIControl().switchTraffic(
                switchTraffic.getAction() == 0,
                new BaseMapCallback<>(request, getCallback()));
    }

}
