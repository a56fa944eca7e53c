/*
 * Holds one road entry, made of a JSON string, usage and type codes and a flat int array of
 * coordinates, and passes it between processes as a Parcelable. writeToParcel and the parcel
 * constructor share one field order: base data, version, json, roadUsage, roadType, vectorPoints.
 * The CREATOR from IconRoadInfoCreator rebuilds instances through that constructor.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * ICON道路信息
 */

public class IconRoadInfo extends ProtocolBaseModel {
    public static final Creator<IconRoadInfo> CREATOR = new IconRoadInfoCreator();
    //道路json串
    private String json;
    //道路的使用情况
    private int roadUsage;
    //道路的类型
    private int roadType;
    //道路坐标串
    private int[] vectorPoints;
    //协议版本号
    private String version = "1.0";

    public IconRoadInfo() {
    }

    protected IconRoadInfo(Parcel in) {
        super(in);
        version = in.readString();
        json = in.readString();
        roadUsage = in.readInt();
        roadType = in.readInt();
        // createIntArray reads the length prefix written by writeIntArray, so a null vectorPoints
        // on the sending side comes back as null rather than an empty array.
        vectorPoints = in.createIntArray();
    }

    public String getVersion() {
        return version;
    }

    /**
     * 设置当前协议版本
     * @param version 当前模型版本号
     */
    public void setVersion(String version) {
        this.version = version;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public int getRoadUsage() {
        return roadUsage;
    }

    public void setRoadUsage(int roadUsage) {
        this.roadUsage = roadUsage;
    }

    public int getRoadType() {
        return roadType;
    }

    public void setRoadType(int roadType) {
        this.roadType = roadType;
    }

    public int[] getVectorPoints() {
        // Returns the stored array itself, so a caller's edits to it change this object.
        return vectorPoints;
    }

    public void setVectorPoints(int[] vectorPoints) {
        this.vectorPoints = vectorPoints;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(version);
        dest.writeString(json);
        dest.writeInt(roadUsage);
        dest.writeInt(roadType);
        // The array goes last, length first, matching the final read in the constructor.
        dest.writeIntArray(vectorPoints);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
