/*
 * Carries an int radius, a keyword string and a PoiType2, with the inherited timeout.
 */
package com.jallatec.navi.request;

import com.jallatec.navi.model.PoiType2;
import com.jallatec.navi.model.TimedRequest;

public interface AlongWayParam extends TimedRequest {

    int getRadius();

    String getKeyword();

    PoiType2 getPoiType();
}
