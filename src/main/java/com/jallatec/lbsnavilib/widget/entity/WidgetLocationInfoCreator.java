/*
 * Rebuilds WidgetLocationInfo from a Parcel through its protected constructor and allocates typed
 * arrays, and is exposed as the model's CREATOR.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class WidgetLocationInfoCreator implements Parcelable.Creator<WidgetLocationInfo> {
    @Override
    public final WidgetLocationInfo createFromParcel(Parcel source) {
        return new WidgetLocationInfo(source);
    }

    @Override
    public final WidgetLocationInfo[] newArray(int size) {
        return new WidgetLocationInfo[size];
    }
}
