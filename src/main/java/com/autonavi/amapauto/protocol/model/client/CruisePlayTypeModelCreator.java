/*
 * Factory for CruisePlayTypeModel.CREATOR. It needs the protected Parcel constructor because the
 * public one takes only a cruise type and cannot restore operaType or isSuccess.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

final class CruisePlayTypeModelCreator implements Parcelable.Creator<CruisePlayTypeModel> {
    @Override
    public CruisePlayTypeModel createFromParcel(Parcel parcel) {
        return new CruisePlayTypeModel(parcel);
    }

    @Override
    public CruisePlayTypeModel[] newArray(int size) {
        return new CruisePlayTypeModel[size];
    }
}
