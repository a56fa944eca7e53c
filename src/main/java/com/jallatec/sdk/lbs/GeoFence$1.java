/*
 * Parcelable creator for GeoFence: rebuilds one through its Parcel constructor and allocates typed
 * arrays of the requested size.
 */
package com.jallatec.sdk.lbs;

import android.os.Parcel;
import android.os.Parcelable;

final class GeoFence$1 implements Parcelable.Creator<GeoFence> {
    @Override
    public GeoFence createFromParcel(Parcel in) {
        return new GeoFence(in);
    }

    @Override
    public GeoFence[] newArray(int size) {
        return new GeoFence[size];
    }
}
