/*
 * Builds SearchAlongWay objects from a Parcel through its protected constructor and makes typed
 * arrays for Android's Parcelable unmarshalling.
 */
package com.jallatec.sdk.navi.model.client;

import android.os.Parcel;
import android.os.Parcelable;

final class SearchAlongWayCreator implements Parcelable.Creator<com.jallatec.sdk.navi.model.client.SearchAlongWay> {

    @Override
    public SearchAlongWay createFromParcel(Parcel in) {
        return new SearchAlongWay(in);
    }

    @Override
    public SearchAlongWay[] newArray(int size) {
        return new SearchAlongWay[size];
    }
}
