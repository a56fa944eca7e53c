/*
 * Wraps one traffic message string for parceling; the string is written after the base model
 * fields and read back in the same order.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 交通信息上报
 */
public class TrafficInfoModel extends ProtocolBaseModel {

    /**
     * Starts empty, but setTrafficMessage can store null, which writeString and readString carry
     * through as null.
     */
    private String trafficMessage = "";

    /**
     * Sets no protocol ID here, unlike ResponsePowerStatus or RouteInfoModel, so any ID comes from
     * the base class or from a caller.
     */
    public TrafficInfoModel() {}

    public String getTrafficMessage() {
        return trafficMessage;
    }

    public void setTrafficMessage(String trafficMessage) {
        this.trafficMessage = trafficMessage;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.trafficMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected TrafficInfoModel(Parcel in) {
        super(in);
        this.trafficMessage = in.readString();
    }

    public static final Parcelable.Creator<TrafficInfoModel> CREATOR = new Parcelable.Creator<TrafficInfoModel>() {
        @Override
        public TrafficInfoModel createFromParcel(Parcel source) {
            return new TrafficInfoModel(source);
        }

        @Override
        public TrafficInfoModel[] newArray(int size) {
            return new TrafficInfoModel[size];
        }
    };
}
