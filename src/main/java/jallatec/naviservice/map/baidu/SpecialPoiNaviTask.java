/*
 * Asks the navigation app to plan a route to a special POI by sending a cmd_naviRouteHc
 * notification, then reports the request model back as the result. The model must be a
 * NaviSpecialPoi, and the base request's run() executes first.
 */
package jallatec.naviservice.map.baidu;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.client.NaviSpecialPoi;

import jallatec.naviservice.map.BaseMapRequest;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

class SpecialPoiNaviTask extends BaseMapRequest {
    final BaiduMapProxy service;
    final NaviBaseModel model;

    SpecialPoiNaviTask(BaiduMapProxy service, NaviBaseModel request, NaviBaseModel model) {
        super(request);
        this.service = service;
        this.model = model;
    }

    @Override
    public void run() {
        super.run();
        // A model of any other type throws ClassCastException here, before anything is sent.
        NaviSpecialPoi naviSpecialPoi = (NaviSpecialPoi) model;
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("specialPoiNaviRx naviSpecialPoi:%s", naviSpecialPoi));

        // Any poi type other than 0 collapses to 1, and only action 0 turns on auto-navigation;
        // for example, poiType 2 with action 1 sends {"type":1,"isAutoNavi":false}.
        int type = naviSpecialPoi.getPoiType() == 0 ? 0 : 1;
        boolean isAutoNavi = naviSpecialPoi.getAction() == 0;

        // The source package is recorded before the notification so that it is attributed to this
        // request.
        service.setStatisticsFromPackage(naviSpecialPoi.getPackageName());
        service.apiManager.sendNotification("cmd_naviRouteHc",
                String.format("{\"type\":%s,\"isAutoNavi\":%s}", type, isAutoNavi));

        ObservableEmitter<NaviBaseModel> callback = getCallback();

        // Success is signalled with the incoming model as soon as sendNotification returns, not
        // when a route is ready.
        service.notifyResult(model, callback);

        NaviLog.logDebug(BaiduMapProxy.TAG, "specialPoiNaviRx end");
    }
}
