/*
 * Serves as DestChangedModel.CREATOR, rebuilding instances through the protected Parcel
 * constructor and allocating DestChangedModel arrays of the requested size.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class DestChangedModelCreator implements Parcelable.Creator<DestChangedModel> {
    @Override
    final public DestChangedModel createFromParcel(Parcel source) {
        return new DestChangedModel(source);
    }

    @Override
    final public DestChangedModel[] newArray(int size) {
        return new DestChangedModel[size];
    }
}
