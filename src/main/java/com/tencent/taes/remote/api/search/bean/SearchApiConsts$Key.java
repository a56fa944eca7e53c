package com.tencent.taes.remote.api.search.bean;

/**
 * 导航端 Key bean
 */
public interface SearchApiConsts$Key {
    /**
     * 搜索类型
     */
    String KEY_SEARCH_TYPE = "key_search_type";

    /**
     * 搜索经纬度
     */
    String KEY_SEARCH_LAT_LNG = "key_search_latLng";

    /**
     * 搜索POI 关键字 String
     */
    String SEARCH_POI_KEY_WORD = "key_search_poi_keyword";

    /**
     * poi 结果列表 List<SearchPoi>
     */
    String SEARCH_POI_RESULT_ITEM = "key_search_poi_result_item";

    /**
     * poi 结果列表所属页
     */
    String SEARCH_POI_RESULT_PAGE = "key_search_poi_result_page";
}
