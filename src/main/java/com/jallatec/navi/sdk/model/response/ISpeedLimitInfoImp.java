/*
 * Parcelable holder for speedLimit, an overspeed flag, distance, a result code and extras, served
 * through SpeedLimitInfo2. Values travel in the order speedLimit, overspeed, distance, resultCode,
 * extras.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.info.SpeedLimitInfo2;

public class ISpeedLimitInfoImp implements Parcelable, SpeedLimitInfo2 {
    public static final Parcelable.Creator<ISpeedLimitInfoImp> CREATOR = new ISpeedLimitInfoImpCreator();
    private int speedLimit;
    private boolean overspeed;
    private int distance;
    private int resultCode;
    private Bundle extras;

    /**
     * A fresh instance reports speedLimit 0, overspeed false and distance 0 until set. Those
     * defaults are what gets parceled for unset fields.
     */
    public ISpeedLimitInfoImp() {
    }

    protected ISpeedLimitInfoImp(Parcel in) {
        speedLimit = in.readInt();
        // The flag is carried as a byte, written as 1 or 0. Any non-zero value reads back as true.
        overspeed = in.readByte() != 0;
        // distance and resultCode are both ints, so swapping these reads would exchange them
        // silently.
        distance = in.readInt();
        resultCode = in.readInt();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(speedLimit);
        dest.writeByte((byte) (overspeed ? 1 : 0));
        dest.writeInt(distance);
        dest.writeInt(resultCode);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getSpeedLimit() {
        return speedLimit;
    }

    public void setSpeedLimit(int speedLimit) {
        this.speedLimit = speedLimit;
    }

    @Override
    public boolean isOverspeed() {
        return overspeed;
    }

    public void setOverspeed(boolean overspeed) {
        this.overspeed = overspeed;
    }

    @Override
    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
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
