package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds WidgetSurfaceModel from a Parcel through its protected constructor and allocates typed
 * arrays, and is exposed as the model's CREATOR.
 */
final class WidgetSurfaceModelCreator implements Parcelable.Creator<WidgetSurfaceModel> {
    @Override
    public final WidgetSurfaceModel createFromParcel(Parcel source) {
        return new WidgetSurfaceModel(source);
    }

    @Override
    public final WidgetSurfaceModel[] newArray(int size) {
        return new WidgetSurfaceModel[size];
    }
}
