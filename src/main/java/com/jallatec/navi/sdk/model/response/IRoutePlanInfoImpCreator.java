/*
 * Parcelable.Creator for IRoutePlanInfoImp: the untyped overrides delegate to typed create, which
 * builds each instance through its Parcel constructor, and createArray, which returns an empty
 * typed array of the requested size.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Parcel;
import android.os.Parcelable;

final class IRoutePlanInfoImpCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel source) {
        return create(source);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public IRoutePlanInfoImp create(Parcel in) {
        return new IRoutePlanInfoImp(in);
    }

    public IRoutePlanInfoImp[] createArray(int size) {
        return new IRoutePlanInfoImp[size];
    }
}
