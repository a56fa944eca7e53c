/*
 * Parcelable holder for trip figures (tripAveSpeed, tripDriveTime, tripDriveDistance) plus a
 * result code and extras, served through TripInfo. Values are stored and returned as given, so the
 * average speed is whatever the sender set, not a value derived here from time and distance.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.info.TripInfo;

public class ITripReporterImp implements Parcelable, TripInfo {
    public static final Parcelable.Creator<ITripReporterImp> CREATOR = new ITripReporterImpCreator();
    private int tripAveSpeed;
    private int tripDriveTime;
    private int tripDriveDistance;
    private int resultCode;
    private Bundle extras;

    public ITripReporterImp() {
    }

    protected ITripReporterImp(Parcel in) {
        // Four ints are read in write order. Because they share a type, a reordered read fails
        // silently; swapping the time and distance reads would return the sent drive time as the
        // distance.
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

    @Override
    public int getTripAveSpeed() {
        return tripAveSpeed;
    }

    public void setTripAveSpeed(int tripAveSpeed) {
        this.tripAveSpeed = tripAveSpeed;
    }

    @Override
    public int getTripDriveTime() {
        return tripDriveTime;
    }

    public void setTripDriveTime(int tripDriveTime) {
        this.tripDriveTime = tripDriveTime;
    }

    @Override
    public int getTripDriveDistance() {
        return tripDriveDistance;
    }

    public void setTripDriveDistance(int tripDriveDistance) {
        this.tripDriveDistance = tripDriveDistance;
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
        // Hands back the held Bundle itself, so a caller editing it changes this instance.
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
