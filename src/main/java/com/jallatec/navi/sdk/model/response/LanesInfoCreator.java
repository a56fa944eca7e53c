/*
 * Lets Android rebuild ILanesInfoImp from a Parcel, with the untyped createFromParcel and newArray
 * forwarding to readLanesInfo and newInfoArray for concrete return types.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Parcel;
import android.os.Parcelable;

final class LanesInfoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readLanesInfo(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return this.newInfoArray(size);
    }

    public ILanesInfoImp readLanesInfo(Parcel parcel) {
        return new ILanesInfoImp(parcel);
    }

    public ILanesInfoImp[] newInfoArray(int size) {
        // The returned array is filled with nulls.
        return new ILanesInfoImp[size];
    }
}
