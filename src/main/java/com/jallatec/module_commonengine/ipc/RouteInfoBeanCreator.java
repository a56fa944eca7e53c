/*
 * Rebuilds IRouteInfoBean objects from a Parcel using the bean's Parcel constructor and allocates
 * arrays of them for Parcelable transfer.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Parcel;
import android.os.Parcelable;

final class RouteInfoBeanCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return createBean(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return createArray(i);
    }

    public IRouteInfoBean createBean(Parcel parcel) {
        return new IRouteInfoBean(parcel);
    }

    public IRouteInfoBean[] createArray(int i) {
        // With i of zero this returns an empty array rather than null.
        return new IRouteInfoBean[i];
    }
}
