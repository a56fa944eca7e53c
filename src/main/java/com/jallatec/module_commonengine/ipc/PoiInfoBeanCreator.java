/*
 * Reads an IPoiInfoBean back out of a Parcel through the bean's Parcel constructor and builds
 * IPoiInfoBean arrays of a requested length.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Parcel;
import android.os.Parcelable;

final class PoiInfoBeanCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return createBean(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return createArray(i);
    }

    public IPoiInfoBean createBean(Parcel parcel) {
        return new IPoiInfoBean(parcel);
    }

    public IPoiInfoBean[] createArray(int i) {
        // Each new element is null until a bean is stored there.
        return new IPoiInfoBean[i];
    }
}
