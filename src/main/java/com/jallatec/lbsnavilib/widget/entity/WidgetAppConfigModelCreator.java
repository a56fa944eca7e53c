/*
 * Rebuilds WidgetAppConfigModel from a Parcel through its protected constructor and allocates
 * typed arrays, and is exposed as the model's CREATOR.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class WidgetAppConfigModelCreator implements Parcelable.Creator<WidgetAppConfigModel> {
    @Override
    public final WidgetAppConfigModel createFromParcel(Parcel source) {
        return new WidgetAppConfigModel(source);
    }

    @Override
    public final WidgetAppConfigModel[] newArray(int size) {
        return new WidgetAppConfigModel[size];
    }
}
