/*
 * Rebuilds ProtocolCityInfo from a parcel through its protected constructor; newArray returns an
 * array of nulls of the given size.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;
import android.os.Parcelable;

final class ProtocolCityInfoCreator implements Parcelable.Creator<ProtocolCityInfo> {
    public ProtocolCityInfo createFromParcel(Parcel in) {
        return new ProtocolCityInfo(in);
    }

    public ProtocolCityInfo[] newArray(int size) {
        return new ProtocolCityInfo[size];
    }
}
