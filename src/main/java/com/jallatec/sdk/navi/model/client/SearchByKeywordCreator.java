/*
 * Builds SearchByKeyword objects from a Parcel through its protected constructor and makes typed
 * arrays for Android's Parcelable unmarshalling.
 */
package com.jallatec.sdk.navi.model.client;

import android.os.Parcel;
import android.os.Parcelable;

final class SearchByKeywordCreator implements Parcelable.Creator<com.jallatec.sdk.navi.model.client.SearchByKeyword> {

    @Override
    public SearchByKeyword createFromParcel(Parcel in) {
        return new SearchByKeyword(in);
    }

    @Override
    public SearchByKeyword[] newArray(int size) {
        return new SearchByKeyword[size];
    }
}
