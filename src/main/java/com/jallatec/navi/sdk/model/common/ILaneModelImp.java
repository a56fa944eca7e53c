/*
 * Parcelable LaneInfo2 carrying one lane's index and icon id plus an extras Bundle. writeToParcel
 * emits index, icon id and bundle in that order, and the protected constructor used by CREATOR
 * reads the same sequence. The two ints are told apart only by their position, and this class does
 * not define what icon id values mean.
 */
package com.jallatec.navi.sdk.model.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.model.LaneInfo2;

public class ILaneModelImp implements Parcelable, LaneInfo2 {
    public static final Parcelable.Creator<ILaneModelImp> CREATOR = new Parcelable.Creator<ILaneModelImp>() {
        @Override
        public ILaneModelImp createFromParcel(Parcel in) {
            return new ILaneModelImp(in);
        }

        @Override
        public ILaneModelImp[] newArray(int size) {
            return new ILaneModelImp[size];
        }
    };
    private int laneIndex;
    private int laneIconId;
    private Bundle extras;

    public ILaneModelImp() {
    }

    protected ILaneModelImp(Parcel in) {
        laneIndex = in.readInt();
        laneIconId = in.readInt();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Index precedes icon id; changing the order on only one side would swap them, e.g. index
        // 2 and icon 17 would read back as index 17 and icon 2.
        dest.writeInt(laneIndex);
        dest.writeInt(laneIconId);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getLaneIndex() {
        return laneIndex;
    }

    public void setLaneIndex(int laneIndex) {
        this.laneIndex = laneIndex;
    }

    @Override
    public int getLaneIconId() {
        return laneIconId;
    }

    public void setLaneIconId(int laneIconId) {
        this.laneIconId = laneIconId;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
