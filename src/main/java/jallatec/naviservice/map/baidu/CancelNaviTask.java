/*
 * Cancels navigation by recording the cancel with StatisticsManager under the requester's package
 * name, sending "cmd_stopNavi" through the owner's apiManager, logging the reply and reporting the
 * request back on the inherited emitter.
 */
package jallatec.naviservice.map.baidu;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.map.BaseMapRequest;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.widget.StatisticsManager;

import io.reactivex.ObservableEmitter;

class CancelNaviTask extends BaseMapRequest {
    final BaiduMapProxy owner;
    final NaviBaseModel request;

    CancelNaviTask(BaiduMapProxy owner, NaviBaseModel callback, NaviBaseModel request) {
        super(callback);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        super.run();
        // Statistics are recorded before the stop command is sent, so they are kept even if that
        // call throws.
        StatisticsManager.getInstance(NaviApp.getApplication())
                .notifyCancelNavi(request.getPackageName());
        final ObservableEmitter<NaviBaseModel> callback = getCallback();
        String result = owner.apiManager.sendNotification("cmd_stopNavi");
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("cancelNaviRx result:%s", result));
        // Success is reported regardless of the returned string.
        owner.notifyResult(request, callback);
    }
}
