/*
 * Parcelable creator for FrequentPoisResultModel. It rebuilds each instance through the protected
 * parcel constructor, which reads the base fields and then the result string, and newArray
 * allocates typed arrays.
 */
package com.autonavi.amapauto.protocol.model.client.search;

import android.os.Parcel;
import android.os.Parcelable;

final class FrequentPoisResultModelCreator implements Parcelable.Creator<FrequentPoisResultModel> {

    /**
     * 创建
     */
    @Override
    public FrequentPoisResultModel createFromParcel(Parcel source) {
        return new FrequentPoisResultModel(source);
    }

    /**
     * 创建
     */
    @Override
    public FrequentPoisResultModel[] newArray(int size) {
        return new FrequentPoisResultModel[size];
    }

}
