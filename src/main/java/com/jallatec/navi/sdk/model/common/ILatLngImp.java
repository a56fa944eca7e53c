/*
 * Parcelable GeoPoint2 holding a latitude and a longitude as doubles, a coordinate-type string and
 * an extras Bundle; the POI and commute parcels nest it. The layout is two doubles, then the
 * string, then the bundle, and the protected constructor reads them back in that order. No range
 * checks are made: any double, including NaN, is stored and sent unchanged.
 */
package com.jallatec.navi.sdk.model.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.model.GeoPoint2;

public class ILatLngImp implements Parcelable, GeoPoint2 {
    public static final Parcelable.Creator<ILatLngImp> CREATOR = new Parcelable.Creator<ILatLngImp>() {
        @Override
        public ILatLngImp createFromParcel(Parcel in) {
            return new ILatLngImp(in);
        }

        @Override
        public ILatLngImp[] newArray(int size) {
            return new ILatLngImp[size];
        }
    };
    private double latitude;
    private double longitude;
    /**
     * Coordinate-system label sent alongside the numbers; nothing here converts between systems,
     * so a receiver needs this value to interpret latitude and longitude.
     */
    private String coordType;
    private Bundle extras;

    public ILatLngImp() {
    }

    protected ILatLngImp(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        coordType = in.readString();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(coordType);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String getCoordType() {
        return coordType;
    }

    public void setCoordType(String coordType) {
        this.coordType = coordType;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
