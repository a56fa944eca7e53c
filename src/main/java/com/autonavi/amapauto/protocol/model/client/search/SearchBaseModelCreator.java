/*
 * Parcelable creator for SearchBaseModel itself. It reads only the base search fields through the
 * protected parcel constructor and allocates typed arrays.
 */
package com.autonavi.amapauto.protocol.model.client.search;

import android.os.Parcel;
import android.os.Parcelable;

final class SearchBaseModelCreator implements Parcelable.Creator<SearchBaseModel> {

    /**
     * 创建
     */
    @Override
    public SearchBaseModel createFromParcel(Parcel source) {
        return new SearchBaseModel(source);
    }

    /**
     * 创建
     */
    @Override
    public SearchBaseModel[] newArray(int size) {
        return new SearchBaseModel[size];
    }
}
