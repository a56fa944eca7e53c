/*
 * Holds a favorite-type code and a PoiInfo, and makes the pair Parcelable so it can cross a Binder
 * call. The Parcel constructor must read the fields in the same order that writeToParcel writes
 * them: the int first, then the PoiInfo.
 */
package com.neusoft.na.ocservice;

import android.os.Parcel;
import android.os.Parcelable;

public class FavoritePoiInfo implements Parcelable {
    /**
     * Parcel readers such as readParcelable or createTypedArrayList use this to rebuild single
     * instances and arrays of this class.
     */
    public static final Parcelable.Creator<FavoritePoiInfo> CREATOR =
            new Parcelable.Creator<FavoritePoiInfo>() {
                @Override
                public FavoritePoiInfo createFromParcel(Parcel in) {
                    return new FavoritePoiInfo(in);
                }

                @Override
                public FavoritePoiInfo[] newArray(int size) {
                    return new FavoritePoiInfo[size];
                }
            };
    /**
     * 收藏类型
     */
    private int favoriteType;

    /**
     * 地标详情
     */
    private PoiInfo poiInfo;

    public int getFavoriteType() {
        return favoriteType;
    }

    public void setFavoriteType(int favoriteType) {
        this.favoriteType = favoriteType;
    }

    public PoiInfo getPoiInfo() {
        return poiInfo;
    }

    public void setPoiInfo(PoiInfo poiInfo) {
        this.poiInfo = poiInfo;
    }

    protected FavoritePoiInfo(Parcel in) {
        favoriteType = in.readInt();
        // PoiInfo's own class loader is passed so the nested Parcelable class can be resolved. If
        // writeParcelable was given a null poiInfo, this reads back null.
        poiInfo = in.readParcelable(PoiInfo.class.getClassLoader());
    }

    public FavoritePoiInfo(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(favoriteType);
        dest.writeParcelable(poiInfo, flags);
    }
}
