/*
 * A parcelable point of interest holding latitude, longitude, name, address, id and type. The
 * protected parcel constructor reads the fields in exactly the order that writeToParcel writes
 * them, and CREATOR lets Android rebuild an instance on the receiving side.
 */
package com.tencent.taes.remote.api.routeguide.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WecarPoi implements Parcelable {
    public double latitude;
    public double longitude;
    public String name = "";
    public String address = "";
    public String id = "";
    public String type = "";

    public static final Creator<WecarPoi> CREATOR = new WecarPoiCreator();

    public WecarPoi() {

    }

    /**
     * The read order must mirror writeToParcel, because swapping two reads would silently shift
     * values between fields. A null string sent by the other side arrives here as null and
     * replaces the empty default.
     */
    protected WecarPoi(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        name = in.readString();
        address = in.readString();
        id = in.readString();
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(id);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "SearchPoi{" +
                "latitude=" + latitude +
                ", longitude=" + longitude + "" +
                "name=" + name +
                ", address=" + address + "" +
                "id=" + id +
                ", type=" + type +
                '}';
    }
}
