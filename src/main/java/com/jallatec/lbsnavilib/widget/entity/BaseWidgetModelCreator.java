/*
 * Serves as BaseWidgetModel.CREATOR, rebuilding a plain BaseWidgetModel from a Parcel and
 * allocating typed arrays of the given size.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class BaseWidgetModelCreator implements Parcelable.Creator<BaseWidgetModel> {
    @Override
    final public BaseWidgetModel createFromParcel(Parcel source) {
        return new BaseWidgetModel(source);
    }

    @Override
    final public BaseWidgetModel[] newArray(int size) {
        return new BaseWidgetModel[size];
    }
}
