/*
 * Serves as DebugLogModel.CREATOR, handing the Parcel to the protected constructor and allocating
 * DebugLogModel arrays of the requested size.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class DebugLogModelCreator implements Parcelable.Creator<DebugLogModel> {
    @Override
    final public DebugLogModel createFromParcel(Parcel source) {
        return new DebugLogModel(source);
    }

    @Override
    final public DebugLogModel[] newArray(int size) {
        return new DebugLogModel[size];
    }
}
