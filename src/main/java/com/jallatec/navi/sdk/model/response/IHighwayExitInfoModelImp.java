/*
 * Carries one highway exit result (exitSerialNumber, exitDirection, ETATime, ETADistance, a result
 * code and an extras Bundle) between processes as a Parcelable that also serves the
 * HighwayExitInfo getters. Setters fill it on the sending side and writeToParcel flattens it. The
 * protected Parcel constructor rebuilds it by reading the same six values in the same order.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.info.HighwayExitInfo;

public class IHighwayExitInfoModelImp implements Parcelable, HighwayExitInfo {
    public static final Parcelable.Creator<IHighwayExitInfoModelImp> CREATOR = new HighwayExitInfoCreator();
    private String exitSerialNumber;
    private int ETATime;
    private String exitDirection;
    private int ETADistance;
    private int resultCode;
    private Bundle extras;

    public IHighwayExitInfoModelImp() {
    }

    /**
     * Strings and ints alternate in this order. Reading ETATime before exitSerialNumber, for
     * instance, would read the wrong kind of value in that slot and misplace every value after it.
     */
    protected IHighwayExitInfoModelImp(Parcel in) {
        exitSerialNumber = in.readString();
        ETATime = in.readInt();
        exitDirection = in.readString();
        ETADistance = in.readInt();
        resultCode = in.readInt();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null exitSerialNumber or exitDirection is written as a null string and reads back as
        // null.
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

    @Override
    public String getExitSerialNumber() {
        return exitSerialNumber;
    }

    public void setExitSerialNumber(String exitSerialNumber) {
        this.exitSerialNumber = exitSerialNumber;
    }

    @Override
    public int getETATime() {
        return ETATime;
    }

    public void setETATime(int ETATime) {
        this.ETATime = ETATime;
    }

    @Override
    public String getExitDirection() {
        return exitDirection;
    }

    public void setExitDirection(String exitDirection) {
        this.exitDirection = exitDirection;
    }

    @Override
    public int getETADistance() {
        return ETADistance;
    }

    public void setETADistance(int ETADistance) {
        this.ETADistance = ETADistance;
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
