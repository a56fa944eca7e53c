/*
 * Rebuilds MossLabel objects from a Parcel through its protected constructor and is exposed as
 * MossLabel.CREATOR.
 */
package com.tencent.taes.api.moss.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class MossLabelCreator implements Parcelable.Creator<MossLabel> {
    @Override
    public MossLabel createFromParcel(Parcel in) {
        return new MossLabel(in);
    }

    @Override
    public MossLabel[] newArray(int size) {
        return new MossLabel[size];
    }
}
