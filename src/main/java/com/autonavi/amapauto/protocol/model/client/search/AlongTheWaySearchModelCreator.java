/*
 * Parcelable creator that rebuilds AlongTheWaySearchModel from a parcel by handing it to the
 * protected parcel constructor, and that allocates typed arrays of the requested size.
 */
package com.autonavi.amapauto.protocol.model.client.search;

import android.os.Parcel;
import android.os.Parcelable;

final class AlongTheWaySearchModelCreator implements Parcelable.Creator<AlongTheWaySearchModel> {

    /**
     * 创建
     */
    @Override
    public AlongTheWaySearchModel createFromParcel(Parcel source) {
        return new AlongTheWaySearchModel(source);
    }

    /**
     * 创建
     */
    @Override
    public AlongTheWaySearchModel[] newArray(int size) {
        return new AlongTheWaySearchModel[size];
    }

}
