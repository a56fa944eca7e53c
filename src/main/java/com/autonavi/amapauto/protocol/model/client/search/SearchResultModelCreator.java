/*
 * Parcelable creator for SearchResultModel that rebuilds each instance through the protected
 * parcel constructor and allocates typed arrays for newArray.
 */
package com.autonavi.amapauto.protocol.model.client.search;

import android.os.Parcel;
import android.os.Parcelable;

final class SearchResultModelCreator implements Parcelable.Creator<SearchResultModel> {

    /**
     * 创建
     */
    @Override
    public SearchResultModel createFromParcel(Parcel source) {
        return new SearchResultModel(source);
    }

    /**
     * 创建
     */
    @Override
    public SearchResultModel[] newArray(int size) {
        return new SearchResultModel[size];
    }

}
