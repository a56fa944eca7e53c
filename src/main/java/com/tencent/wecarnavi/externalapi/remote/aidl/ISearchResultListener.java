/*
 * Callback with one method that hands a SearchResultBean to the listener.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl;

import com.tencent.wecarnavi.externalapi.remote.aidl.model.SearchResultBean;

public interface ISearchResultListener {

    /**
     * 搜索结果的回调
     * @param resultBean 搜索结果类，详细可以看{@link SearchResultBean}
     */
    void onResult(SearchResultBean resultBean);

}
