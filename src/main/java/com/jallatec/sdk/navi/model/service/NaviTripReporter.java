/*
 * Carries the trip summary of a finished guidance as three strings on top of the base model
 * fields. The values are stored as the map supplies them, with no parsing or unit conversion. It
 * travels as a Parcelable: the base fields first through super, then speed, time and distance,
 * which the Parcel constructor reads back in that order.
 */
package com.jallatec.sdk.navi.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Trip report of a finished guidance: average speed, driving time and distance as the map gives them.
 */
public class NaviTripReporter extends NaviBaseModel {

    /**
     * Strings rather than numbers, so units and formatting are whatever the sender put in; callers
     * must parse them if they need values to compute with.
     */
    private String tripAveSpeed;
    private String tripDriveTime;
    private String tripDriveDistance;

    /**
     * Leaves all three strings null, and null strings pass through the parcel unchanged.
     */
    public NaviTripReporter() {
    }

    protected NaviTripReporter(Parcel in) {
        // Base fields come first so that super(in) consumes exactly what super.writeToParcel
        // produced before the three strings are read.
        super(in);
        tripAveSpeed = in.readString();
        tripDriveTime = in.readString();
        tripDriveDistance = in.readString();
    }

    public String getTripAveSpeed() {
        return tripAveSpeed;
    }

    public void setTripAveSpeed(String tripAveSpeed) {
        this.tripAveSpeed = tripAveSpeed;
    }

    public String getTripDriveTime() {
        return tripDriveTime;
    }

    public void setTripDriveTime(String tripDriveTime) {
        this.tripDriveTime = tripDriveTime;
    }

    public String getTripDriveDistance() {
        return tripDriveDistance;
    }

    public void setTripDriveDistance(String tripDriveDistance) {
        this.tripDriveDistance = tripDriveDistance;
    }

    public static final Parcelable.Creator<NaviTripReporter> CREATOR = new Parcelable.Creator<NaviTripReporter>() {
        @Override
        public NaviTripReporter createFromParcel(Parcel in) {
            return new NaviTripReporter(in);
        }

        @Override
        public NaviTripReporter[] newArray(int size) {
            return new NaviTripReporter[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(tripAveSpeed);
        dest.writeString(tripDriveTime);
        dest.writeString(tripDriveDistance);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // The base model's own text is appended after the trip fields.
        return "NaviTripReporter{" +
                "tripAveSpeed='" + tripAveSpeed + '\'' +
                ", tripDriveTime='" + tripDriveTime + '\'' +
                ", tripDriveDistance='" + tripDriveDistance + '\'' +
                ", base=" + super.toString() +
                '}';
    }
}
