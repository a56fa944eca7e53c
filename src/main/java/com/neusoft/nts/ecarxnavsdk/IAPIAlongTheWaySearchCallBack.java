package com.neusoft.nts.ecarxnavsdk;

import com.neusoft.na.ocservice.PoiInfo;
import com.neusoft.na.ocservice.SuggestionCity;

import java.util.List;

/**
 * 阐述：顺路搜索的返回结果
 */

public interface IAPIAlongTheWaySearchCallBack {

    /**
     * 阐述：顺路搜索的返回结果
     * @param resultCode ：顺路搜索结果，0：成功  >0：失败
     * @param suggestionCities 城市列表：如果有算路数据返回触发本接口，此处应为null
     * @param poiInfos poi列表：如果返回城市列表，此处应为null
     */
    public void alongTheWaySearchResult(int resultCode, List<SuggestionCity> suggestionCities,List<PoiInfo> poiInfos);
}
