package com.tencent.taes.remote.api.search.bean;

/**
 * 导航端 Value bean
 */
public interface SearchApiConsts$Value {
    /**
     * 周边搜索
     */
    int TYPE_SEARCH_NEARBY = 0;
    /**
     * 沿线搜索
     */
    int TYPE_SEARCH_ROUTE = 1;
}
