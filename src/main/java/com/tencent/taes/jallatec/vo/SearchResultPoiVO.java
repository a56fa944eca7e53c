package com.tencent.taes.jallatec.vo;

import android.os.Bundle;

import com.jallatec.navi.model.f;
import com.jallatec.navi.model.i;
import com.jallatec.navi.model.k;

public class SearchResultPoiVO implements k {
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
    public f getLatLng() {
        // Builds a new coordinate object on every call from the stored latitude and longitude.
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


    /**
     * The timeout is not stored; getRequestTimeout always returns 0.
     */
    public void setRequestTimeout(long timeout) {

    }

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
    public i getPOIType() {
        return null;
    }
}
