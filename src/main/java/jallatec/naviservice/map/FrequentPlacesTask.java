/*
 * Queued request that blocks in waitForSdkConnect and then forwards the request model and the base
 * callback to getFrequentPlaces. The SDK answer therefore arrives on the same callback that an
 * error reply would use.
 */
package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Once connected, it requests frequent places through
 * getFrequentPlaces.
 */
class FrequentPlacesTask extends BaseMapRequest {
    final BaseMapSdkProxy owner;
    final NaviBaseModel request;

    FrequentPlacesTask(BaseMapSdkProxy baseMapSdkProxy, NaviBaseModel request1, NaviBaseModel request) {
        super(request1);
        owner = baseMapSdkProxy;
        this.request = request;
    }

    @Override
    public void run() {
        super.run();

        // No connection: error 10026, onComplete(), and the task ends.
        if (!owner.waitForSdkConnect()) {
            getCallback().onNext(
                    BaseMapProxy
                            .createErrorModel(request, 10026));
            getCallback().onComplete();
            return;
        }

        // Only the request model reaches the SDK here. This class never reads the model it gave to
        // super.
        owner.getFrequentPlaces(request, getCallback());
    }
}
