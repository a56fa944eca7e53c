/*
 * Parcelable creator for SearchPoi: it builds one instance through the protected Parcel
 * constructor and allocates arrays of the requested length.
 */
package com.tencent.taes.remote.api.search.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class SearchPoi$1 implements Parcelable.Creator<SearchPoi> {
    @Override
    public SearchPoi createFromParcel(Parcel parcel) {
        return new SearchPoi(parcel);
    }

    @Override
    public SearchPoi[] newArray(int i) {
        return new SearchPoi[i];
    }
}
