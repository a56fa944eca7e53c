/*
 * Rebuilds WidgetOptionsModle from a Parcel through its protected constructor and allocates typed
 * arrays, and is exposed as the model's CREATOR.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class WidgetOptionsModleCreator implements Parcelable.Creator<WidgetOptionsModle> {
    @Override
    public final WidgetOptionsModle createFromParcel(Parcel source) {
        return new WidgetOptionsModle(source);
    }

    @Override
    public final WidgetOptionsModle[] newArray(int size) {
        return new WidgetOptionsModle[size];
    }
}
