/*
 * Request task that, when run, calls TencentMapProxy.launchMapSync and then passes the original
 * request and the task's emitter to notifyResult as the reply. Because the steps run in sequence
 * on one thread, the reply waits until launchMapSync returns, and a throw from it means no reply
 * is sent.
 */
package jallatec.naviservice.map.tencent;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapRequest;
import jallatec.naviservice.util.NaviLog;

class BackToMapTask extends BaseMapRequest {
    final TencentMapProxy processor;
    final NaviBaseModel request;
    BackToMapTask(TencentMapProxy tencentMapProxy, NaviBaseModel model, NaviBaseModel request) {
        super(model);
        this.processor = tencentMapProxy;
        this.request = request;
    }

    @Override
    public void run() {
        // The base run comes first, before launchMapSync and the reply.
        super.run();
        NaviLog.logDebug(TencentMapProxy.TAG, "backToMapRx");
        processor.launchMapSync();
        io.reactivex.ObservableEmitter<NaviBaseModel> emitter = BackToMapTask.this.getCallback();
        processor.notifyResult(request, emitter);
        NaviLog.logDebug(TencentMapProxy.TAG, "backToMapRx end");
    }
}
