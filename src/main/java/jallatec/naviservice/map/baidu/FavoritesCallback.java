/*
 * Converts the Baidu app's favorite list into a MapFavoritesInfo for vendor 1 and posts it on the
 * RxBus as event 2023. onSuccess hands the list to handleFavorites, which maps each FavItem to a
 * FavoritePoiInfo. onFail posts the same event with an empty list, so subscribers get one event
 * whether the query succeeds or fails. JSON results are ignored.
 */
package jallatec.naviservice.map.baidu;

import com.baidu.naviauto.sdk.api.INaviautoAPICallback;
import com.baidu.naviauto.sdk.api.bean.FavItem;
import com.jallatec.sdk.navi.model.base.LatLng;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.service.FavoritePoiInfo;

import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.entity.MapFavoritesInfo;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

import java.util.ArrayList;
import java.util.Iterator;

class FavoritesCallback implements INaviautoAPICallback<ArrayList<FavItem>> {
    final BaiduMapProxy service;

    FavoritesCallback(BaiduMapProxy proxy) {
        this.service = proxy;
    }

    public void onSuccess(ArrayList<FavItem> result) {
        this.handleFavorites((ArrayList)result);
    }

    public void onJsonResult(String s) {
    }

    public void handleFavorites(ArrayList<FavItem> arrayList) {
            NaviLog.logDebug(BaiduMapProxy.TAG, String.format("getFavoriteInfoOnCreate favItemList:%s", arrayList));
            MapFavoritesInfo mapFavoritesInfo = new MapFavoritesInfo(1);
            ArrayList favPoiList = new ArrayList();
            // A null or empty input list still posts the event, with an empty (not null) favorite
            // list.
            if (arrayList != null && arrayList.size() > 0) {
                Iterator iterator = arrayList.iterator();

                while(iterator.hasNext()) {
                    FavItem favItem = (FavItem)iterator.next();
                    FavoritePoiInfo favoritePoiInfo = new FavoritePoiInfo();
                    // Type strings are matched ignoring case: home gives 1, office gives 2, and
                    // any other value, including null, gives 0.
                    favoritePoiInfo.setFavoriteType("home".equalsIgnoreCase(favItem.mType) ? 1 : ("office".equalsIgnoreCase(favItem.mType) ? 2 : 0));
                    PoiInfo poiInfo = new PoiInfo();
                    poiInfo.setUid(favItem.mOriginUID);
                    poiInfo.setAddress(favItem.mAddr);
                    poiInfo.setName(favItem.mName);
                    // The guide point integers are divided by 100000, so a latitude value of
                    // 3123456 becomes 31.23456.
                    poiInfo.setLatLng(new LatLng((double)favItem.mGuidePoint.getLatitudeE6() / 100000.0D, (double)favItem.mGuidePoint.getLongitudeE6() / 100000.0D));
                    favoritePoiInfo.setPoiInfo(poiInfo);
                    favPoiList.add(favoritePoiInfo);
                }
            }

            mapFavoritesInfo.setFavPoiList(favPoiList);
            RxBus.getInstance().post(new MapEvent(2023, mapFavoritesInfo));
            NaviLog.logDebug(BaiduMapProxy.TAG, String.format("getFavoriteInfoOnCreate mapFavoritesInfo:%s", mapFavoritesInfo));
    }

    public void onFail(int errorCode, String msg) {
        NaviLog.logDebug(BaiduMapProxy.TAG, String.format("getFavoriteInfoOnCreate onFail:%s", msg));
        MapFavoritesInfo favoritesInfo = new MapFavoritesInfo(1);
        favoritesInfo.setFavPoiList(new ArrayList());
        RxBus.getInstance().post(new MapEvent(2023, favoritesInfo));
    }
}
