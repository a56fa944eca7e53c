/*
 * Creates IParkingPoiInfoBean objects from a Parcel through the bean's Parcel constructor and
 * makes typed arrays of them. It is a Parcelable.Creator whose Object-typed methods forward to the
 * typed ones.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Parcel;
import android.os.Parcelable;

final class ParkingPoiInfoBeanCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return createBean(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return createArray(i);
    }

    public IParkingPoiInfoBean createBean(Parcel parcel) {
        return new IParkingPoiInfoBean(parcel);
    }

    public IParkingPoiInfoBean[] createArray(int i) {
        // A size of zero gives an empty array; a negative size throws NegativeArraySizeException.
        return new IParkingPoiInfoBean[i];
    }
}
