/*
 * Receives the favorite-POI answer from the SDK and forwards one result to the stored RxJava
 * emitter through proxy.emitResult. Code 10000 produces an RspFavoritePois tied to the original
 * request, carrying the list converted by proxy.toModelFavorites. Any other code produces an error
 * model carrying that same code.
 */
package jallatec.naviservice.map.callback;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.service.RspFavoritePois;
import com.neusoft.na.ocservice.FavoritePoiInfo;
import com.neusoft.nts.ecarxnavsdk.IAPIGetFavoritePoisCallBack;

import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

import java.util.List;

class FavoritePoisCallback implements IAPIGetFavoritePoisCallBack {
    final NeusoftMapProxy proxy;
    final ObservableEmitter callback;
    final NaviBaseModel request;

    FavoritePoisCallback(NeusoftMapProxy proxy, ObservableEmitter callback, NaviBaseModel request) {
        this.proxy = proxy;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void getFavoritePoisResult(int errorCode, List<FavoritePoiInfo> favoritePoiInfoList) {
        // The list is described for the log before the code is checked, so describeFavorites also
        // sees the list that arrives with a failure code.
        NaviLog.logDebug("NeusoftMapProxy", String.format("getFavoriteInfo rc:%s, favs:%s",
                errorCode, proxy.describeFavorites(favoritePoiInfoList)));

        if (10000 != errorCode) {
            proxy.emitResult(callback, BaseMapProxy.createErrorModel(request, errorCode));
        } else {
            RspFavoritePois doc = new RspFavoritePois(request);
            doc.setFavoritePoiInfoList(proxy.toModelFavorites(favoritePoiInfoList));

            proxy.emitResult(callback, doc);
        }
    }
}
