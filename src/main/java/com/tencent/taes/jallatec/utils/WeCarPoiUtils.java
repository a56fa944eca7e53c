package com.tencent.taes.jallatec.utils;

import com.jallatec.navi.model.Poi;
import com.tencent.taes.remote.api.routeguide.bean.WecarPoi;

public class WeCarPoiUtils {

    /**
     * Copies name, address, uid and position into a new WecarPoi; src and its LatLng must
     * be non-null.
     */
    public static WecarPoi getWeCarPoi(Poi src) {
        WecarPoi result = new WecarPoi();
        result.name = src.getName();
        result.address = src.getAddress();
        result.id = src.getUid();
        result.longitude = src.getLatLng().getLongitude();
        result.latitude = src.getLatLng().getLatitude();
        return result;
    }

}
