/*
 * Parcelable factory behind AvoidJamOperaModel.CREATOR. It rebuilds a model through the protected
 * Parcel constructor, which it can reach because both classes share a package.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

final class AvoidJamOperaModelCreator implements Parcelable.Creator<AvoidJamOperaModel> {
    @Override
    public AvoidJamOperaModel createFromParcel(Parcel parcel) {
        return new AvoidJamOperaModel(parcel);
    }

    @Override
    public AvoidJamOperaModel[] newArray(int size) {
        return new AvoidJamOperaModel[size];
    }
}
