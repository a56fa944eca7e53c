package com.neusoft.nts.ecarxnavsdk;

import com.neusoft.na.ocservice.PoiInfo;
import com.neusoft.na.ocservice.SuggestionCity;

import java.util.List;

/**
 * 阐述：根据关键字搜索返回结果
 */

public interface IAPISearchByKeywordCallBack {
    /**
     * 阐述：根据关键字POI搜索回调接口
     * @param resultCode ：根据关键字搜索回调
     * @param suggestionCities ：建议城市
     * @param poiInfos ：POI结果列表
     * <p>如果返回PoiList，则adCode和formatedAddress可用<br>
     * 如果返回SuggestCityList，需要重新进行搜索，不再调用所有CallBack<br>

     */
    public void searchByKeywordResult(int resultCode, List<SuggestionCity> suggestionCities,List<PoiInfo> poiInfos);
}
