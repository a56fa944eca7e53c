/*
 * Rebuilds NaviContinueModel objects from a Parcel through their protected Parcel constructor and
 * makes typed arrays of them; NaviContinueModel.CREATOR points to this class.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class NaviContinueModelCreator implements Parcelable.Creator<NaviContinueModel>{
    @Override
    public final NaviContinueModel createFromParcel(Parcel source) {
        return new NaviContinueModel(source);
    }

    @Override
    public final NaviContinueModel[] newArray(int size) {
        return new NaviContinueModel[size];
    }
}
