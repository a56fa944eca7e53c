/*
 * Describes a map point of interest and moves it between processes as a Parcelable. It holds ids,
 * name, address, destination and entrance coordinates, type codes and raw engine JSON. The parcel
 * constructor reads fields in the same order writeToParcel writes them, starting with the base
 * model data. getModelVersion returns 1, and the nTypeCode string is appended only when
 * getDataVersion() is at least 1, so reader and writer must apply the same check to stay aligned.
 * The deprecated int typeCode is still written and read in its slot, so dropping it from one side
 * would shift every later field.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 地图POI基本信息
 */

public class ProtocolPoi extends ProtocolBaseModel {
    public static final Creator<ProtocolPoi> CREATOR = new ProtocolPoiCreator();
    /**
     * POI编号
     */
    private String poiId;
    /**
     * POI名称
     */
    private String poiName;
    /**
     * 目的地POI经度
     */
    private double longitude;
    /**
     * 目的地POI纬度
     */
    private double latitude;
    /**
     * 入口POI经度
     */
    private double entryLongitude;
    /**
     * 入口POI纬度
     */
    private double entryLatitude;
    /**
     * POI分类编号
     */
    @Deprecated
    private int typeCode;
    /**
     * 协议版本号
     */
    private String version = "1.0";
    /**
     * 详细地址描述
     */
    private String address;
    /**
     * 地图引擎返回的JSON串
     */
    private String json;

    /**
     * 表示type分类编号
     */
    private String nTypeCode;

    public ProtocolPoi() {
    }

    protected ProtocolPoi(Parcel in) {
        // Base data comes first. Here version follows typeCode, a different position from the
        // other models, so this exact order must hold on both sides.
        super(in);
        poiId = in.readString();
        poiName = in.readString();
        longitude = in.readDouble();
        latitude = in.readDouble();
        entryLongitude = in.readDouble();
        entryLatitude = in.readDouble();
        typeCode = in.readInt();
        version = in.readString();
        json = in.readString();
        address = in.readString();
        // nTypeCode is present only at data version 1 or above; for lower versions it stays null
        // after unparcelling.
        if (getDataVersion() >= 1) {
            nTypeCode = in.readString();
        }
    }

    @Override
    public int getModelVersion() {
        // Returns 1, the highest data version whose fields this class reads and writes.
        return 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(poiId);
        dest.writeString(poiName);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeDouble(entryLongitude);
        dest.writeDouble(entryLatitude);
        dest.writeInt(typeCode);
        dest.writeString(version);
        dest.writeString(json);
        dest.writeString(address);
        // Same test as the constructor. If the two checks differed, the reader would consume a
        // string the writer never wrote, or leave one unread.
        if (getDataVersion() >= 1) {
            dest.writeString(nTypeCode);
        }
    }

    public String getVersion() {
        return version;
    }

    /**
     * 设置当前协议版本
     *
     * @param version 当前模型版本号
     */
    public void setVersion(String version) {
        this.version = version;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getEntryLongitude() {
        return entryLongitude;
    }

    public void setEntryLongitude(double entryLongitude) {
        this.entryLongitude = entryLongitude;
    }

    public double getEntryLatitude() {
        return entryLatitude;
    }

    public void setEntryLatitude(double entryLatitude) {
        this.entryLatitude = entryLatitude;
    }

    /**
     * @Deprecated use getNtypeCode instead
     */
    @Deprecated
    public int getTypeCode() {
        return typeCode;
    }

    /**
     * @Deprecated use setNtypeCode instead
     */
    @Deprecated
    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns the string type code that replaces the deprecated int typeCode; it is null when the
     * parcel carried a data version below 1.
     */
    public String getNtypeCode() {
        return nTypeCode;
    }

    public void setNtypeCode(String nTypeCode) {
        this.nTypeCode = nTypeCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns 0 regardless of the object's fields; no midtype value is stored.
     */
    public int getMidtype() {
        return 0;
    }

    /**
     * 空实现，不再生效
     * @Deprecated use setNtypeCode instead
     */
    public void setMidtype(int midtype) {
    }
}
