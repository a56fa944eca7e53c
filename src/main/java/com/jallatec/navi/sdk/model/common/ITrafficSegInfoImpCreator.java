/*
 * Lets Android rebuild ITrafficSegInfoImp objects from a Parcel. Each untyped Creator override
 * forwards to a typed helper, so the framework receives ITrafficSegInfoImp instances and
 * ITrafficSegInfoImp arrays.
 */
package com.jallatec.navi.sdk.model.common;

import android.os.Parcel;
import android.os.Parcelable;

final class ITrafficSegInfoImpCreator implements Parcelable.Creator {
    public ITrafficSegInfoImp createITrafficSegInfoImp(Parcel in) {
        // Reads fields in whatever order ITrafficSegInfoImp's own writeToParcel wrote them.
        return new ITrafficSegInfoImp(in);
    }

    public ITrafficSegInfoImp[] newITrafficSegInfoImpArray(int size) {
        return new ITrafficSegInfoImp[size];
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return this.createITrafficSegInfoImp(in);
    }

    @Override
    public Object[] newArray(int size) {
        return this.newITrafficSegInfoImpArray(size);
    }
}
