/*
 * Carries a description of a highway exit as two strings and two ints, followed by a result code
 * and extras. writeToParcel emits them in a fixed order, and readFromParcel reads them back in
 * that same order. The getters and setters only store and return values.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class IHighwayExitInfoModelBean implements Parcelable {
    public static final Parcelable.Creator<IHighwayExitInfoModelBean> CREATOR = new Parcelable.Creator<IHighwayExitInfoModelBean>() {
        @Override
        public IHighwayExitInfoModelBean createFromParcel(Parcel in) {
            return new IHighwayExitInfoModelBean(in);
        }

        @Override
        public IHighwayExitInfoModelBean[] newArray(int size) {
            return new IHighwayExitInfoModelBean[size];
        }
    };
    /**
     * Kept as text, so a serial number with letters or leading zeros survives unchanged; null
     * round-trips as null.
     */
    private String exitSerialNumber;
    private int ETATime;
    private String exitDirection;
    private int ETADistance;
    private int resultCode;
    private Bundle extras;

    public IHighwayExitInfoModelBean() {
    }

    public IHighwayExitInfoModelBean(Parcel in) {
        readFromParcel(in);
    }

    /**
     * The order is string, int, string, int, int, bundle. Swapping the two string reads would
     * raise no error, because both slots hold strings. exitSerialNumber and exitDirection would
     * then silently trade values.
     */
    public void readFromParcel(Parcel in) {
        exitSerialNumber = in.readString();
        ETATime = in.readInt();
        exitDirection = in.readString();
        // ETADistance and resultCode are adjacent ints, so swapping them would also go unnoticed
        // on the wire.
        ETADistance = in.readInt();
        resultCode = in.readInt();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must follow the same order as readFromParcel; the flags argument is not used by these
        // writes.
        dest.writeString(exitSerialNumber);
        dest.writeInt(ETATime);
        dest.writeString(exitDirection);
        dest.writeInt(ETADistance);
        dest.writeInt(resultCode);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getExitSerialNumber() {
        return exitSerialNumber;
    }

    public void setExitSerialNumber(String exitSerialNumber) {
        this.exitSerialNumber = exitSerialNumber;
    }

    public int getETATime() {
        return ETATime;
    }

    public void setETATime(int ETATime) {
        this.ETATime = ETATime;
    }

    public String getExitDirection() {
        return exitDirection;
    }

    public void setExitDirection(String exitDirection) {
        this.exitDirection = exitDirection;
    }

    public int getETADistance() {
        return ETADistance;
    }

    public void setETADistance(int ETADistance) {
        this.ETADistance = ETADistance;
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
