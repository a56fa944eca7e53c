/*
 * Carries a keyword, a city string and a PoiType2; both searchByKeyword and
 * MapService.openDestinationSearch take it.
 */
package com.jallatec.navi.request;

import com.jallatec.navi.model.PoiType2;
import com.jallatec.navi.model.TimedRequest;

public interface KeywordSearchParam extends TimedRequest {
    String getKeyword();

    String getCity();

    PoiType2 getPoiType();
}
