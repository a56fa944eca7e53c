/*
 * Rebuilds RoadTrafficInfo objects from a Parcel with their protected Parcel constructor and makes
 * typed arrays; RoadTrafficInfo.CREATOR refers to this class.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class RoadTrafficInfoCreator implements Parcelable.Creator<RoadTrafficInfo>{
        @Override
        public final RoadTrafficInfo createFromParcel(Parcel source) {
            return new RoadTrafficInfo(source);
        }

        @Override
        public final RoadTrafficInfo[] newArray(int size) {
            return new RoadTrafficInfo[size];
        }
}
