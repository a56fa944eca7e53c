/*
 * Requests the current speed limit from the SDK once it is connected. The answer is converted by a
 * SpeedLimitCallback that reads this task's request and owner, so the reply is built for this
 * task's request.
 */
package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import jallatec.naviservice.util.NaviLog;

class SpeedLimitTask extends BaseMapRequest {
    final BaseMapSdkProxy owner;
    final NaviBaseModel request;

    SpeedLimitTask(BaseMapSdkProxy baseMapSdkProxy, NaviBaseModel request1, NaviBaseModel request) {
        super(request1);
        owner = baseMapSdkProxy;
        this.request = request;
    }

    @Override
    public void run() {
        super.run();
        NaviLog.logDebug(owner.logTag, "getSpeedLimit");

        // Without a connection, error 10026 is sent and onComplete() is called, so no SDK call is made.
        if (!owner.waitForSdkConnect()) {
            getCallback().onNext(
                    BaseMapProxy
                            .createErrorModel(request, 10026));
            getCallback().onComplete();
            return;
        }

        // The SDK call takes no arguments from the request; only the callback ties the answer back
        // to it.
        owner.naviSdk.getAPIControl().getSpeedLimitInfo(
                new SpeedLimitCallback(this, request, getCallback()));


    }
}
