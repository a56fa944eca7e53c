/*
 * Creator behind NaviOperaModel.CREATOR. It reconstructs models through the protected Parcel
 * constructor and returns null-filled arrays from newArray.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

final class NaviOperaModelCreator implements Parcelable.Creator<NaviOperaModel> {
    @Override
    public NaviOperaModel createFromParcel(Parcel parcel) {
        return new NaviOperaModel(parcel);
    }

    @Override
    public NaviOperaModel[] newArray(int size) {
        return new NaviOperaModel[size];
    }
}
