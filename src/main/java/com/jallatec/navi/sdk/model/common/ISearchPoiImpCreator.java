/*
 * Lets Android rebuild ISearchPoiImp objects from a Parcel. The untyped overrides delegate to
 * typed helpers that call the ISearchPoiImp parcel constructor or allocate an array.
 */
package com.jallatec.navi.sdk.model.common;

import android.os.Parcel;
import android.os.Parcelable;

final class ISearchPoiImpCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return createISearchPoiImp(in);
    }

    public ISearchPoiImp createISearchPoiImp(Parcel in) {
        return new ISearchPoiImp(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newISearchPoiImpArray(size);
    }

    public ISearchPoiImp[] newISearchPoiImpArray(int size) {
        // Every slot starts null, so newArray(2) gives two empty entries for the framework to
        // fill.
        return new ISearchPoiImp[size];
    }
}
