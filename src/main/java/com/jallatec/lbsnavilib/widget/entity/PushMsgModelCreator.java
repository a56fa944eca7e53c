/*
 * Rebuilds PushMsgModel objects from a Parcel through their protected Parcel constructor and
 * creates typed arrays for PushMsgModel.CREATOR.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class PushMsgModelCreator implements Parcelable.Creator<PushMsgModel>{
    @Override
    public final PushMsgModel createFromParcel(Parcel source) {
        return new PushMsgModel(source);
    }

    @Override
    public final PushMsgModel[] newArray(int size) {
        return new PushMsgModel[size];
    }
}
