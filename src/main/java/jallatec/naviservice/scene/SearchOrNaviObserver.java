/*
 * Completes a search-or-navigate scene request. Every search response is returned to the caller in
 * a success model. When mode is 2 and a 3201 or 3202 response holds at least one POI, the first
 * POI is also turned into a route plan request to the service. On error, the pending model is
 * replied without output.
 */
package jallatec.naviservice.scene;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.client.NaviRoutePlan;
import com.jallatec.sdk.navi.model.service.RspPoiResult;
import com.jallatec.sdk.smartscene.ServiceModel;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

class SearchOrNaviObserver implements Observer {

    final SceneAbilityService service;

    final int mode;

    final ServiceModel model;

    SearchOrNaviObserver(SceneAbilityService service, int mode, ServiceModel model) {
        this.service = service;
        this.mode = mode;
        this.model = model;
    }

    @Override
    public void onNext(Object result) {
        handleSearchResult((NaviBaseModel) result);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable throwable) {
        // Replies with the model as received, with no output data set, and does not check it for
        // null.
        service.replyResult(this.model);
        NaviLog.logWarn("SceneAbilityService", String.format("searchOrNavi failed! Error:%s", throwable));
    }

    public void handleSearchResult(NaviBaseModel responseModel) {
        int pid = responseModel.getProtocolID();
        // The cast assumes protocols 3201 and 3202 always arrive as RspPoiResult; unlike the
        // via-modify path, there is no instanceof check.
        if (pid == 3202 || pid == 3201) {
            RspPoiResult result = (RspPoiResult) responseModel;
            if (mode == 2) { // 搜索并规划路径
                if (result != null && result.getPoiInfoList() != null) {
                    if (result.getPoiInfoList().size() > 0) {
                        // 造假POI的规划路径请求
                        PoiInfo poiInfo = result.getPoiInfoList().get(0);
                        // Only the first POI is used for route planning; the rest of the list is
                        // returned to the caller.
                        NaviRoutePlan routePlan = new NaviRoutePlan(poiInfo);
                        service.sendRequest(routePlan, null);
                    }
                }
            }
        }
        // A null model means no caller waits for a reply, so the response is only logged.
        if (this.model != null) {
            this.model.setOutputData(service.createSuccessModel(responseModel));
            service.replyResult(this.model);
        }
        NaviLog.logWarn("SceneAbilityService", String.format("searchOrNavi success result:%s", responseModel));

    }
}
