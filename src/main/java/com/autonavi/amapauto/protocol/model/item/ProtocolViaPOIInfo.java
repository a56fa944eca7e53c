/*
 * Holds a via point or destination and passes it between processes as a Parcelable. It stores a
 * name, address, coordinates, engine JSON and a type string. The parcel carries base data first,
 * then name, address, longitude, latitude, version and json. viaPOIType is added only when
 * getDataVersion() is at least 1. The constructor and writeToParcel repeat the same sequence and
 * the same check. version changes only through unparcelling; otherwise it keeps "1.0".
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 途经点/目的地POI基本信息
 */

public class ProtocolViaPOIInfo extends ProtocolBaseModel {
    public static final Parcelable.Creator<ProtocolViaPOIInfo> CREATOR = new ProtocolViaPOIInfoCreator();
    private String version = "1.0";//协议版本号
    private String viaPOIName;//途经点名称
    private String viaPOIAddr;//途经点地址
    private double viaPOILongitude;//途经点经度
    private double viaPOILatitude;//途经点纬度
    private String json;//地图引擎返回的JSON串
    private String viaPOIType;//poi type

    public ProtocolViaPOIInfo() {
    }

    protected ProtocolViaPOIInfo(Parcel in) {
        // Reads must follow the write order exactly: here version comes after the coordinates, not
        // first.
        super(in);
        this.viaPOIName = in.readString();
        this.viaPOIAddr = in.readString();
        this.viaPOILongitude = in.readDouble();
        this.viaPOILatitude = in.readDouble();
        this.version = in.readString();
        this.json = in.readString();
        // At a data version below 1 no type is read, and viaPOIType stays null.
        if (getDataVersion() >= 1) {
            this.viaPOIType = in.readString();
        }
    }

    @Override
    public int getModelVersion() {
        // Returns 1, the data version that adds viaPOIType.
        return 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.viaPOIName);
        dest.writeString(this.viaPOIAddr);
        dest.writeDouble(this.viaPOILongitude);
        dest.writeDouble(this.viaPOILatitude);
        dest.writeString(this.version);
        dest.writeString(this.json);
        // Mirrors the gate in the constructor so both sides agree on whether the type string is
        // present.
        if (getDataVersion() >= 1) {
            dest.writeString(this.viaPOIType);
        }
    }

    public String getViaPOIName() {
        return viaPOIName;
    }

    public void setViaPOIName(String viaPOIName) {
        this.viaPOIName = viaPOIName;
    }

    public String getViaPOIAddr() {
        return viaPOIAddr;
    }

    public void setViaPOIAddr(String viaPOIAddr) {
        this.viaPOIAddr = viaPOIAddr;
    }

    public double getViaPOILongitude() {
        return viaPOILongitude;
    }

    public void setViaPOILongitude(double viaPOILongitude) {
        this.viaPOILongitude = viaPOILongitude;
    }

    public double getViaPOILatitude() {
        return viaPOILatitude;
    }

    public void setViaPOILatitude(double viaPOILatitude) {
        this.viaPOILatitude = viaPOILatitude;
    }

    public String getVersion() {
        return this.version;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setViaPOIType(String viaPOIType) {
        this.viaPOIType = viaPOIType;
    }

    public String getViaPOIType() {
        return viaPOIType;
    }

    /**
     * Static accessor that returns the same CREATOR field.
     */
    public static Creator<ProtocolViaPOIInfo> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
