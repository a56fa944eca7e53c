/*
 * Acts as CompassModel.CREATOR, calling the protected Parcel constructor to rebuild instances and
 * allocating CompassModel arrays on request.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class CompassModelCreator implements Parcelable.Creator<CompassModel> {
    @Override
    final public CompassModel createFromParcel(Parcel source) {
        return new CompassModel(source);
    }

    @Override
    final public CompassModel[] newArray(int size) {
        return new CompassModel[size];
    }
}
