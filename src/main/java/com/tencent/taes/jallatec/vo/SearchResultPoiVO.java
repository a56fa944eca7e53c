/*
 * Search-result POI whose public fields back the SearchPoi2 getters: poiid is returned as the uid
 * and tel as the phone number. Timeout, tag, POI type and extras are not stored and come back as
 * fixed values.
 */
package com.tencent.taes.jallatec.vo;

import com.jallatec.navi.model.GeoPoint2;
import com.jallatec.navi.model.PoiType2;
import com.jallatec.navi.model.SearchPoi2;
import android.os.Bundle;


public class SearchResultPoiVO implements SearchPoi2 {
    public String poiid;
    public String name;
    public String address;
    public String tel;
    public int distance;
    public double latitude;
    public double longitude;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getUid() {
        return poiid;
    }

    @Override
    public int getDistance() {
        return distance;
    }

    @Override
    public GeoPoint2 getLatLng() {
        // Builds a new LatLngVO from the stored latitude and longitude on every call, so repeated
        // calls return distinct objects.
        return new LatLngVO(latitude, longitude);
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public String getPhoneNumber() {
        return tel;
    }


    public void setRequestTimeout(long timeout) {

    }

    /**
     * A constant 0; no timeout is kept on this object.
     */
    @Override
    public long getRequestTimeout() {
        return 0;
    }

    @Override
    public Bundle getExtras() {
        return null;
    }


    @Override
    public int getSearchPoiTag() {
        return 0;
    }

    @Override
    public PoiType2 getPOIType() {
        return null;
    }
}
