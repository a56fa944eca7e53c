/*
 * Search calls that each return void and deliver results through a ResultCallback. The keyword,
 * around and along-the-way searches yield a PoiListInfo. requestGeoDecoder takes a GeoPoint2 and
 * yields a GeoDecodeInfo.
 */
package com.jallatec.navi.service;

import com.jallatec.navi.callback.ResultCallback;
import com.jallatec.navi.info.GeoDecodeInfo;
import com.jallatec.navi.info.PoiListInfo;
import com.jallatec.navi.model.GeoPoint2;
import com.jallatec.navi.request.AlongWayParam;
import com.jallatec.navi.request.AroundSearchParam;
import com.jallatec.navi.request.KeywordSearchParam;

public interface SearchService {
    /**
     * <p>函数名</p>
     * searchByKeyword
     * <p>接口说明</p>
     * 关键字搜索
     */
    void searchByKeyword(int index, KeywordSearchParam param, ResultCallback<PoiListInfo> callback);

    /**
     * The radius arrives both as this int argument and through AroundSearchParam.getRadius; this
     * interface does not fix which one applies.
     */
    void searchAround(int radius, AroundSearchParam para, ResultCallback<PoiListInfo> callback);

    /**
     * <p>函数名</p>
     * alongTheWaySearch
     * <p>接口说明</p>
     * 沿途搜
     */
    void alongTheWaySearch(int radius, AlongWayParam para, ResultCallback<PoiListInfo> callback);

    /**
     * <p>函数名</p>
     * requestGeoDecoder
     * <p>接口说明</p>
     * 位置信息解析
     */
    void requestGeoDecoder(GeoPoint2 para, ResultCallback<GeoDecodeInfo> callback);
}
