/*
 * Mutable, parcelable coordinate that also carries the name of its coordinate system; the
 * two-argument constructor always stamps "GCJ02", and only setCoordType, clone and the Parcel path
 * can give it another value.
 */
package com.jallatec.sdk.navi.model.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A position: latitude, longitude and the coordinate system they are given in ("wgs84", or null).
 */
public class LatLng implements Parcelable, Cloneable {

    private double latitude;
    private double longitude;
    /**
     * Written and read as a string after the two doubles, so a null type survives a round trip as
     * null.
     */
    private String coordType;

    /**
     * The app's own points are GCJ-02: callers convert to it before building one.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.coordType = "GCJ02";
    }

    /**
     * Order must match writeToParcel.
     */
    protected LatLng(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        coordType = in.readString();
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCoordType() {
        return coordType;
    }

    public void setCoordType(String coordType) {
        this.coordType = coordType;
    }

    @Override
    public LatLng clone() {
        // The constructor stamps "GCJ02", so the next line copies the source's type back; a point
        // whose type was set to null clones as null, not "GCJ02". super.clone() is not used, so
        // the copy is always a plain LatLng, even when the source is a subclass.
        LatLng latLng = new LatLng(latitude, longitude);
        latLng.coordType = coordType;
        return latLng;
    }

    public static final Parcelable.Creator<LatLng> CREATOR = new Parcelable.Creator<LatLng>() {
        @Override
        public LatLng createFromParcel(Parcel in) {
            return new LatLng(in);
        }

        @Override
        public LatLng[] newArray(int size) {
            return new LatLng[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(coordType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "LatLng{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", coordType='" + coordType + '\'' +
                '}';
    }
}
