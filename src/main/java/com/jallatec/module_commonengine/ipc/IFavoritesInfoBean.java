/*
 * Returns a list of favorite POIs together with a result code and an optional extras bundle.
 * writeToParcel marshals them in that order, and readFromParcel rebuilds them in the same order,
 * so the two must change together.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class IFavoritesInfoBean implements Parcelable {
    public static final Parcelable.Creator<IFavoritesInfoBean> CREATOR = new Parcelable.Creator<IFavoritesInfoBean>() {
        @Override
        public IFavoritesInfoBean createFromParcel(Parcel in) {
            return new IFavoritesInfoBean(in);
        }

        @Override
        public IFavoritesInfoBean[] newArray(int size) {
            return new IFavoritesInfoBean[size];
        }
    };
    private List<IFavoritePoiBean> favoritePois;
    private int resultCode;
    private Bundle extras;

    public IFavoritesInfoBean() {
    }

    public IFavoritesInfoBean(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        // writeTypedList stores no class name per item, so each entry is rebuilt through
        // IFavoritePoiBean.CREATOR. A null list round-trips as null, and an empty list comes back
        // as an empty ArrayList.
        favoritePois = in.createTypedArrayList(IFavoritePoiBean.CREATOR);
        resultCode = in.readInt();
        // A null extras is written as a marker and read back as null, so receivers must check it
        // before use. Values inside are resolved with the loader that loaded Bundle itself.
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(favoritePois);
        dest.writeInt(resultCode);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<IFavoritePoiBean> getFavoritePois() {
        return favoritePois;
    }

    public void setFavoritePois(List<IFavoritePoiBean> favoritePois) {
        this.favoritePois = favoritePois;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
