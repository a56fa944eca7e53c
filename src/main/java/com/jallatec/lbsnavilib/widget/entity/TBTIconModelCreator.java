/*
 * Rebuilds TBTIconModel objects from a Parcel through their protected Parcel constructor and makes
 * typed arrays for TBTIconModel.CREATOR.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class TBTIconModelCreator implements Parcelable.Creator<TBTIconModel>{
    @Override
    public final TBTIconModel createFromParcel(Parcel source) {
        return new TBTIconModel(source);
    }

    @Override
    public final TBTIconModel[] newArray(int size) {
        return new TBTIconModel[size];
    }
}
