/*
 * Parcelable record for one POI result; it nests a LatLng and a PoiType, each written with its own
 * class so the receiver rebuilds them through their CREATORs. The other fields are plain strings,
 * an int and a long, written in a fixed order.
 */
package com.jallatec.sdk.navi.model.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A point of interest: name, address, position, type and distance.
 */
public class PoiInfo implements Parcelable {

    private String uid;
    private String name;
    private String address;
    private LatLng latLng;
    private int distance;
    /**
     * This is the parcelable PoiType from this package, which has a type code and name, not the
     * lbs PoiType with an int code.
     */
    private PoiType type;
    private String phoneNumber;
    /**
     * Written with writeLong, so the Parcel constructor must read it with readLong at the same
     * position; an int read there would throw every later field out of step.
     */
    private long poiTypeCategory;
    private String sourcePackage;

    public PoiInfo() {
    }

    /**
     * Order must match writeToParcel.
     */
    protected PoiInfo(Parcel in) {
        uid = in.readString();
        name = in.readString();
        address = in.readString();
        // A null latLng or type written by writeParcelable reads back as null, so their getters
        // can return null on the receiving side.
        latLng = in.readParcelable(LatLng.class.getClassLoader());
        distance = in.readInt();
        type = in.readParcelable(PoiType.class.getClassLoader());
        phoneNumber = in.readString();
        poiTypeCategory = in.readLong();
        sourcePackage = in.readString();
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns this, so a chain such as new PoiInfo().setName(n).setAddress(a).setDistance(d) fills
     * three fields in one expression; the other setters return void and cannot be chained.
     */
    public PoiInfo setName(String name) {
        this.name = name;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public PoiInfo setAddress(String address) {
        this.address = address;
        return this;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public int getDistance() {
        return distance;
    }

    public PoiInfo setDistance(int distance) {
        this.distance = distance;
        return this;
    }

    public PoiType getType() {
        return type;
    }

    public void setType(PoiType type) {
        this.type = type;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPoiTypeCategory(long poiTypeCategory) {
        this.poiTypeCategory = poiTypeCategory;
    }

    public void setSourcePackage(String sourcePackage) {
        this.sourcePackage = sourcePackage;
    }

    public static final Parcelable.Creator<PoiInfo> CREATOR = new Parcelable.Creator<PoiInfo>() {
        @Override
        public PoiInfo createFromParcel(Parcel in) {
            return new PoiInfo(in);
        }

        @Override
        public PoiInfo[] newArray(int size) {
            return new PoiInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeParcelable(latLng, flags);
        dest.writeInt(distance);
        dest.writeParcelable(type, flags);
        dest.writeString(phoneNumber);
        dest.writeLong(poiTypeCategory);
        // sourcePackage is written last, so a new field must be appended after it here and read
        // last in the Parcel constructor to keep both sides in step.
        dest.writeString(sourcePackage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "PoiInfo{" +
                "uid='" + uid + '\'' +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", latLng=" + latLng +
                ", distance=" + distance +
                ", type=" + type +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", poiTypeCategory=" + poiTypeCategory +
                ", sourcePackage='" + sourcePackage + '\'' +
                '}';
    }
}
