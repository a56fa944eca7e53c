/*
 * Rebuilds ProtocolRouteInfo from a parcel through its protected constructor; newArray returns an
 * array of nulls of the given size.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;
import android.os.Parcelable;

final class ProtocolRouteInfoCreator implements Parcelable.Creator<ProtocolRouteInfo> {
    public ProtocolRouteInfo createFromParcel(Parcel in) {
        return new ProtocolRouteInfo(in);
    }

    public ProtocolRouteInfo[] newArray(int size) {
        return new ProtocolRouteInfo[size];
    }
}
