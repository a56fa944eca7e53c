/*
 * Extends the POI parcel with one favorite-type int, so a favorite travels with all of the
 * parent's POI fields. The layout is the parent's fields first, then favoriteType. Its own CREATOR
 * hides the parent's, so deserializing through this class also reads the extra int.
 */
package com.jallatec.navi.sdk.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.model.FavoritePoi;

public class IFavoritePoiImp extends IPoiInfoImp implements FavoritePoi {
    public static final Parcelable.Creator<IFavoritePoiImp> CREATOR = new Parcelable.Creator<IFavoritePoiImp>() {
        @Override
        public IFavoritePoiImp createFromParcel(Parcel in) {
            return new IFavoritePoiImp(in);
        }

        @Override
        public IFavoritePoiImp[] newArray(int size) {
            return new IFavoritePoiImp[size];
        }
    };
    private int favoriteType;

    public IFavoritePoiImp() {
    }

    protected IFavoritePoiImp(Parcel in) {
        super(in);
        // Must follow super(in), matching writeToParcel, which appends this int after the parent's
        // fields.
        favoriteType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(favoriteType);
    }

    @Override
    public int getFavoriteType() {
        return favoriteType;
    }

    public void setFavoriteType(int favoriteType) {
        this.favoriteType = favoriteType;
    }
}
