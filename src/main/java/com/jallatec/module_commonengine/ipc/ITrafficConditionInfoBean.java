/*
 * Reports traffic along the current trip: total and remaining distance, total and remaining time,
 * per-segment ITrafficSegInfoBean items, a result code and an extras Bundle. The four leading
 * ints, the segment list, the result code and the Bundle are written and read in one sequence.
 * Inside writeTypedList, each segment flattens itself through its own writeToParcel.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ITrafficConditionInfoBean implements Parcelable {
    public static final Parcelable.Creator<ITrafficConditionInfoBean> CREATOR = new Parcelable.Creator<ITrafficConditionInfoBean>() {
        @Override
        public ITrafficConditionInfoBean createFromParcel(Parcel in) {
            return new ITrafficConditionInfoBean(in);
        }

        @Override
        public ITrafficConditionInfoBean[] newArray(int size) {
            return new ITrafficConditionInfoBean[size];
        }
    };
    private int totalDistance;
    private int remainDistance;
    private int totalTime;
    private int remainTime;
    private List<ITrafficSegInfoBean> trafficSegInfos;
    private int resultCode;
    private Bundle extras;

    public ITrafficConditionInfoBean() {
    }

    public ITrafficConditionInfoBean(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Four ints of the same type are read in a row here, so a reordering mistake would not throw
     * but would silently swap distances and times.
     */
    public void readFromParcel(Parcel in) {
        totalDistance = in.readInt();
        remainDistance = in.readInt();
        totalTime = in.readInt();
        remainTime = in.readInt();
        // The segment list is read with ITrafficSegInfoBean.CREATOR, which calls each segment's
        // Parcel constructor. A null list written by the sender comes back as null.
        trafficSegInfos = in.createTypedArrayList(ITrafficSegInfoBean.CREATOR);
        resultCode = in.readInt();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalDistance);
        dest.writeInt(remainDistance);
        dest.writeInt(totalTime);
        dest.writeInt(remainTime);
        dest.writeTypedList(trafficSegInfos);
        // resultCode sits after the list, so the reader reaches it only after consuming every
        // segment, including each segment's Bundle.
        dest.writeInt(resultCode);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    public int getRemainDistance() {
        return remainDistance;
    }

    public void setRemainDistance(int remainDistance) {
        this.remainDistance = remainDistance;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public List<ITrafficSegInfoBean> getTrafficSegInfos() {
        return trafficSegInfos;
    }

    public void setTrafficSegInfos(List<ITrafficSegInfoBean> trafficSegInfos) {
        this.trafficSegInfos = trafficSegInfos;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
