/*
 * Parcelable.Creator for ITripReporterImp: the untyped overrides delegate to the typed create,
 * which builds each instance through its Parcel constructor, and to createArray, which allocates a
 * typed array of the requested size.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Parcel;
import android.os.Parcelable;

final class ITripReporterImpCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel source) {
        return create(source);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public ITripReporterImp create(Parcel in) {
        return new ITripReporterImp(in);
    }

    public ITripReporterImp[] createArray(int size) {
        return new ITripReporterImp[size];
    }
}
