/*
 * Lets Android rebuild IRouteInfoImp objects from a Parcel. The untyped createFromParcel and
 * newArray overrides forward to typed helpers, which call the IRouteInfoImp parcel constructor or
 * allocate an empty typed array.
 */
package com.jallatec.navi.sdk.model.common;

import android.os.Parcel;
import android.os.Parcelable;

final class IRouteInfoImpCreator implements Parcelable.Creator {
    public IRouteInfoImp createIRouteInfoImp(Parcel in) {
        return new IRouteInfoImp(in);
    }
    public IRouteInfoImp[] newIRouteInfoImpArray(int size) {
        return new IRouteInfoImp[size];
    }
    @Override
    public Object[] newArray(int size) {
        // For example, newArray(4) yields an IRouteInfoImp array of four null slots.
        return this.newIRouteInfoImpArray(size);
    }
    @Override
    public Object createFromParcel(Parcel in) {
        return this.createIRouteInfoImp(in);
    }
}
