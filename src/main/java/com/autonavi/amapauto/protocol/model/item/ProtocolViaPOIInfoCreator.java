/*
 * Rebuilds ProtocolViaPOIInfo from a parcel through its protected constructor; newArray returns an
 * array of nulls of the requested size.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;
import android.os.Parcelable;

final class ProtocolViaPOIInfoCreator implements Parcelable.Creator<ProtocolViaPOIInfo> {
    public ProtocolViaPOIInfo createFromParcel(Parcel in) {
        return new ProtocolViaPOIInfo(in);
    }

    public ProtocolViaPOIInfo[] newArray(int size) {
        return new ProtocolViaPOIInfo[size];
    }
}
