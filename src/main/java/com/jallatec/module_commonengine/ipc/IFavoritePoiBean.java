/*
 * Extends the parcelled form of IPoiInfoBean with one int, favoriteType. The int is appended after
 * everything the superclass writes, and it is read back only after the superclass constructor has
 * consumed its own fields.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Parcel;
import android.os.Parcelable;

public class IFavoritePoiBean extends IPoiInfoBean {
    /**
     * The framework resolves CREATOR on the class named in the parcel, so this field makes
     * readParcelable build an IFavoritePoiBean rather than the parent type.
     */
    public static final Parcelable.Creator<IFavoritePoiBean> CREATOR = new Parcelable.Creator<IFavoritePoiBean>() {
        @Override
        public IFavoritePoiBean createFromParcel(Parcel in) {
            return new IFavoritePoiBean(in);
        }

        @Override
        public IFavoritePoiBean[] newArray(int size) {
            return new IFavoritePoiBean[size];
        }
    };
    private int favoriteType;

    public IFavoritePoiBean() {
    }

    public IFavoritePoiBean(Parcel in) {
        // Must run first, because the superclass fields come before favoriteType in the parcel.
        super(in);
        favoriteType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(favoriteType);
    }

    public int getFavoriteType() {
        return favoriteType;
    }

    public void setFavoriteType(int favoriteType) {
        this.favoriteType = favoriteType;
    }
}
