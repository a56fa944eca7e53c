/*
 * Completes a search-or-modify-via scene request. Every search response is returned to the caller
 * in a success model. When mode is 2 and the response is a 3203 POI result with at least one POI,
 * the first POI is also sent back to the service in a via-point modify request. On error, the
 * pending model is replied without output.
 */
package jallatec.naviservice.scene;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.client.NaviViaModify;
import com.jallatec.sdk.navi.model.service.RspPoiResult;
import com.jallatec.sdk.smartscene.ServiceModel;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

class SearchOrModifyViaObserver implements Observer {

    final SceneAbilityService service;
    final int mode;
    final ServiceModel model;

    SearchOrModifyViaObserver(SceneAbilityService service, int mode, ServiceModel model) {
        this.service = service;
        this.mode = mode;
        this.model = model;
    }

    @Override
    public void onNext(Object result) {
        handleSearchResult((NaviBaseModel) result);
    }

    public void handleSearchResult(NaviBaseModel responseModel) {
        // The response is dereferenced before any null check, so a null emission would throw here.
        int pid = responseModel.getProtocolID();
        // The instanceof test guards the cast, so a 3203 response of another type is only
        // returned, never used to modify.
        if (pid == 3203 && responseModel instanceof RspPoiResult) {
            RspPoiResult result = (RspPoiResult) responseModel;
            // In other modes the search result is only returned to the caller, with no route
            // change.
            if (mode == 2) { // 搜索并修改途经
                if (result != null && result.getPoiInfoList() != null) {
                    if (result.getPoiInfoList().size() > 0) {
                        // 造假请求修改途经点的请求
                        PoiInfo poiInfo = result.getPoiInfoList().get(0);
                        // The new request goes through the service's own request path with a null
                        // second argument, separate from the reply below.
                        NaviViaModify naviViaModify = new NaviViaModify(0, poiInfo);
                        service.sendRequest(naviViaModify, null);
                    }
                }
            }
        }
        // The reply is sent even after a modify request, so the caller gets the search result in
        // either mode.
        if (this.model != null) {
            this.model.setOutputData(service.createSuccessModel(responseModel));
            service.replyResult(this.model);
        }
        NaviLog.logWarn("SceneAbilityService", String.format("searchOrModifyVia success result:%s", responseModel));
    }

    @Override
    public void onError(Throwable throwable) {
        // model is passed even if null, unlike the success path.
        service.replyResult(this.model);
        NaviLog.logWarn("SceneAbilityService", String.format("searchOrModifyVia failed! Error:%s", throwable));
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }
}
