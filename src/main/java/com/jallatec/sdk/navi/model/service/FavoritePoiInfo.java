/*
 * Holds one favourite entry, a favourite-type int paired with a PoiInfo, and moves it between
 * processes as a Parcelable. writeToParcel emits the type and then the PoiInfo, and the Parcel
 * constructor reads them in that order. Unlike the request classes, there are no base model fields
 * in front.
 */
package com.jallatec.sdk.navi.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.PoiInfo;

/**
 * A favourite POI of the map app and the kind of favourite it is (home, company, plain...).
 */
public class FavoritePoiInfo implements Parcelable {

    private int favoriteType;
    /**
     * Stays null after the no-argument constructor until setPoiInfo is called; writeParcelable and
     * readParcelable carry that null across.
     */
    private PoiInfo poiInfo;

    public FavoritePoiInfo() {
    }

    protected FavoritePoiInfo(Parcel in) {
        favoriteType = in.readInt();
        // Needs PoiInfo's class loader because writeParcelable stored the class name alongside the
        // data.
        poiInfo = in.readParcelable(PoiInfo.class.getClassLoader());
    }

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

    public static final Parcelable.Creator<FavoritePoiInfo> CREATOR = new Parcelable.Creator<FavoritePoiInfo>() {
        @Override
        public FavoritePoiInfo createFromParcel(Parcel in) {
            return new FavoritePoiInfo(in);
        }

        @Override
        public FavoritePoiInfo[] newArray(int size) {
            return new FavoritePoiInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(favoriteType);
        dest.writeParcelable(poiInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "FavoritePoiInfo{" +
                "favoriteType=" + favoriteType +
                ", poiInfo=" + poiInfo +
                '}';
    }
}
