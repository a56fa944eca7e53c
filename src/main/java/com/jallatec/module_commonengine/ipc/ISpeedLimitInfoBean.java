/*
 * Reports speed-limit state: a limit value, an overspeed flag, a distance, a result code and an
 * extras Bundle. The flag travels as a single byte because Parcel is written here with writeByte.
 * readFromParcel and writeToParcel list the five fields in the same order.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ISpeedLimitInfoBean implements Parcelable {
    public static final Parcelable.Creator<ISpeedLimitInfoBean> CREATOR = new Parcelable.Creator<ISpeedLimitInfoBean>() {
        @Override
        public ISpeedLimitInfoBean createFromParcel(Parcel in) {
            return new ISpeedLimitInfoBean(in);
        }

        @Override
        public ISpeedLimitInfoBean[] newArray(int size) {
            return new ISpeedLimitInfoBean[size];
        }
    };
    private int speedLimit;
    private boolean overspeed;
    private int distance;
    private int resultCode;
    private Bundle extras;

    public ISpeedLimitInfoBean() {
    }

    public ISpeedLimitInfoBean(Parcel in) {
        readFromParcel(in);
    }

    /**
     * The order is int, byte, int, int, Bundle. Reading the byte as an int would swallow part of
     * the distance value.
     */
    public void readFromParcel(Parcel in) {
        speedLimit = in.readInt();
        // Any non-zero byte reads back as true, while the writer only ever emits 1 or 0.
        overspeed = in.readByte() != 0;
        distance = in.readInt();
        resultCode = in.readInt();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(speedLimit);
        // true becomes byte 1 and false becomes byte 0. For example, overspeed true with
        // speedLimit 60 writes int 60 and then byte 1.
        dest.writeByte((byte) (overspeed ? 1 : 0));
        dest.writeInt(distance);
        dest.writeInt(resultCode);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getSpeedLimit() {
        return speedLimit;
    }

    public void setSpeedLimit(int speedLimit) {
        this.speedLimit = speedLimit;
    }

    public boolean isOverspeed() {
        return overspeed;
    }

    public void setOverspeed(boolean overspeed) {
        this.overspeed = overspeed;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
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
