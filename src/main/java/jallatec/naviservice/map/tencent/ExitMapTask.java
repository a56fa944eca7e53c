/*
 * Request task that, when run, calls exitMap on the proxy's navi manager and then replies with the
 * original request and the task's emitter through notifyResult.
 */
package jallatec.naviservice.map.tencent;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapRequest;
import jallatec.naviservice.util.NaviLog;

class ExitMapTask extends BaseMapRequest {
    final TencentMapProxy processor;
    final NaviBaseModel request;
    ExitMapTask(TencentMapProxy tencentMapProxy, NaviBaseModel model, NaviBaseModel request) {
        super(model);
        this.processor = tencentMapProxy;
        this.request = request;
    }

    @Override
    public void run() {
        super.run();
        io.reactivex.ObservableEmitter<NaviBaseModel> emitter = ExitMapTask.this.getCallback();
        processor.naviManager.exitMap();
        // The reply comes only after exitMap returns, so a throw from exitMap skips it.
        processor.notifyResult(request, emitter);
        NaviLog.logDebug(TencentMapProxy.TAG, "exitMapRx end");
    }
}
