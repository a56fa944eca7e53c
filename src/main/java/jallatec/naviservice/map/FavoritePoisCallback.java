/*
 * Turns the SDK's favorite POIs into an RspFavoritePois for requestModel, with the owner parsing
 * the list in the stored sort mode. A null result, a null list or an empty list all end in error
 * 10023 instead.
 */
package jallatec.naviservice.map;

import com.jallatec.navi.info.FavoritePoisInfo;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.NaviErrorModel;
import com.jallatec.sdk.navi.model.service.RspFavoritePois;
import jallatec.naviservice.util.NaviLog;

class FavoritePoisCallback extends BaseMapCallback<FavoritePoisInfo> {
    final BaseMapSdkProxy owner;
    final NaviBaseModel requestModel;
    /**
     * Passed to parseFavoritePoiInfo together with the SDK result.
     */
    final int sortMode;

    FavoritePoisCallback(BaseMapSdkProxy baseMapSdkProxy, NaviBaseModel baseModel, io.reactivex.ObservableEmitter<? super NaviBaseModel> emitter, NaviBaseModel request, int sort) {
        super(baseModel, emitter);
        owner = baseMapSdkProxy;
        requestModel = request;
        sortMode = sort;
    }

    @Override
    public void onSuccess(FavoritePoisInfo favoritePoisInfo) {
        NaviLog.logDebug(owner.logTag, String.format("getFavoritePois onSuccess:%s", favoritePoisInfo));
        // Only a non-empty list produces a normal reply, so having no favorites is answered the
        // same way as a missing result.
        if (favoritePoisInfo != null && favoritePoisInfo.getFavoritePois() != null
                && favoritePoisInfo.getFavoritePois().size() != 0) {
            RspFavoritePois rspFavoritePois = new RspFavoritePois(requestModel);
            rspFavoritePois.setFavoritePoiInfoList(owner.parseFavoritePoiInfo(sortMode, favoritePoisInfo));
            deliver(rspFavoritePois);
            return;
        }
        NaviErrorModel errorModel = new NaviErrorModel(requestModel);
        errorModel.setErrorCode(10023);
        deliver(errorModel);
    }
}
