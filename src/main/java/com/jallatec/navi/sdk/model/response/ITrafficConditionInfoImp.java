/*
 * Carries a route traffic snapshot between processes: total and remaining distance and time,
 * per-segment traffic entries, a result code and extras. Setters fill the fields; writeToParcel
 * writes four ints, the segment list, an int and a Bundle, and the protected constructor that
 * CREATOR uses reads them back in that order. It serves the info.TrafficInfo2 interface, whose
 * getTrafficSegInfos returns the segments as the separately named model.TrafficInfo2 type.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.info.TrafficInfo2;
import com.jallatec.navi.sdk.model.common.ITrafficSegInfoImp;

import java.util.ArrayList;
import java.util.List;

public class ITrafficConditionInfoImp implements Parcelable, TrafficInfo2 {
    public static final Parcelable.Creator<ITrafficConditionInfoImp> CREATOR = new ITrafficConditionInfoImpCreator();
    private int totalDistance;
    private int remainDistance;
    private int totalTime;
    private int remainTime;
    private List<ITrafficSegInfoImp> trafficSegInfos;
    private int resultCode;
    private Bundle extras;

    public ITrafficConditionInfoImp() {
    }

    /**
     * Each readInt must line up with its writeInt; since all four are plain ints, swapping two
     * would quietly exchange distance and time values instead of failing.
     */
    protected ITrafficConditionInfoImp(Parcel in) {
        this.totalDistance = in.readInt();
        this.remainDistance = in.readInt();
        this.totalTime = in.readInt();
        this.remainTime = in.readInt();
        this.trafficSegInfos = in.createTypedArrayList(ITrafficSegInfoImp.CREATOR);
        this.resultCode = in.readInt();
        this.extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.totalDistance);
        parcel.writeInt(this.remainDistance);
        parcel.writeInt(this.totalTime);
        parcel.writeInt(this.remainTime);
        // A null segment list is written as a null marker and read back as null.
        parcel.writeTypedList(this.trafficSegInfos);
        parcel.writeInt(this.resultCode);
        parcel.writeBundle(this.extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    @Override
    public int getRemainDistance() {
        return remainDistance;
    }

    public void setRemainDistance(int remainDistance) {
        this.remainDistance = remainDistance;
    }

    @Override
    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    /**
     * remainTime crosses the Parcel between totalTime and the segment list.
     */
    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    @Override
    public List<com.jallatec.navi.model.TrafficInfo2> getTrafficSegInfos() {
        // Returns a fresh model.TrafficInfo2-typed list sharing the segment objects. Null when no
        // segments were set or the parcel carried none.
        if (null != trafficSegInfos) {
            List<com.jallatec.navi.model.TrafficInfo2> simplePois = new ArrayList<>(trafficSegInfos.size());
            simplePois.addAll(trafficSegInfos);
            return simplePois;
        } else {
            return null;
        }
    }

    public void setTrafficSegInfos(List<ITrafficSegInfoImp> trafficSegInfos) {
        this.trafficSegInfos = trafficSegInfos;
    }

    @Override
    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
