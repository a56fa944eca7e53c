/*
 * Starts an offline map download for the provinces listed in a MapDownloadOfflineData request.
 * After the base run step and a wait for the SDK connection, a non-empty province list is sent to
 * the SDK with a plain BaseMapCallback bound to this task's request and emitter, and the SDK's
 * answer reaches the caller through that callback.
 */
package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.NaviErrorModel;
import com.jallatec.sdk.navi.model.client.MapDownloadOfflineData;
import jallatec.naviservice.util.NaviLog;

import java.util.List;

class OfflineMapDownloadTask extends BaseMapRequest {
    final BaseMapSdkProxy owner;
    final NaviBaseModel request;

    OfflineMapDownloadTask(BaseMapSdkProxy baseMapSdkProxy, NaviBaseModel request1, NaviBaseModel request) {
        super(request1);
        owner = baseMapSdkProxy;
        this.request = request;
    }

    @Override
    public void run() {
        super.run();

        // No connection: error 10026, then onComplete(), and no SDK call.
        if (!owner.waitForSdkConnect()) {
            getCallback().onNext(
                    BaseMapProxy
                            .createErrorModel(request, 10026));
            getCallback().onComplete();
            return;
        }

        // The cast requires the request to be a MapDownloadOfflineData.
        MapDownloadOfflineData downloadOfflineData = (MapDownloadOfflineData) request;
        List provinceList = downloadOfflineData.getProvinceList();
        // A null or empty province list is rejected with error 10001 through notifyResult and never
        // reaches the SDK.
        if (provinceList != null && provinceList.size() > 0) {
            NaviLog.logDebug(owner.logTag, String.format("downloadOfflineMap provinceList:" + provinceList.toString()));
            owner.naviSdk.getAPIControl().downloadOfflineMap(provinceList,
                    new BaseMapCallback<>(request, getCallback()));
        } else {
            NaviErrorModel errorModel = new NaviErrorModel(request);
            errorModel.setErrorCode(10001);
            // Unlike the no-connection branch, this path reports through the owner's notifyResult,
            // and this branch does not call onComplete itself.
            owner.notifyResult(errorModel, getCallback());
            NaviLog.logDebug(owner.logTag, String.format("downloadOfflineMap errorModel:" + errorModel.toString()));
        }
    }
}
