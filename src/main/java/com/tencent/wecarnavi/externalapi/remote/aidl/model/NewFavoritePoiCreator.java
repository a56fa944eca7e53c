/*
 * Serves as NewFavoritePoi.CREATOR: it rebuilds instances from Parcel data through the protected
 * Parcel constructor and allocates typed arrays whose slots start null.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl.model;

import android.os.Parcel;
import android.os.Parcelable;

final class NewFavoritePoiCreator implements Parcelable.Creator<NewFavoritePoi> {
    @Override
    public final NewFavoritePoi createFromParcel(Parcel source) {
        return new NewFavoritePoi(source);
    }

    @Override
    public final NewFavoritePoi[] newArray(int size) {
        return new NewFavoritePoi[size];
    }
}
