/*
 * Starts a POI keyword search through TaesSDK and reports to a ResultCallback. Action 0 searches
 * by road and answers asynchronously when the listener fires. Any other action starts a nearby
 * search and calls onSuccess at once with null, without waiting for results.
 */
package com.tencent.taes.jallatec.utils;

import android.os.Bundle;

import com.jallatec.navi.callback.ResultCallback;
import com.jallatec.navi.info.PoiListInfo;
import com.jallatec.navi.model.SearchPoi2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.taes.TaesSDK;
import com.tencent.taes.jallatec.vo.PoiInfoVO;
import com.tencent.taes.remote.api.search.listener.PoiSearchByRoadListener;

import java.util.List;

/**
 * 描述：关键字查找
 */
public class PoiSearchUtil {
    private static final String TAG = "PoiSearchUtil";

    public static void poiSearch(int searchAction, int nearbySearchType, String keyword,
                                 ResultCallback<PoiListInfo> callback) {
        LogUtils.i(TAG, "poiSearch searchAction: "+searchAction+", nearbySearchType: "+nearbySearchType
        + ", keyword: "+keyword);
        // nearbySearchType is used only in the nearby branch, and the by-road search ignores it.
        if (searchAction == 0) {
            TaesSDK.getPoiSearchApi().searchKeyWordByRoad(keyword, new PoiSearchByRoadListener() {
                @Override
                public void onResult(String keyword, final String result) {
                    LogUtils.i(TAG, "searchKeyWordByRoad onResult");
                    // The JSON result is not parsed here. getPOIList parses it with Gson on each
                    // call, so every call returns a new list.
                    PoiListInfo poiListInfo = new PoiListInfo() {
                        @Override
                        public List<SearchPoi2> getPOIList() {
                            Gson gson = new Gson();
                            List<PoiInfoVO> infoVOList = gson.fromJson(result, new TypeToken<List<PoiInfoVO>>(){}.getType());
                            return (List) infoVOList;
                        }

                        public List<Object> getSuggestCitys() {
                            return null;
                        }

                        @Override
                        public Bundle getExtras() {
                            return null;
                        }

                        @Override
                        public int getResultCode() {
                            // Always reports 10000, the same success code CommonDataModelUtil
                            // uses.
                            return 10000;
                        }
                    };
                    callback.onSuccess(poiListInfo);
                }
            });
        } else {
            TaesSDK.getPoiSearchApi().searchNearby(nearbySearchType, keyword);
            callback.onSuccess(null);
        }
    }
}
