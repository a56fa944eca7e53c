package com.tencent.taes.remote.api.search.bean;

/**
 * 导航端 Host bean
 */
public interface SearchApiConsts$Host {
    /**
     * 周边搜索
     */
    String NEARBY_SEARCH = "nearby_search";
    /**
     * 关键字搜索页面
     */
    String OPEN_SEARCH_PAGE = "open_search_page";
    /**
     * 打开搜索结果列表
     */
    String OPEN_SEARCH_RESULT_PAGE = "open_search_result_page";
    /**
     * 打开poi详情页面
     */
    String OPEN_POI_DETAIL_PAGE = "open_poi_detail_page";
    /**
     * 打开收藏页面
     */
    String OPEN_FAVORITE_PAGE = "open_favorite_page";

    /**
     * 关键字结果页，点到地图
     */
    String SHOW_POI_RESULT = "showPoiResult";
    /**
     * 关键字结果页，点击右侧气泡
     */
    String SHOW_POI_DETAIL = "showPoiDetail";
}
