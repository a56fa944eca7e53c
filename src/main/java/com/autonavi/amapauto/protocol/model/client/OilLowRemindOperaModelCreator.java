/*
 * Factory assigned to OilLowRemindOperaModel.CREATOR. createFromParcel delegates to the protected
 * Parcel constructor, and newArray gives an array of the requested length with every slot null.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

final class OilLowRemindOperaModelCreator implements Parcelable.Creator<OilLowRemindOperaModel> {
    @Override
    public OilLowRemindOperaModel createFromParcel(Parcel parcel) {
        return new OilLowRemindOperaModel(parcel);
    }

    @Override
    public OilLowRemindOperaModel[] newArray(int size) {
        return new OilLowRemindOperaModel[size];
    }
}
