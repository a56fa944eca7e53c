/*
 * Creator behind ContinueNaviOperaModel.CREATOR. createFromParcel hands the parcel to the
 * protected constructor, which the shared package allows, and newArray allocates a null-filled
 * array.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

final class ContinueNaviOperaModelCreator implements Parcelable.Creator<ContinueNaviOperaModel> {
    @Override
    public ContinueNaviOperaModel createFromParcel(Parcel parcel) {
        return new ContinueNaviOperaModel(parcel);
    }

    @Override
    public ContinueNaviOperaModel[] newArray(int size) {
        return new ContinueNaviOperaModel[size];
    }
}
