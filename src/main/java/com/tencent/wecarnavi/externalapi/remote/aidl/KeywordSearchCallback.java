/*
 * Turns the remote service's reply to a keyword search into a SearchResultBean and hands it to the
 * listener given to NdlClient.searchByKeyword. A fresh instance is created for each request.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl;

import android.os.Bundle;

import com.tencent.wecarnavi.externalapi.remote.aidl.model.SearchResultBean;

import java.util.ArrayList;

/**
 * 关键字搜索回调
 */
final class KeywordSearchCallback extends SearchCallbackStub {

    final NdlClient client;
    final ISearchResultListener listener;
    
    KeywordSearchCallback(NdlClient ndlClient, ISearchResultListener l) {
        client = ndlClient;
        listener = l;
    }

    @Override
    public final void onSearchCallback(int statusCode,
            Bundle searchResult) {
        NaviLog.logError("NDLClient", "searchByKeyword onCallBack==" + String.valueOf(statusCode) + " " + searchResult.toString());
        SearchResultBean res = new SearchResultBean();
        res.setResultCode(statusCode);
        // Only a zero status reads the "poilist" entry. For any other status the bean carries just
        // the code, because no list is set here.
        if (statusCode == 0) {
            res.setList(PoiListParser.convertToPoiList((ArrayList) searchResult.getSerializable("poilist")));
        }

        listener.onResult(res);
    }

}
