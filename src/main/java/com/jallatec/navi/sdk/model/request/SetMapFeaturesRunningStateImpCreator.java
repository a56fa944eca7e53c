/*
 * Serves as ISetMapFeaturesRunningStateImp.CREATOR. The raw createFromParcel and newArray
 * overrides forward to typed helpers that invoke the request's protected parcel constructor or
 * allocate an array.
 */
package com.jallatec.navi.sdk.model.request;

import android.os.Parcel;
import android.os.Parcelable;

final class SetMapFeaturesRunningStateImpCreator implements Parcelable.Creator {
    public ISetMapFeaturesRunningStateImp createSetMapFeaturesRunningStateImp(Parcel in) {
        // Works only from this package, since the constructor is protected.
        return new ISetMapFeaturesRunningStateImp(in);
    }

    public ISetMapFeaturesRunningStateImp[] newSetMapFeaturesRunningStateImpArray(int size) {
        return new ISetMapFeaturesRunningStateImp[size];
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return this.createSetMapFeaturesRunningStateImp(in);
    }

    @Override
    public Object[] newArray(int size) {
        // For example, newArray(2) gives two null entries.
        return this.newSetMapFeaturesRunningStateImpArray(size);
    }
}
