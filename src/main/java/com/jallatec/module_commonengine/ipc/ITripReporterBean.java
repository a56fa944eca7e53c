/*
 * Moves a trip report (average speed, drive time and drive distance as ints) plus a result code
 * and an extras Bundle between processes as a Parcelable. The wire layout is four ints followed by
 * the bundle. readFromParcel and writeToParcel must list the ints in the same order, because the
 * parcel carries no names and a swap silently exchanges values: speed 60 and time 1200 written in
 * one order would come back as time 60 and speed 1200. No units are fixed by this class.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ITripReporterBean implements Parcelable {
    public static final Parcelable.Creator<ITripReporterBean> CREATOR = new Parcelable.Creator<ITripReporterBean>() {
        @Override
        public ITripReporterBean createFromParcel(Parcel in) {
            return new ITripReporterBean(in);
        }

        @Override
        public ITripReporterBean[] newArray(int size) {
            return new ITripReporterBean[size];
        }
    };
    private int tripAveSpeed;
    private int tripDriveTime;
    private int tripDriveDistance;
    private int resultCode;
    private Bundle extras;

    public ITripReporterBean() {
    }

    public ITripReporterBean(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Reads exactly four ints and then a bundle; a parcel holding fewer than four ints before its
     * bundle would shift the bundle read onto the wrong bytes.
     */
    public void readFromParcel(Parcel in) {
        tripAveSpeed = in.readInt();
        tripDriveTime = in.readInt();
        tripDriveDistance = in.readInt();
        resultCode = in.readInt();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tripAveSpeed);
        dest.writeInt(tripDriveTime);
        dest.writeInt(tripDriveDistance);
        dest.writeInt(resultCode);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getTripAveSpeed() {
        return tripAveSpeed;
    }

    public void setTripAveSpeed(int tripAveSpeed) {
        this.tripAveSpeed = tripAveSpeed;
    }

    public int getTripDriveTime() {
        return tripDriveTime;
    }

    public void setTripDriveTime(int tripDriveTime) {
        this.tripDriveTime = tripDriveTime;
    }

    public int getTripDriveDistance() {
        return tripDriveDistance;
    }

    public void setTripDriveDistance(int tripDriveDistance) {
        this.tripDriveDistance = tripDriveDistance;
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
