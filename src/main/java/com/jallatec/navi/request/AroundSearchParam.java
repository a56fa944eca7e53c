/*
 * Like AlongWayParam, but adds a GeoPoint2 center to the radius, keyword and PoiType2.
 */
package com.jallatec.navi.request;

import com.jallatec.navi.model.GeoPoint2;
import com.jallatec.navi.model.PoiType2;
import com.jallatec.navi.model.TimedRequest;

public interface AroundSearchParam extends TimedRequest {
    int getRadius();

    String getKeyword();

    GeoPoint2 getCenter();

    PoiType2 getPoiType();
}
