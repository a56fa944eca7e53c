/*
 * Rebuilds IParkingPoisBean objects from a Parcel and allocates arrays of that type for Parcelable
 * unmarshalling.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Parcel;
import android.os.Parcelable;

final class ParkingPoisBeanCreator implements Parcelable.Creator {
    /**
     * Both overrides return Object types because the Creator is used raw; the typed methods below
     * do the actual work.
     */
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return createBean(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return createArray(i);
    }

    public IParkingPoisBean createBean(Parcel parcel) {
        return new IParkingPoisBean(parcel);
    }

    public IParkingPoisBean[] createArray(int i) {
        return new IParkingPoisBean[i];
    }
}
