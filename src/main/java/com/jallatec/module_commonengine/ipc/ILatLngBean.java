/*
 * Carries one coordinate pair with a coordinate-type string and extras. ILocationInfoModelBean
 * embeds it through writeParcelable and readParcelable. Its own writeToParcel and readFromParcel
 * fix the order latitude, longitude, coordType, extras.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ILatLngBean implements Parcelable {
    public static final Parcelable.Creator<ILatLngBean> CREATOR = new Parcelable.Creator<ILatLngBean>() {
        @Override
        public ILatLngBean createFromParcel(Parcel in) {
            return new ILatLngBean(in);
        }

        @Override
        public ILatLngBean[] newArray(int size) {
            return new ILatLngBean[size];
        }
    };
    /**
     * No range is enforced on either coordinate; whatever the setters store is sent as is.
     */
    private double latitude;
    private double longitude;
    private String coordType;
    private Bundle extras;

    public ILatLngBean() {
    }

    public ILatLngBean(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        // Latitude is read before longitude, matching the writes. Both are doubles, so swapping
        // them would raise no error and would only exchange the values.
        latitude = in.readDouble();
        longitude = in.readDouble();
        // May be null; nothing here checks or interprets its content.
        coordType = in.readString();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Two 8-byte doubles come first, so coordType starts 16 bytes into this record's data.
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(coordType);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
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

    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
