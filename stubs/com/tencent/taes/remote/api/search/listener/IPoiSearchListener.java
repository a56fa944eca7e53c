// Stand-in for the Tencent TAES SDK POI search AIDL callback (outside code, no registry serves it).
package com.tencent.taes.remote.api.search.listener;

import android.os.IInterface;
import android.os.RemoteException;

import com.tencent.taes.remote.api.search.bean.PoiSearchResult;

public interface IPoiSearchListener extends IInterface {
    void onResult(String bundle, PoiSearchResult poiSearchResult) throws RemoteException;
}
