/*
 * Parcelable creator for KeyWordSearchModel that rebuilds instances through the protected parcel
 * constructor and allocates typed arrays of the requested length.
 */
package com.autonavi.amapauto.protocol.model.client.search;

import android.os.Parcel;
import android.os.Parcelable;

final class KeyWordSearchModelCreator implements Parcelable.Creator<KeyWordSearchModel> {

    /**
     * 创建
     */
    @Override
    public KeyWordSearchModel createFromParcel(Parcel source) {
        return new KeyWordSearchModel(source);
    }

    /**
     * 创建
     */
    @Override
    public KeyWordSearchModel[] newArray(int size) {
        return new KeyWordSearchModel[size];
    }

}
