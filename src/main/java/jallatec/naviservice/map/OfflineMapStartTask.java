/*
 * Calls the SDK's goOfflineMapDownload after the base run step and a wait for the SDK connection.
 * The answer goes back through a plain BaseMapCallback bound to this task's request and emitter,
 * and the task adds no data of its own.
 */
package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import jallatec.naviservice.util.NaviLog;

class OfflineMapStartTask extends BaseMapRequest {
    final BaseMapSdkProxy owner;
    final NaviBaseModel request;

    OfflineMapStartTask(BaseMapSdkProxy baseMapSdkProxy, NaviBaseModel request1, NaviBaseModel request) {
        super(request1);
        owner = baseMapSdkProxy;
        this.request = request;
    }

    @Override
    public void run() {
        super.run();

        // No connection: error 10026, onComplete(), return.
        if (!owner.waitForSdkConnect()) {
            getCallback().onNext(
                    BaseMapProxy
                            .createErrorModel(request, 10026));
            getCallback().onComplete();
            return;
        }
        NaviLog.logDebug(owner.logTag, String.format("goOfflineMapDownload "));
        // No request fields are read, so any NaviBaseModel serves as the request here.
        owner.naviSdk.getAPIControl().goOfflineMapDownload(
                new BaseMapCallback<>(request, getCallback()));
    }
}
