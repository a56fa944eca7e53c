/*
 * Turns the SDK's saved-favorite list into the service's favorites reply. Each item becomes a
 * FavoritePoiInfo wrapping a PoiInfo, and a type is derived from the item's type string. Items are
 * then filtered by the favorite type asked for in the request. The survivors go out through the
 * owner's notifyResult. No input, or nothing left after filtering, becomes error 10023.
 */
package jallatec.naviservice.map.baidu;

import com.baidu.naviauto.sdk.api.INaviautoAPICallback;
import com.baidu.naviauto.sdk.api.bean.FavItem;
import com.jallatec.sdk.navi.model.base.LatLng;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.client.UserGetFavoritePois;
import com.jallatec.sdk.navi.model.service.FavoritePoiInfo;
import com.jallatec.sdk.navi.model.service.RspFavoritePois;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

class FavoritePoisCallback implements INaviautoAPICallback<ArrayList<FavItem>> {
    final BaiduMapProxy owner;
    final NaviBaseModel mModel;
    final ObservableEmitter mCallback;
    /**
     * Supplies the type filter. It is re-read for every item.
     */
    final UserGetFavoritePois mRequest;

    FavoritePoisCallback(BaiduMapProxy proxy, NaviBaseModel model, ObservableEmitter callback,
                         UserGetFavoritePois request) {
        owner = proxy;
        mModel = model;
        mCallback = callback;
        mRequest = request;
    }

    @Override
    public void onFail(int code, String message) {
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("getFavoriteInfo onFail:%s", message));
        // The SDK code and message are forwarded unchanged.
        owner.notifyErrorWithMessage(mModel, code, message, mCallback);
    }

    @Override
    public void onSuccess(ArrayList<FavItem> data) {
        handleFavItems(data);
    }

    @Override
    public void onJsonResult(String s) {
    }

    public void handleFavItems(ArrayList<FavItem> favItemList) {
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("getFavoriteInfo favItemList:%s", favItemList));
        // Checked before any conversion, so a null or empty list never builds a reply object.
        if (favItemList == null || favItemList.size() == 0) {
            owner.notifyError(mModel, 10023, mCallback);
            return;
        }
        RspFavoritePois rspFavPois = new RspFavoritePois(mModel);
        List<FavoritePoiInfo> favoritePoiInfoList = new ArrayList<>(favItemList.size());
        for (FavItem favItem : favItemList) {
            FavoritePoiInfo favoritePoiInfo = new FavoritePoiInfo();
            PoiInfo poiInfo = new PoiInfo();
            poiInfo.setUid(favItem.mOriginUID);
            poiInfo.setAddress(favItem.mAddr);
            poiInfo.setName(favItem.mName);
            poiInfo.setLatLng(new LatLng(favItem.mGuidePoint.getLatitudeE6() / 100000.0D, favItem.mGuidePoint.getLongitudeE6() / 100000.0D));
            favoritePoiInfo.setPoiInfo(poiInfo);
            // Compared case-insensitively: "home" gives 1, "office" gives 2, and anything else,
            // including null, gives 0.
            String type = favItem.mType;
            if ("home".equalsIgnoreCase(type)) {
                favoritePoiInfo.setFavoriteType(1);
            } else if ("office".equalsIgnoreCase(type)) {
                favoritePoiInfo.setFavoriteType(2);
            } else {
                favoritePoiInfo.setFavoriteType(0);
            }

            //过滤不需要的类型
            switch (mRequest.getFavoriteType()) {
                case 1:
                case 2:
                    if (mRequest.getFavoriteType() == favoritePoiInfo.getFavoriteType()) {
                        favoritePoiInfoList.add(favoritePoiInfo);
                    }
                    break;
                case 3:
                    if (favoritePoiInfo.getFavoriteType() == 1 || favoritePoiInfo.getFavoriteType() == 2) {
                        favoritePoiInfoList.add(favoritePoiInfo);
                    }
                    break;
                default:
                    favoritePoiInfoList.add(favoritePoiInfo);
                    break;
            }
        }

        // Non-empty input can still end here when the filter drops every item. This is reported
        // with the same 10023 as no input at all.
        if (favoritePoiInfoList.size() == 0) {
            owner.notifyError(mModel, 10023, mCallback);
            return;
        }
        rspFavPois.setFavoritePoiInfoList(favoritePoiInfoList);
        owner.notifyResult(rspFavPois, mCallback);
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("getFavoriteInfo rspFavPois:%s", rspFavPois));
    }
}
