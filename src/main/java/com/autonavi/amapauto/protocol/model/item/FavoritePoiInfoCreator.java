/*
 * Rebuilds FavoritePoiInfo from a parcel through its protected constructor; newArray returns an
 * array of nulls of the given size.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;
import android.os.Parcelable;

final class FavoritePoiInfoCreator implements Parcelable.Creator<FavoritePoiInfo> {
    public FavoritePoiInfo createFromParcel(Parcel in) {
        return new FavoritePoiInfo(in);
    }

    public FavoritePoiInfo[] newArray(int size) {
        return new FavoritePoiInfo[size];
    }
}
