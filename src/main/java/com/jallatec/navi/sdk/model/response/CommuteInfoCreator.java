/*
 * Unmarshals ICommuteInfoImp values from a Parcel; createFromParcel and newArray meet the untyped
 * Creator interface by forwarding to the typed readCommuteInfo and newInfoArray.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Parcel;
import android.os.Parcelable;

final class CommuteInfoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readCommuteInfo(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return this.newInfoArray(size);
    }

    public ICommuteInfoImp readCommuteInfo(Parcel parcel) {
        return new ICommuteInfoImp(parcel);
    }

    public ICommuteInfoImp[] newInfoArray(int size) {
        // Slots start null; a negative size throws.
        return new ICommuteInfoImp[size];
    }
}
