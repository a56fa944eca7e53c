/*
 * Rebuilds IconRoadInfo from a parcel through its protected constructor, reachable because both
 * classes share this package.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;
import android.os.Parcelable;

final class IconRoadInfoCreator implements Parcelable.Creator<IconRoadInfo> {
    public IconRoadInfo createFromParcel(Parcel in) {
        return new IconRoadInfo(in);
    }

    public IconRoadInfo[] newArray(int size) {
        return new IconRoadInfo[size];
    }
}
