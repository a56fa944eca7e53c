/*
 * Favorites operations: each method returns void and reports through a ResultCallback. Editing
 * reports a plain ResultInfo; the three queries report FavoritePoisInfo, HistoryPoisInfo or
 * FrequentPoisInfo.
 */
package com.jallatec.navi.service;

import com.jallatec.navi.callback.ResultCallback;
import com.jallatec.navi.info.FavoritePoisInfo;
import com.jallatec.navi.info.FrequentPoisInfo;
import com.jallatec.navi.info.HistoryPoisInfo;
import com.jallatec.navi.model.ResultInfo;
import com.jallatec.navi.request.EditFavoriteParam;

public interface FavoriteService {
    /**
     * <p>函数名</p>
     * editFavoritePois
     * <p>接口说明</p>
     * 编辑收藏夹地址(新增/删除)
     */
    void editFavoritePois(EditFavoriteParam para, ResultCallback<ResultInfo> callback);

    /**
     * Takes an int named err ahead of the callback; getHistoryPois and getFrequentPois take a
     * matching int named errcode.
     */
    void getFavoritePois(int err, ResultCallback<FavoritePoisInfo> callback);

    void getHistoryPois(int errcode, ResultCallback<HistoryPoisInfo> callback);

    void getFrequentPois(int errcode, ResultCallback<FrequentPoisInfo> callback);
}
