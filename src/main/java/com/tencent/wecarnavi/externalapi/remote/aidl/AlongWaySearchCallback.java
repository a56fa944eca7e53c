/*
 * Receives the reply to an along-route search from the remote service, turns it into a
 * SearchResultBean and hands it to the caller's listener. NdlClient.searchAlongWay creates one
 * instance for each request.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl;

import android.os.Bundle;
import android.util.Log;

import com.tencent.wecarnavi.externalapi.remote.aidl.model.SearchResultBean;

import java.util.ArrayList;

/**
 * 沿途搜索回调
 */
final class AlongWaySearchCallback extends SearchCallbackStub {

    final NdlClient client;
    final ISearchResultListener listener;
    
    AlongWaySearchCallback(NdlClient ndlClient, ISearchResultListener l) {
        client = ndlClient;
        listener = l;
    }

    @Override
    public final void onSearchCallback(int statusCode,
            Bundle searchResult) {
        Log.d("ndlclent", "searchAlongWay onCallBack==" + String.valueOf(statusCode) + " " + searchResult.toString());
        SearchResultBean res = new SearchResultBean();
        res.setResultCode(statusCode);
        // Only status 0 reads the "poilist" entry of the reply Bundle. Any other status sets an
        // empty list instead of leaving the list unset.
        if (statusCode == 0) {
             res.setList(PoiListParser.convertToPoiList((ArrayList) searchResult.getSerializable("poilist")));
        } else {
            res.setList(new ArrayList<>());
        }

        listener.onResult(res);
    }

}
