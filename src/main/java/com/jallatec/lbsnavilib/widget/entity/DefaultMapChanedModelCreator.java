/*
 * Acts as DefaultMapChanedModel.CREATOR, passing the Parcel to the protected constructor and
 * allocating arrays of DefaultMapChanedModel of the requested size.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class DefaultMapChanedModelCreator implements Parcelable.Creator<DefaultMapChanedModel> {
    @Override
    final public DefaultMapChanedModel createFromParcel(Parcel source) {
        return new DefaultMapChanedModel(source);
    }

    @Override
    final public DefaultMapChanedModel[] newArray(int size) {
        return new DefaultMapChanedModel[size];
    }
}
