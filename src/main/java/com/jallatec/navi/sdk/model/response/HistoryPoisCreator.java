/*
 * Rebuilds IHistoryPoisImp values from a Parcel; both raw Creator methods forward to typed
 * helpers, one calling the parcel constructor and one allocating an array.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Parcel;
import android.os.Parcelable;

final class HistoryPoisCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readHistoryPois(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return this.newInfoArray(size);
    }

    public IHistoryPoisImp readHistoryPois(Parcel parcel) {
        return new IHistoryPoisImp(parcel);
    }

    public IHistoryPoisImp[] newInfoArray(int size) {
        // A negative size throws NegativeArraySizeException.
        return new IHistoryPoisImp[size];
    }
}
