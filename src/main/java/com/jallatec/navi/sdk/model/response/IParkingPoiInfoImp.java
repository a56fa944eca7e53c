package com.jallatec.navi.sdk.model.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.model.SimplePoi;
import com.jallatec.navi.sdk.model.common.ILatLngImp;
import com.jallatec.navi.sdk.model.common.IPoiTypeImp;

public class IParkingPoiInfoImp implements Parcelable, SimplePoi {
    public static final Parcelable.Creator<IParkingPoiInfoImp> CREATOR = new IParkingPoiInfoImpCreator();
    private IPoiTypeImp poiType;
    private String uid;
    private String name;
    private String address;
    private ILatLngImp latLng;
    private int distance;
    private String phoneNumber;
    private long requestTimeout;
    private Bundle extras;

    public IParkingPoiInfoImp() {
    }

    protected IParkingPoiInfoImp(Parcel in) {
        poiType = in.readParcelable(IPoiTypeImp.class.getClassLoader());
        uid = in.readString();
        name = in.readString();
        address = in.readString();
        latLng = in.readParcelable(ILatLngImp.class.getClassLoader());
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

    @Override
    public IPoiTypeImp getPOIType() {
        return poiType;
    }

    public void setPoiType(IPoiTypeImp poiType) {
        this.poiType = poiType;
    }

    @Override
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public ILatLngImp getLatLng() {
        return latLng;
    }

    public void setLatLng(ILatLngImp latLng) {
        this.latLng = latLng;
    }

    @Override
    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public long getRequestTimeout() {
        return requestTimeout;
    }

    public void setRequestTimeout(long requestTimeout) {
        this.requestTimeout = requestTimeout;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
