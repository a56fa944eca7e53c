/*
 * Restores IFrequentPoisImp instances from a Parcel and sizes arrays of them, with the untyped
 * Creator overrides forwarding to typed helper methods.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Parcel;
import android.os.Parcelable;

final class FrequentPoisCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readFrequentPois(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return this.newInfoArray(size);
    }

    public IFrequentPoisImp readFrequentPois(Parcel parcel) {
        // The creator holds no state, so one instance serves every read.
        return new IFrequentPoisImp(parcel);
    }

    public IFrequentPoisImp[] newInfoArray(int size) {
        return new IFrequentPoisImp[size];
    }
}
