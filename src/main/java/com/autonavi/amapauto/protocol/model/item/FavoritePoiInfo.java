/*
 * Holds one favorited point of interest (a type code, id, name, address and distance) and carries
 * it between processes as an Android Parcelable. The parcel constructor and writeToParcel form a
 * matched pair. The base model's data goes first, then version, favoriteType, poiId,
 * favoritePoiName, poiAddress and poiDistance, in exactly that order. The CREATOR, backed by
 * FavoritePoiInfoCreator, calls the parcel constructor to rebuild an instance on the receiving
 * side.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 收藏点 收藏夹里标记点信息
 */

public class FavoritePoiInfo extends ProtocolBaseModel {
    /**
     * Android looks up this public static field by name when unparcelling, so it must keep this
     * name and stay non-null.
     */
    public static final Creator<FavoritePoiInfo> CREATOR = new FavoritePoiInfoCreator();
    //收藏类型
    private int favoriteType;
    //POI编号
    private String poiId;
    //POI名称
    private String favoritePoiName;
    //POI地址
    private String poiAddress;
    //当前位置距该POI距离
    private int poiDistance;
    //协议版本号
    private String version = "1.0";

    /**
     * Until setters fill them, ints stay 0, strings stay null and version stays "1.0".
     */
    public FavoritePoiInfo() {
    }

    protected FavoritePoiInfo(Parcel in) {
        // super(in) must run first because the base model wrote its data ahead of these fields;
        // each read below mirrors the write at the same position in writeToParcel, so reordering
        // one side alone shifts every later field.
        super(in);
        version = in.readString();
        favoriteType = in.readInt();
        poiId = in.readString();
        favoritePoiName = in.readString();
        poiAddress = in.readString();
        poiDistance = in.readInt();
    }

    public String getVersion() {
        return this.version;
    }

    /**
     * 设置当前协议版本
     * @param version 当前模型版本号
     */
    public void setVersion(String version) {
        this.version = version;
    }

    public int getFavoriteType() {
        return favoriteType;
    }

    public void setFavoriteType(int favoriteType) {
        this.favoriteType = favoriteType;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getFavoritePoiName() {
        return favoritePoiName;
    }

    public void setFavoritePoiName(String favoritePoiName) {
        this.favoritePoiName = favoritePoiName;
    }

    public String getPoiAddress() {
        return poiAddress;
    }

    public void setPoiAddress(String poiAddress) {
        this.poiAddress = poiAddress;
    }

    public int getPoiDistance() {
        return poiDistance;
    }

    public void setPoiDistance(int poiDistance) {
        this.poiDistance = poiDistance;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the base data first keeps this stream aligned with the read order in the parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(version);
        dest.writeInt(favoriteType);
        dest.writeString(poiId);
        dest.writeString(favoritePoiName);
        dest.writeString(poiAddress);
        dest.writeInt(poiDistance);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the parcelled fields is a file descriptor.
        return 0;
    }
}
