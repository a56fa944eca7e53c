/*
 * Rebuilds IMapFeaturesSupportedImp objects from Parcel data; the Object-typed methods required by
 * the raw Parcelable.Creator interface forward to helpers that return the concrete type.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Parcel;
import android.os.Parcelable;

final class MapFeaturesSupportedCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readMapFeaturesSupported(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return this.newInfoArray(size);
    }

    public IMapFeaturesSupportedImp readMapFeaturesSupported(Parcel parcel) {
        return new IMapFeaturesSupportedImp(parcel);
    }

    public IMapFeaturesSupportedImp[] newInfoArray(int size) {
        // Entries start null; a negative size throws NegativeArraySizeException.
        return new IMapFeaturesSupportedImp[size];
    }
}
