package com.jallatec.module_commonengine.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class IParkingPoiInfoBean implements Parcelable {
    public static final Parcelable.Creator<IParkingPoiInfoBean> CREATOR = new ParkingPoiInfoBeanCreator();
    private IPoiTypeBean poiType;
    private String uid;
    private String name;
    private String address;
    private ILatLngBean latLng;
    private int distance;
    private String phoneNumber;
    private long requestTimeout;
    private Bundle extras;

    public IParkingPoiInfoBean() {
    }

    public IParkingPoiInfoBean(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        poiType = in.readParcelable(IPoiTypeBean.class.getClassLoader());
        uid = in.readString();
        name = in.readString();
        address = in.readString();
        latLng = in.readParcelable(ILatLngBean.class.getClassLoader());
        distance = in.readInt();
        phoneNumber = in.readString();
        requestTimeout = in.readLong();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(poiType, flags);
        dest.writeString(uid);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeParcelable(latLng, flags);
        dest.writeInt(distance);
        dest.writeString(phoneNumber);
        dest.writeLong(requestTimeout);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public IPoiTypeBean getPoiType() {
        return poiType;
    }

    public void setPoiType(IPoiTypeBean poiType) {
        this.poiType = poiType;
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

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public ILatLngBean getLatLng() {
        return latLng;
    }

    public void setLatLng(ILatLngBean latLng) {
        this.latLng = latLng;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public long getRequestTimeout() {
        return requestTimeout;
    }

    public void setRequestTimeout(long requestTimeout) {
        this.requestTimeout = requestTimeout;
    }

    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
