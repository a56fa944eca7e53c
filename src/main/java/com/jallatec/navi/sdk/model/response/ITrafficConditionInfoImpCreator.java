/*
 * Parcelable.Creator for ITrafficConditionInfoImp: createFromParcel passes the Parcel to the typed
 * create, which reads the object through its Parcel constructor, and newArray returns a typed
 * array from createArray of the requested size.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Parcel;
import android.os.Parcelable;

final class ITrafficConditionInfoImpCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel source) {
        return create(source);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public ITrafficConditionInfoImp create(Parcel in) {
        return new ITrafficConditionInfoImp(in);
    }

    public ITrafficConditionInfoImp[] createArray(int size) {
        return new ITrafficConditionInfoImp[size];
    }
}
