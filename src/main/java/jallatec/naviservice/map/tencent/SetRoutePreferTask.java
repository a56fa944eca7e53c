/*
 * Sets the route preference as a BaseMapRequest by broadcasting an intent rather than calling
 * naviManager. The strategy from the NaviRoutePrefer model is converted by the proxy into a choice
 * type, then sent through the app context.
 */
package jallatec.naviservice.map.tencent;

import android.content.Intent;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.client.NaviRoutePrefer;

import jallatec.naviservice.map.BaseMapRequest;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

class SetRoutePreferTask extends BaseMapRequest {

    final TencentMapProxy manager;
    final NaviBaseModel model;

    SetRoutePreferTask(TencentMapProxy manager
            , NaviBaseModel naviBaseModel, NaviBaseModel model) {
        super(naviBaseModel);
        this.manager = manager;
        this.model = model;
    }

    @Override
    public void run() {
        super.run();
        ObservableEmitter< NaviBaseModel> callback = getCallback();
        NaviRoutePrefer naviRoutePrefer = (NaviRoutePrefer) model;
        NaviLog.logDebug(TencentMapProxy.TAG, String.format("setRoutePreferRx naviRoutePrefer:%s",
                naviRoutePrefer));
        int choiceType = manager.convertChoiceType(naviRoutePrefer.getStrategy());
        // The intent built with code 1024 carries the converted choice type under the EXTRA_OPERA
        // key.
        Intent intent = manager.createBroadcastIntent(1024);
        intent.putExtra("EXTRA_OPERA", choiceType);
        manager.appContext.sendBroadcast(intent);
        // sendBroadcast returns without waiting for receivers, so success is emitted before the
        // preference has necessarily been applied.
        manager.notifyResult(model, callback);
        NaviLog.logDebug(TencentMapProxy.TAG, "setRoutePreferRx end");
    }
}
