/*
 * Parcelable creator for FrequentPoisModel. createFromParcel goes through the protected parcel
 * constructor, and newArray returns a typed array of nulls of the given size.
 */
package com.autonavi.amapauto.protocol.model.client.search;

import android.os.Parcel;
import android.os.Parcelable;

final class FrequentPoisModelCreator implements Parcelable.Creator<FrequentPoisModel> {

    /**
     * 创建
     */
    @Override
    public FrequentPoisModel createFromParcel(Parcel source) {
        return new FrequentPoisModel(source);
    }

    /**
     * 创建
     */
    @Override
    public FrequentPoisModel[] newArray(int size) {
        return new FrequentPoisModel[size];
    }

}
