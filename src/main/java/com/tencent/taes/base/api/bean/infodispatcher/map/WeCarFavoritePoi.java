package com.tencent.taes.base.api.bean.infodispatcher.map;

/**
 * 收藏点Poi
 */
public class WeCarFavoritePoi extends WeCarPoi {

    // 取值见 WeCarFavoritePoi$Type
    public int favoriteType;
}
