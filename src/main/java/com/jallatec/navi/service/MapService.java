/*
 * Map screen and display control. Each method returns void, so outcomes arrive only through the
 * callback's onSuccess or onError. Most methods type that callback to plain ResultInfo, which
 * carries just a result code and extras. showMyLocation yields a GeoDecodeInfo instead.
 * getTrafficSummaryInfo yields a TrafficSummaryInfo, the same result type that
 * NaviService2.getFrontTraffic uses.
 */
package com.jallatec.navi.service;

import com.jallatec.navi.callback.ResultCallback;
import com.jallatec.navi.info.GeoDecodeInfo;
import com.jallatec.navi.info.TrafficSummaryInfo;
import com.jallatec.navi.model.ResultInfo;
import com.jallatec.navi.request.KeywordSearchParam;

import java.util.List;

/**
 * Mixed into NaviApi next to the navigation, search, feature, favorite and surface interfaces, so
 * one implementation serves all of them.
 */
public interface MapService {

    /**
     * <p>函数名</p>
     * launchMap
     * <p>接口说明</p>
     * 启动地图
     */
    void launchMap(ResultCallback<ResultInfo> callback);

    /**
     * <p>函数名</p>
     * backToMap
     * <p>接口说明</p>
     * 回到地图界面
     */
    void backToMap(ResultCallback<ResultInfo> callback);

    /**
     * <p>函数名</p>
     * downloadOfflineMap
     * <p>接口说明</p>
     * 离线地图下载
     */
    void downloadOfflineMap(List<String> cityIdList, ResultCallback<ResultInfo> callback);

    /**
     * <p>函数名</p>
     * goOfflineMapDownload
     * <p>接口说明</p>
     * 打开离线地图下载界面
     */
    void goOfflineMapDownload(ResultCallback<ResultInfo> callback);

    /**
     * <p>函数名</p>
     * openDestinationSearch
     * <p>接口说明</p>
     * 打开目的地搜索界面
     */
    void openDestinationSearch(KeywordSearchParam para, ResultCallback<ResultInfo> callback);

    /**
     * <p>函数名</p>
     * goFavorite
     * <p>接口说明</p>
     * 去收藏夹(查看我的收藏、历史目的地、常去目的地)
     */
    void goFavorite(int type, ResultCallback<ResultInfo> callback);

    /**
     * <p>函数名</p>
     * showMyLocation
     * <p>接口说明</p>
     * 展示我的位置
     */
    void showMyLocation(boolean isShow, ResultCallback<GeoDecodeInfo> callback);

    /**
     * Takes a single int, rw, and reports a plain ResultInfo, so only a result code and extras
     * come back.
     */
    void mapZoomInOut(int rw, ResultCallback<ResultInfo> callback);

    /**
     * The int m is the only input; as with the zoom call, success carries just a ResultInfo.
     */
    void setMapViewMode(int m, ResultCallback<ResultInfo> callback);

    /**
     * <p>函数名</p>
     * switchTraffic
     * <p>接口说明</p>
     * 打开/关闭路况显示
     */
    void switchTraffic(boolean enable, ResultCallback<ResultInfo> callback);

    /**
     * <p>函数名</p>
     * switchARNavigation
     * <p>接口说明</p>
     * 打开/关闭AR导航
     *
     * @param callback
     */
    void switchARNavigation(boolean isOn, ResultCallback<ResultInfo> callback);

    /**
     * Looks up a TrafficSummaryInfo by a String uid, the same type that Poi.getUid returns.
     */
    void getTrafficSummaryInfo(String uid, ResultCallback<TrafficSummaryInfo> callback);

    /**
     * Takes no arguments besides the callback, as launchMap does, and reports a plain ResultInfo.
     */
    void exitMap(ResultCallback<ResultInfo> callback);

    /**
     * No parameters besides the callback; success carries only a ResultInfo.
     */
    void naviFullView(ResultCallback<ResultInfo> callback);
}
