/*
 * Rebuilds GuideInfoModel objects from a Parcel by calling its protected Parcel constructor, and
 * sizes arrays for Android's Parcelable framework.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @brief Parcelable接口创建类
 */
final class GuideInfoModelCreator implements Parcelable.Creator<GuideInfoModel> {
    @Override
    public GuideInfoModel createFromParcel(Parcel source) {
        return new GuideInfoModel(source);
    }


    @Override
    public GuideInfoModel[] newArray(int size) {
        return new GuideInfoModel[size];
    }
}
