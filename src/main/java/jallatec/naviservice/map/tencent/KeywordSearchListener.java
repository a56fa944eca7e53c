/*
 * Handles the reply to a keyword POI search for the proxy. A failed or empty reply becomes error
 * 10023 on the stored emitter. Otherwise the proxy converts the list into an RspPoiResult against
 * the request model, and notifyResult emits it.
 */
package jallatec.naviservice.map.tencent;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.service.RspPoiResult;
import com.tencent.wecarnavi.externalapi.remote.aidl.ISearchResultListener;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.SearchResultBean;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

class KeywordSearchListener implements ISearchResultListener {

    final TencentMapProxy manager;
    final NaviBaseModel model;
    final ObservableEmitter< NaviBaseModel> callback;

    KeywordSearchListener(TencentMapProxy manager, NaviBaseModel model,
                          ObservableEmitter< NaviBaseModel> callback) {
        this.manager = manager;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onResult(SearchResultBean searchResultBean) {
        NaviLog.logDebug(TencentMapProxy.TAG, String.format("searchByKeyword Result:%s", searchResultBean));
        // An empty list is treated like an error code, so a search that matches nothing reaches
        // the caller as error 10023 rather than as an empty result.
        if (searchResultBean == null || searchResultBean.getResultCode() != 0
                || searchResultBean.getList() == null || searchResultBean.getList().size() == 0) {
            manager.notifyError(model, 10023, callback);
            return;
        }
        RspPoiResult rspPoiResult = manager.convertPoiResult(model, searchResultBean.getList());
        NaviLog.logDebug(TencentMapProxy.TAG, String.format("searchByKeyword rspPoiResult:%s", rspPoiResult));
        manager.notifyResult(rspPoiResult, callback);
    }
}
