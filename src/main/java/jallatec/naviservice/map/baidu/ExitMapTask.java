/*
 * Exits the map by calling the owner's exitMapSync on the task's own thread, then reports the
 * original request back on the emitter inherited from BaseMapRequest.
 */
package jallatec.naviservice.map.baidu;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapRequest;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

class ExitMapTask extends BaseMapRequest {
    final BaiduMapProxy owner;
    final NaviBaseModel request;

    ExitMapTask(BaiduMapProxy owner, NaviBaseModel callback, NaviBaseModel request) {
        super(callback);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        super.run();
        final ObservableEmitter<NaviBaseModel> callback = getCallback();
        // exitMapSync runs before notifying, so the caller hears back after the map has exited.
        this.owner.exitMapSync();
        owner.notifyResult(request, callback);
        // The end line is logged only after the result has been handed to notifyResult.
        NaviLog.logDebug(BaiduMapProxy.TAG, "exitMapRx end");
    }

}
