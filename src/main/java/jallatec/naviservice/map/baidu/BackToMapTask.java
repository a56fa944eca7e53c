/*
 * Handles a back-to-map request by sending the "cmd_enterMap" notification through the owner's
 * apiManager, logging the string it returns and reporting the original request back on the emitter
 * held by BaseMapRequest.
 */
package jallatec.naviservice.map.baidu;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapRequest;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

class BackToMapTask extends BaseMapRequest {
    final BaiduMapProxy owner;
    final NaviBaseModel request;

    BackToMapTask(BaiduMapProxy owner, NaviBaseModel callback, NaviBaseModel request) {
        super(callback);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        super.run();
        final ObservableEmitter<NaviBaseModel> callback = getCallback();
        String result = owner.apiManager.sendNotification("cmd_enterMap");
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("backToMapRx result:%s", result));
        // The request is reported as a result whatever string the notification returned; that
        // string is only logged.
        owner.notifyResult(request, callback);
    }
}
