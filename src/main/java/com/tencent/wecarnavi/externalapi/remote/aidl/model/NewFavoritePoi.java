/*
 * Holds one saved place (name, address, distance, coordinates, numeric id and type) and carries it
 * across processes as a Parcelable. Fields are set once, by the public constructor or by the
 * Parcel constructor, and are then only read through getters; no method here changes them. The
 * Parcel constructor and writeToParcel must keep one field order. The CREATOR field hands Parcel
 * data to NewFavoritePoiCreator, which calls the Parcel constructor.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收藏夹POI信息
 *
 */
public class NewFavoritePoi implements Parcelable {

    // 地址
    private String mAddress;

    // 地点名称
    private String mName;

    // 距离
    private int mDistance;

    // 经度
    private double mLongitude;

    // 纬度
    private double mLatitude;

    /**
     * 收藏夹Poi的 ID
     */
    private int id;

    /**
     * 收藏夹Poi的类型
     */
    private int favoriteType;


    /**
     * Arguments run name, address, distance, longitude, latitude, id, type. Longitude comes before
     * latitude here, the reverse of the Parcel layout, so positional callers must follow this list
     * and not the Parcel order.
     */
    public NewFavoritePoi(String mName, String mAddress, int mDistance, double mLongitude, double mLatitude, int id, int favoriteType) {
        this.mName = mName;
        this.mAddress = mAddress;
        this.mDistance = mDistance;
        this.mLongitude = mLongitude;
        this.mLatitude = mLatitude;
        this.id = id;
        this.favoriteType = favoriteType;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: name, address, distance,
     * latitude, longitude, id, type. Moving any one read shifts every later value into the wrong
     * field.
     */
    protected NewFavoritePoi(Parcel in) {
        mName = in.readString();
        mAddress = in.readString();
        mDistance = in.readInt();
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
        id = in.readInt();
        favoriteType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mAddress);
        dest.writeInt(mDistance);
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
        dest.writeInt(id);
        dest.writeInt(favoriteType);
    }

    /**
     * The Parcelable machinery looks this field up by this exact name, so it must stay public
     * static final.
     */
    public static final Creator<NewFavoritePoi> CREATOR = new NewFavoritePoiCreator();

    public String getName() {
        return mName;
    }

    public String getAddress() {
        return mAddress;
    }

    /**
     * 获取距离
     *
     * @return distance 距离
     */
    public int getDistance() {
        return mDistance;
    }

    /**
     * 获取纬度
     *
     * @return 纬度
     */
    public double getLatitude() {
        return mLatitude;
    }

    /**
     * 获取经度
     *
     * @return 经度
     */
    public double getLongitude() {
        return mLongitude;
    }

    /**
     * 获取收藏夹Poi的ID
     *
     * @return int 收藏夹Poi的ID
     */
    public int getId() {
        return id;
    }

    /**
     * 获取收藏夹Poi的类型
     *
     * @return int 类型
     */
    public int getFavoriteType() {
        return favoriteType;
    }

    @Override
    public String toString() {
        return "NewFavoritePoi{" +
                "mName='" + mName + '\'' +
                ", mAddress='" + mAddress + '\'' +
                ", mDistance=" + mDistance +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                ", id=" + id +
                ", favoriteType=" + favoriteType +
                '}';
    }
}
