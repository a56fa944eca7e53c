/*
 * Rebuilds ILocationInfoModelBean objects from a Parcel by handing the parcel to the bean's Parcel
 * constructor. It also allocates arrays of that bean type.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Parcel;
import android.os.Parcelable;

final class LocationInfoModelBeanCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return createBean(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return createArray(i);
    }

    public ILocationInfoModelBean createBean(Parcel parcel) {
        return new ILocationInfoModelBean(parcel);
    }

    public ILocationInfoModelBean[] createArray(int i) {
        // The returned array holds i null slots for the caller to fill.
        return new ILocationInfoModelBean[i];
    }
}
