/*
 * Abstract callback that clients subclass to receive POI search results. Each instance creates its
 * inner adapter once, in the constructor, and getInnerListener always returns that same adapter.
 */
package com.tencent.taes.remote.api.search.listener;

import com.tencent.taes.remote.api.search.bean.PoiSearchResult;

/**
 * POI通用搜索结果回调
 */
public abstract class PoiSearchListener {

    private IPoiSearchListener mInnerListener;

    public PoiSearchListener() {
        mInnerListener = new PoiSearchListener$InnerListener(this);
    }

    public abstract void onResult(String bundle, PoiSearchResult poiSearchResult);

    public IPoiSearchListener getInnerListener() {
        return mInnerListener;
    }
}
