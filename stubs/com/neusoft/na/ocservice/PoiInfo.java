// Stand-in for the Neusoft map app's SDK class com.neusoft.na.ocservice.PoiInfo (AIDL/parcelable of the app
// com.neusoft.na.navigation, not served by a registry): a POI.
package com.neusoft.na.ocservice;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiInfo implements Parcelable {
    private String name;
    private String uid;
    private int distance;
    private String address;
    private PoiType type;
    private LatLng latLng;

    public PoiInfo() {
    }

    public PoiInfo(String name, String uid, int distance, String address, PoiType type, LatLng latLng) {
        this.name = name;
        this.uid = uid;
        this.distance = distance;
        this.address = address;
        this.type = type;
        this.latLng = latLng;
    }

    protected PoiInfo(Parcel in) {
        name = in.readString();
        uid = in.readString();
        distance = in.readInt();
        address = in.readString();
        type = in.readParcelable(PoiType.class.getClassLoader());
        latLng = in.readParcelable(LatLng.class.getClassLoader());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public PoiType getType() {
        return type;
    }

    public void setType(PoiType type) {
        this.type = type;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(uid);
        dest.writeInt(distance);
        dest.writeString(address);
        dest.writeParcelable(type, flags);
        dest.writeParcelable(latLng, flags);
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
}
