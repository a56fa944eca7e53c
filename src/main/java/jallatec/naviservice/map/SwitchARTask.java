package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.client.MapOperaSwitchAR;

/**
 * Toggles AR navigation once the SDK is connected.
 */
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

        // No connection: error 10026, c(), return.
        if (!owner.waitForSdkConnect()) {
            getCallback().onNext(
                    BaseMapProxy
                            .createErrorModel(request, 10026));
            getCallback().onComplete();
            return;
        }

        // request must be a MapOperaSwitchAR. Action 0 passes true and any other value passes
        // false.
        MapOperaSwitchAR switchAR = (MapOperaSwitchAR) request;
        owner.naviSdk.getAPIControl().switchARNavigation(
                (switchAR.getAction() == 0),
                new BaseMapCallback<>(request, getCallback()));
    }

}
