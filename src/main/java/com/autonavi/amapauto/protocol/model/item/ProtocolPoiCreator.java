/*
 * Rebuilds ProtocolPoi from a parcel through its protected constructor and allocates arrays of
 * nulls for newArray.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;
import android.os.Parcelable;

final class ProtocolPoiCreator implements Parcelable.Creator<ProtocolPoi> {
    public ProtocolPoi createFromParcel(Parcel in) {
        return new ProtocolPoi(in);
    }

    public ProtocolPoi[] newArray(int size) {
        return new ProtocolPoi[size];
    }
}
