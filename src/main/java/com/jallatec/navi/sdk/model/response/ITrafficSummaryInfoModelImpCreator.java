/*
 * Parcelable.Creator that unparcels ITrafficSummaryInfoModelImp objects through their Parcel
 * constructor; the untyped createFromParcel and newArray overrides delegate to the typed create
 * and createArray methods, so both paths share one implementation.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Parcel;
import android.os.Parcelable;

final class ITrafficSummaryInfoModelImpCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel source) {
        return create(source);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public ITrafficSummaryInfoModelImp create(Parcel in) {
        return new ITrafficSummaryInfoModelImp(in);
    }

    public ITrafficSummaryInfoModelImp[] createArray(int size) {
        return new ITrafficSummaryInfoModelImp[size];
    }
}
