/*
 * Carries a single integer power status as a parcelable protocol message. The no-argument
 * constructor tags it with a fixed protocol ID. writeToParcel emits the base model's fields and
 * then the status, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class ResponsePowerStatus extends ProtocolBaseModel {
    private int powerStatus;

    public int getPowerStatus() {
        return powerStatus;
    }

    public void setPowerStatus(int powerStatus) {
        this.powerStatus = powerStatus;
    }

    public ResponsePowerStatus() {
        setProtocolID(30603);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.powerStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected ResponsePowerStatus(Parcel in) {
        super(in);
        // Read after super(in) has consumed the base fields, which matches the write order.
        this.powerStatus = in.readInt();
    }

    public static final Parcelable.Creator<ResponsePowerStatus> CREATOR = new Parcelable.Creator<ResponsePowerStatus>() {
        @Override
        public ResponsePowerStatus createFromParcel(Parcel source) {
            return new ResponsePowerStatus(source);
        }

        @Override
        public ResponsePowerStatus[] newArray(int size) {
            return new ResponsePowerStatus[size];
        }
    };
}
