/*
 * Serves as TNRemoteLocation.CREATOR: it rebuilds instances through the protected Parcel
 * constructor and allocates arrays whose slots start null.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl.model;

import android.os.Parcel;
import android.os.Parcelable;

final class TNRemoteLocationCreator implements Parcelable.Creator<TNRemoteLocation> {
    @Override
    public final TNRemoteLocation createFromParcel(Parcel source) {
        return new TNRemoteLocation(source);
    }

    @Override
    public final TNRemoteLocation[] newArray(int size) {
        return new TNRemoteLocation[size];
    }
}
