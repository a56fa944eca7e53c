/*
 * Holds one favorite-place request, tagged with protocol ID 30509, and moves it between processes
 * as an Android Parcelable. The constructor sets the ID, the favorite type and the main
 * coordinates, while the name, entry point, address, flag, POI type and id are filled later
 * through setters. writeToParcel lets the base model write first and then writes the ten fields in
 * a fixed order. CREATOR rebuilds the object through the Parcel constructor, which reads them back
 * in that same order.
 */
package com.autonavi.amapauto.protocol.model.client.user;

import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class RequestFavoritePoiModel extends ProtocolBaseModel {
    public RequestFavoritePoiModel(int type, double lon, double lat) {
        // Only this constructor stamps 30509; the Parcel constructor below does not call
        // setProtocolID.
        setProtocolID(30509);

        mFavoriteType = type;

        // Fields not passed in keep Java defaults until their setters run: null for the strings,
        // 0.0 for the entry coordinates and false for the flag. These defaults are parcelled as
        // they are.
        mLongitude = lon;
        mLatitude = lat;
    }

    public int getFavoriteType() {
        return mFavoriteType;
    }

    public void setFavoriteType(int favoriteType) {
        mFavoriteType = favoriteType;
    }

    public String getPoiName() {
        return mPoiName;
    }

    public void setPoiName(String poiName) {
        mPoiName = poiName;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public double getEntryLon() {
        return mEntryLon;
    }

    public void setEntryLon(double entryLon) {
        mEntryLon = entryLon;
    }

    public double getEntryLat() {
        return mEntryLat;
    }

    public void setEntryLat(double entryLat) {
        mEntryLat = entryLat;
    }

    public String getPoiAddress() {
        return mPoiAddress;
    }

    public void setPoiAddress(String poiAddress) {
        mPoiAddress = poiAddress;
    }

    public boolean isDev() {
        return mIsDev;
    }

    public void setDev(boolean dev) {
        mIsDev = dev;
    }

    public String getPoiType() {
        return mPoiType;
    }

    public void setPoiType(String poiType) {
        mPoiType = poiType;
    }

    public String getPoiId() {
        return mPoiId;
    }

    public void setPoiId(String poiId) {
        mPoiId = poiId;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // The base model must go first because the Parcel constructor calls super(in) before
        // reading. Any added field must be written here and read there at the same position, or
        // every later value is read from the wrong offset.
        super.writeToParcel(dest, flags);

        dest.writeInt(mFavoriteType);
        dest.writeString(mPoiName);
        dest.writeDouble(mLongitude);
        dest.writeDouble(mLatitude);
        dest.writeDouble(mEntryLon);
        dest.writeDouble(mEntryLat);
        dest.writeString(mPoiAddress);
        // The boolean travels as one byte, 1 for true and 0 for false; the reader maps any nonzero
        // byte back to true.
        dest.writeByte(mIsDev ? (byte) 1 : (byte) 0);
        dest.writeString(mPoiType);
        dest.writeString(mPoiId);
    }

    /**
     * Reached through CREATOR; it must read the fields in exactly the order writeToParcel wrote
     * them.
     */
    protected RequestFavoritePoiModel(android.os.Parcel in) {
        super(in);

        mFavoriteType = in.readInt();
        mPoiName = in.readString();
        mLongitude = in.readDouble();
        mLatitude = in.readDouble();
        mEntryLon = in.readDouble();
        mEntryLat = in.readDouble();
        mPoiAddress = in.readString();
        mIsDev = in.readByte() != 0;
        mPoiType = in.readString();
        mPoiId = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild instances; newArray returns an
     * array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<RequestFavoritePoiModel> CREATOR = new Parcelable.Creator<RequestFavoritePoiModel>() {
        @Override
        public RequestFavoritePoiModel createFromParcel(android.os.Parcel source) {
            return new RequestFavoritePoiModel(source);
        }

        @Override
        public RequestFavoritePoiModel[] newArray(int size) {
            return new RequestFavoritePoiModel[size];
        }
    };

    private int mFavoriteType;

    private String mPoiName;
    private double mLongitude;
    private double mLatitude;

    // 入口点经纬度
    private double mEntryLon;
    private double mEntryLat;

    private String mPoiAddress;
    private boolean mIsDev;
    private String mPoiType;
    private String mPoiId;

}
