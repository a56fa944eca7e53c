/*
 * Parcelable creator for SearchCity: it rebuilds one instance through the protected Parcel
 * constructor and allocates arrays of the requested length.
 */
package com.tencent.taes.remote.api.search.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class SearchCity$1 implements Parcelable.Creator<SearchCity> {
    @Override
    public SearchCity createFromParcel(Parcel parcel) {
        return new SearchCity(parcel);
    }

    @Override
    public SearchCity[] newArray(int i) {
        return new SearchCity[i];
    }
}
