/*
 * Holds one favorite point and exposes it as a FavoritePoi. It is filled either by Gson, from the
 * JSON keys named in the SerializedName annotations, or by the full constructor. The stored
 * favorite type goes through FavoriteTypeUtils on each read instead of being returned raw. The
 * position is rebuilt from the latitude and longitude fields.
 */
package com.tencent.taes.jallatec.vo;

import android.os.Bundle;

import com.jallatec.navi.model.FavoritePoi;
import com.jallatec.navi.model.GeoPoint2;
import com.jallatec.navi.model.PoiType2;
import com.google.gson.annotations.SerializedName;
import com.tencent.taes.jallatec.utils.FavoriteTypeUtils;

public class FavoritePoiVO implements FavoritePoi {

    /**
     * Starts at -1, so an object built by the no-argument constructor, or from JSON without
     * FAVORITETYPE, keeps -1 instead of 0.
     */
    @SerializedName("FAVORITETYPE") private int favoriteType = -1;
    @SerializedName("POINAME") private String poiName;
    @SerializedName("ADDRESS") private String address;
    @SerializedName("LAT") private double latitude;
    @SerializedName("LON") private double longitude;
    @SerializedName("DISTANCE") private int distance;

    public FavoritePoiVO(){
    }

    public FavoritePoiVO(int favoriteType, String poiName, String address, double latitude, double longitude, int distance) {
        this.favoriteType = favoriteType;
        this.poiName = poiName;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.distance = distance;
    }

    @Override
    public int getFavoriteType() {
        return FavoriteTypeUtils.getJallaTecFavoriteType(favoriteType);
    }

    @Override
    public Bundle getExtras() {
        return null;
    }

    @Override
    public String getUid() {
        return null;
    }

    @Override
    public String getName() {
        return poiName;
    }

    @Override
    public PoiType2 getPOIType() {
        return null;
    }

    @Override
    public GeoPoint2 getLatLng() {
        // Each call creates a new LatLngVO, so callers get separate objects with the same
        // coordinates.
        return new LatLngVO(latitude, longitude);
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public String getPhoneNumber() {
        return null;
    }

    @Override
    public int getDistance() {
        return distance;
    }

    @Override
    public long getRequestTimeout() {
        return 0;
    }

    public void setRequestTimeout(long timeout) {

    }
}
