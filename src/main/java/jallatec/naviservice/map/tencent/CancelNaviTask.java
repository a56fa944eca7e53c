/*
 * Request task that, when run, records the cancel in StatisticsManager under the requesting
 * package name, calls cancelNavi on the proxy's navi manager, and then replies with the original
 * request through notifyResult. The emitter is fetched before the cancel and used only after it.
 */
package jallatec.naviservice.map.tencent;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.map.BaseMapRequest;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.widget.StatisticsManager;

class CancelNaviTask extends BaseMapRequest {
    final TencentMapProxy processor;
    final NaviBaseModel request;

    CancelNaviTask(TencentMapProxy tencentMapProxy, NaviBaseModel model, NaviBaseModel request) {
        super(model);
        this.processor = tencentMapProxy;
        this.request = request;
    }

    @Override
    public void run() {
        super.run();
        // The request is read here first, so a null request throws before cancelNavi runs.
        StatisticsManager.getInstance(NaviApp.getApplication()).notifyCancelNavi(request.getPackageName());
        io.reactivex.ObservableEmitter<NaviBaseModel> emitter = CancelNaviTask.this.getCallback();
        processor.naviManager.cancelNavi();
        NaviLog.logDebug(TencentMapProxy.TAG, "cancelNaviRx end");
        processor.notifyResult(request, emitter);
    }
}
