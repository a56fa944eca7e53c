/*
 * Wraps a list of favourite POIs in a Parcelable reply. The list is written after the base fields
 * as a typed list and rebuilt from FavoritePoiInfo.CREATOR on the receiving side, so its entries
 * must be FavoritePoiInfo instances.
 */
package com.jallatec.sdk.navi.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import java.util.List;

/**
 * Reply to a favourites request; the constructor copies the base fields (protocol ID, callback ID...) of the request.
 */
public class RspFavoritePois extends NaviBaseModel {

    private List<FavoritePoiInfo> favoritePoiInfoList;

    public RspFavoritePois(NaviBaseModel request) {
        copyBaseInfo(request);
    }

    protected RspFavoritePois(Parcel in) {
        super(in);
        // createTypedArrayList returns null when a null list was written and a new ArrayList
        // otherwise, so the receiver gets its own list object.
        favoritePoiInfoList = in.createTypedArrayList(FavoritePoiInfo.CREATOR);
    }

    public List<FavoritePoiInfo> getFavoritePoiInfoList() {
        return favoritePoiInfoList;
    }

    /**
     * The caller's list is kept by reference, so later changes to it show up in this reply until
     * it is parceled.
     */
    public void setFavoritePoiInfoList(List<FavoritePoiInfo> favoritePoiInfoList) {
        this.favoritePoiInfoList = favoritePoiInfoList;
    }

    public static final Parcelable.Creator<RspFavoritePois> CREATOR = new Parcelable.Creator<RspFavoritePois>() {
        @Override
        public RspFavoritePois createFromParcel(Parcel in) {
            return new RspFavoritePois(in);
        }

        @Override
        public RspFavoritePois[] newArray(int size) {
            return new RspFavoritePois[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(favoritePoiInfoList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "RspFavoritePois{" +
                "favoritePoiInfoList=" + favoritePoiInfoList +
                ", base=" + super.toString() +
                '}';
    }
}
