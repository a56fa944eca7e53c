/*
 * Callback contract for by-road POI search results, delivered over Binder as two strings.
 */
package com.tencent.taes.remote.api.search.listener;

import android.os.IInterface;
import android.os.RemoteException;

public interface IPoiSearchByRoadListener extends IInterface {
    /**
     * 普通接口
     */
    abstract void onResult(String bundle, String poiSearchResult) throws RemoteException;
}
