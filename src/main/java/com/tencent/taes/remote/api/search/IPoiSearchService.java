/*
 * The contract shared by the binder stub and the client proxy for POI searches and for showing
 * results. The keyword and nearby searches return a request id string, which cancelSearch can take
 * back. The road-based search returns nothing and reports only through its listener. Any method
 * may throw RemoteException when the call crosses processes.
 */
package com.tencent.taes.remote.api.search;

import android.os.IInterface;
import android.os.RemoteException;

import com.tencent.taes.remote.api.location.bean.LatLng;
import com.tencent.taes.remote.api.search.bean.PoiSearchResult;
import com.tencent.taes.remote.api.search.bean.SearchPoi;
import com.tencent.taes.remote.api.search.listener.IPoiSearchByRoadListener;
import com.tencent.taes.remote.api.search.listener.IPoiSearchListener;

/**
 * Remote POI search service: keyword and nearby searches, and showing of results and POI details.
 */
public interface IPoiSearchService extends IInterface {

    public String searchKeyWord(String keyword ,IPoiSearchListener listener) throws RemoteException;

    void cancelSearch(String mLastRequestId) throws RemoteException;

    void showPoiResult(String poiInfoListString) throws RemoteException;

    void showSearchResult(PoiSearchResult searchPoiResult) throws RemoteException;

    void showPoiDetail(SearchPoi searchPoi) throws RemoteException;

    String searchNearbyLatLng(String keyword, LatLng latLng, IPoiSearchListener iPoiSearchListener) throws RemoteException;

    /**
     * 根据给定的关键字搜索沿途的POI信息。
     */
    public void searchKeyWordByRoad(String keyword ,IPoiSearchByRoadListener iPoiSearchListener) throws RemoteException;

}
