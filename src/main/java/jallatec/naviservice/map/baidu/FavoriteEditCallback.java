/*
 * Receives the SDK's favorite-edit outcome and answers the request with one fixed code.
 */
package jallatec.naviservice.map.baidu;

import com.baidu.naviauto.sdk.api.INaviautoAPICallback;
import com.baidu.naviauto.sdk.api.bean.ResultData;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.client.UserFavoritePoiEdit;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

class FavoriteEditCallback implements INaviautoAPICallback<ResultData<Boolean>> {
    final BaiduMapProxy owner;
    final UserFavoritePoiEdit edit;
    final NaviBaseModel model;
    final ObservableEmitter callback;

    FavoriteEditCallback(BaiduMapProxy proxy, UserFavoritePoiEdit edit, NaviBaseModel model, ObservableEmitter callback) {
        this.owner = proxy;
        this.edit = edit;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onFail(int code, String message) {
        // The SDK failure code and message are forwarded unchanged.
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("favoriteEdit onFail:%s", message));
        owner.notifyErrorWithMessage(model, code, message, callback);
    }

    @Override
    public void onSuccess(ResultData<Boolean> data) {
        handleEditResult(data);
    }

    @Override
    public void onJsonResult(String s) {}

    public void handleEditResult(ResultData<Boolean> result) {
        // The result value is not inspected; the code depends only on the edited favorite type
        int resCode;
        // Favorite type 1 maps to 10035 and any other type to 10036. For example, type 2 gives
        // 10036.
        if (edit.getFavoriteType() == 1) {
            resCode = 10035;
        } else {
            resCode = 10036;
        }

        // Even this success path reports through notifyError, so the requester gets the code, not
        // a result object.
        owner.notifyError(model, resCode, callback);
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("favoriteEdit resCode:%s", resCode));
    }
}
