/*
 * Carries a trip summary of distance, driving time and average speed as three strings under
 * protocol ID 30430. The constructor takes them in that order, and writeToParcel and the Parcel
 * constructor use the same order after the base fields. The setters allow any value to be replaced
 * after construction and before parceling.
 */
package com.autonavi.amapauto.protocol.model.client.drive_module;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class TripReporterModel extends ProtocolBaseModel {
    private static final String VERSION = "1.0";
    /**
     * All three trip values are stored as strings, so their units and formatting come from whoever
     * builds the model; no parsing happens here.
     */
    private String aveSpeed;
    private String driveDistance;
    private String driveTime;

    public TripReporterModel(String driveDistance, String driveTime, String aveSpeed) {
        this.driveDistance = driveDistance;
        this.driveTime = driveTime;
        this.aveSpeed = aveSpeed;
        setProtocolID(30430);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Write order is distance, time, speed; the Parcel constructor reads them back in the same
        // sequence, so both sides must change together.
        dest.writeString(this.driveDistance);
        dest.writeString(this.driveTime);
        dest.writeString(this.aveSpeed);
    }

    protected TripReporterModel(Parcel in) {
        super(in);
        this.driveDistance = in.readString();
        this.driveTime = in.readString();
        this.aveSpeed = in.readString();
    }

    /**
     * Lets Android rebuild instances through the protected Parcel constructor, which reads the
     * base fields before the three strings.
     */
    public static final Parcelable.Creator<TripReporterModel> CREATOR = new Parcelable.Creator<TripReporterModel>() {

        @Override
        public TripReporterModel createFromParcel(Parcel source) {
            return new TripReporterModel(source);
        }

        @Override
        public TripReporterModel[] newArray(int size) {
            return new TripReporterModel[size];
        }
    };

    public String getDriveDistance() {
        return this.driveDistance;
    }

    public void setDriveDistance(String driveDistance) {
        this.driveDistance = driveDistance;
    }

    public String getDriveTime() {
        return this.driveTime;
    }

    public void setDriveTime(String driveTime) {
        this.driveTime = driveTime;
    }

    public String getAveSpeed() {
        return this.aveSpeed;
    }

    public void setAveSpeed(String aveSpeed) {
        this.aveSpeed = aveSpeed;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
