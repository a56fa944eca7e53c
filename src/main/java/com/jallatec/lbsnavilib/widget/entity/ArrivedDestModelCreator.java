/*
 * Acts as ArrivedDestModel.CREATOR, rebuilding instances through the protected Parcel constructor
 * and allocating arrays of the requested size.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ArrivedDestModelCreator implements Parcelable.Creator<ArrivedDestModel> {
    @Override
    final public ArrivedDestModel createFromParcel(Parcel source) {
        return new ArrivedDestModel(source);
    }

    @Override
    final public ArrivedDestModel[] newArray(int size) {
        return new ArrivedDestModel[size];
    }
}
