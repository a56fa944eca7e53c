/*
 * A Parcelable.Creator that turns Parcel data back into IFavoritesInfoImp; the interface methods
 * return Object, so each forwards to a typed helper.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Parcel;
import android.os.Parcelable;

final class FavoritesInfoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readFavoritesInfo(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return this.newInfoArray(size);
    }

    public IFavoritesInfoImp readFavoritesInfo(Parcel parcel) {
        // All reading of fields is left to the IFavoritesInfoImp parcel constructor.
        return new IFavoritesInfoImp(parcel);
    }

    public IFavoritesInfoImp[] newInfoArray(int size) {
        return new IFavoritesInfoImp[size];
    }
}
