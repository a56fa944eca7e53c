package com.neusoft.nts.ecarxnavsdk;

import com.neusoft.na.ocservice.FavoritePoiInfo;

import java.util.List;

/**
 * 阐述：获取收藏点列表返回结果
 */

public interface IAPIGetFavoritePoisCallBack {
    /**
     * 阐述：获取收藏点列表的返回结果。
     * @param resultCode ：收藏点列表搜索结果，0：成功  >0：失败
     * @param favoritePoiInfoList：获取收藏点列表返回的结果信息。如果返回错误，返回null
     */
    public void getFavoritePoisResult(int resultCode, List<FavoritePoiInfo> favoritePoiInfoList);
}
