/*
 * Holds trip statistics as four strings: driven distance, drive time, average speed and highest
 * speed. Setters return this so they can be chained. The object is a Parcelable: the base class
 * part goes first, then the four strings in a fixed order, and the Parcel constructor reads them
 * back in that order.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * 行程统计信息 model
 *
 * */
public class NaviTripReportModel extends BaseWidgetModel {

    private String tripDriveDistance;
    private String tripDriveTime;
    private String tripAveSpeed;
    private String tripHighestSpeed;

    /**
     * copyBaseInfo always receives the argument first, even when it is null; protocol ID 6047 is
     * then set only when no originating request model was given, and with one this constructor
     * does not set the ID itself.
     */
    public NaviTripReportModel(NaviBaseModel orgReqestModel) {
        copyBaseInfo(orgReqestModel);
        if (orgReqestModel == null) {
            setProtocolID(6047);
        }
    }

    public String getTripDriveDistance() {
        return tripDriveDistance;
    }

    /**
     * Returns this so a report can be filled in one chain, for example new
     * NaviTripReportModel(req).setTripDriveDistance(d).setTripDriveTime(t).
     */
    public NaviTripReportModel setTripDriveDistance(String tripDriveDistance) {
        this.tripDriveDistance = tripDriveDistance;
        return this;
    }

    public String getTripDriveTime() {
        return tripDriveTime;
    }

    public NaviTripReportModel setTripDriveTime(String tripDriveTime) {
        this.tripDriveTime = tripDriveTime;
        return this;
    }

    public String getTripAveSpeed() {
        return tripAveSpeed;
    }

    public NaviTripReportModel setTripAveSpeed(String tripAveSpeed) {
        this.tripAveSpeed = tripAveSpeed;
        return this;
    }

    public String getTripHighestSpeed() {
        return tripHighestSpeed;
    }

    public NaviTripReportModel setTripHighestSpeed(String tripHighestSpeed) {
        this.tripHighestSpeed = tripHighestSpeed;
        return this;
    }

    @Override
    public String toString() {
        return "NaviTripReportModel{" +
                "tripDriveDistance=" + tripDriveDistance +
                ", tripDriveTime=" + tripDriveTime +
                ", tripAveSpeed=" + tripAveSpeed +
                ", tripHighestSpeed=" + tripHighestSpeed +
                ", {base=" + super.toString() + "}; " +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Parcel.writeString accepts null, and readString returns null for that slot, so unset
        // statistics survive the round trip.
        dest.writeString(this.tripDriveDistance);
        dest.writeString(this.tripDriveTime);
        dest.writeString(this.tripAveSpeed);
        dest.writeString(this.tripHighestSpeed);
    }

    /**
     * Must mirror writeToParcel exactly; adding or reordering a field on only one side shifts
     * every later value, so distance could be read into the time field.
     */
    protected NaviTripReportModel(Parcel in) {
        super(in);
        this.tripDriveDistance = in.readString();
        this.tripDriveTime = in.readString();
        this.tripAveSpeed = in.readString();
        this.tripHighestSpeed = in.readString();
    }

    public static final Parcelable.Creator<NaviTripReportModel> CREATOR = new NaviTripReportModelCreator();
}
