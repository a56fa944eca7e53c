/*
 * Parcelable creator for AroundSearchModel. createFromParcel hands the parcel to the protected
 * constructor, which reads the base fields before the nearby-search fields, and newArray allocates
 * typed arrays.
 */
package com.autonavi.amapauto.protocol.model.client.search;

import android.os.Parcel;
import android.os.Parcelable;

final class AroundSearchModelCreator implements Parcelable.Creator<AroundSearchModel> {

    /**
     * 创建
     */
    @Override
    public AroundSearchModel createFromParcel(Parcel source) {
        return new AroundSearchModel(source);
    }

    /**
     * 创建
     */
    @Override
    public AroundSearchModel[] newArray(int size) {
        return new AroundSearchModel[size];
    }

}
