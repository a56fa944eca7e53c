/*
 * Creator for PageJumpModel.CREATOR. It rebuilds instances from a parcel through the protected
 * constructor and allocates typed arrays.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

final class PageJumpModelCreator implements Parcelable.Creator<PageJumpModel> {
    @Override
    public PageJumpModel createFromParcel(Parcel parcel) {
        return new PageJumpModel(parcel);
    }

    @Override
    public PageJumpModel[] newArray(int size) {
        return new PageJumpModel[size];
    }
}
