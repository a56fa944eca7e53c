/*
 * Rebuilds WidgetRefreshModel from a Parcel through its protected constructor and allocates typed
 * arrays, and is exposed as the model's CREATOR.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class WidgetRefreshModelCreator implements Parcelable.Creator<WidgetRefreshModel> {
    @Override
    public final WidgetRefreshModel createFromParcel(Parcel source) {
        return new WidgetRefreshModel(source);
    }

    @Override
    public final WidgetRefreshModel[] newArray(int size) {
        return new WidgetRefreshModel[size];
    }
}
