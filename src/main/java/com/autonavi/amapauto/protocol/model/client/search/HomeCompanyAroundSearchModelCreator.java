/*
 * Parcelable creator for HomeCompanyAroundSearchModel. createFromParcel goes through the protected
 * parcel constructor, which reads the base fields and then the five search fields, and newArray
 * allocates typed arrays.
 */
package com.autonavi.amapauto.protocol.model.client.search;

import android.os.Parcel;
import android.os.Parcelable;

final class HomeCompanyAroundSearchModelCreator implements Parcelable.Creator<HomeCompanyAroundSearchModel> {

    /**
     * 创建
     */
    @Override
    public HomeCompanyAroundSearchModel createFromParcel(Parcel source) {
        return new HomeCompanyAroundSearchModel(source);
    }

    /**
     * 创建
     */
    @Override
    public HomeCompanyAroundSearchModel[] newArray(int size) {
        return new HomeCompanyAroundSearchModel[size];
    }

}
