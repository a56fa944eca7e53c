/*
 * Serves as ISearchAroundRequestImp.CREATOR. The untyped overrides delegate to typed helpers that
 * build the request from a parcel or allocate an array of null slots.
 */
package com.jallatec.navi.sdk.model.request;

import android.os.Parcel;
import android.os.Parcelable;

final class SearchAroundRequestImpCreator implements Parcelable.Creator {
    public ISearchAroundRequestImp createSearchAroundRequestImp(Parcel in) {
        // The constructor reads radius before location, matching the request's writeToParcel.
        return new ISearchAroundRequestImp(in);
    }

    public ISearchAroundRequestImp[] newSearchAroundRequestImpArray(int size) {
        return new ISearchAroundRequestImp[size];
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return this.createSearchAroundRequestImp(in);
    }

    @Override
    public Object[] newArray(int size) {
        return this.newSearchAroundRequestImpArray(size);
    }
}
