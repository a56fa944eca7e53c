/*
 * Turns a Parcel back into an IMapFeaturesSupportedBean and creates arrays of that type, acting as
 * the Parcelable.Creator for the bean.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Parcel;
import android.os.Parcelable;

final class MapFeaturesSupportedBeanCreator implements Parcelable.Creator {
    /**
     * The raw interface returns Object, so each override forwards to a typed method that needs no
     * cast.
     */
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return createBean(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return createArray(i);
    }

    public IMapFeaturesSupportedBean createBean(Parcel parcel) {
        return new IMapFeaturesSupportedBean(parcel);
    }

    public IMapFeaturesSupportedBean[] createArray(int i) {
        return new IMapFeaturesSupportedBean[i];
    }
}
