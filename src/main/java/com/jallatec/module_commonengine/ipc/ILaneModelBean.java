/*
 * Describes one lane as an index and an icon id, plus extras. Instances travel as elements of the
 * lane list in ILanesInfoBean, where writeTypedList calls this writeToParcel directly, without a
 * class name. ILaneModelBean.CREATOR rebuilds them on the other side.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ILaneModelBean implements Parcelable {
    public static final Parcelable.Creator<ILaneModelBean> CREATOR = new Parcelable.Creator<ILaneModelBean>() {
        @Override
        public ILaneModelBean createFromParcel(Parcel in) {
            return new ILaneModelBean(in);
        }

        @Override
        public ILaneModelBean[] newArray(int size) {
            return new ILaneModelBean[size];
        }
    };
    private int laneIndex;
    private int laneIconId;
    private Bundle extras;

    public ILaneModelBean() {
    }

    public ILaneModelBean(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Each lane takes two 4-byte ints and then its bundle. The next lane in the list begins right
     * after this bundle, so any mismatch here corrupts every later lane.
     */
    public void readFromParcel(Parcel in) {
        laneIndex = in.readInt();
        laneIconId = in.readInt();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror readFromParcel, because the list reader relies on each element consuming
        // exactly what it wrote.
        dest.writeInt(laneIndex);
        dest.writeInt(laneIconId);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getLaneIndex() {
        return laneIndex;
    }

    public void setLaneIndex(int laneIndex) {
        this.laneIndex = laneIndex;
    }

    public int getLaneIconId() {
        return laneIconId;
    }

    public void setLaneIconId(int laneIconId) {
        this.laneIconId = laneIconId;
    }

    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
