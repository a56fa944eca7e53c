/*
 * Carries highway exit data between processes as a Parcelable: exit number and direction, distance
 * and time to the exit, a JSON string and, from data version 1, an exit serial number.
 * writeToParcel and the Parcel constructor must handle the same values in the same order. Both
 * call the base class first, and both gate the serial number on getDataVersion() so each side
 * reads exactly what the other side wrote.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 出口信息
 */
public class HighwayExitModel extends ProtocolBaseModel {
    private int exitNumber;
    private String exitDirection;
    /**
     * Distance and time are longs, so they use writeLong and readLong; mixing these with int reads
     * would shift every later value.
     */
    private long etaDistance;
    private long etaTime;
    private String json;
    private String exitSerialNumber;//出口序列号     v1


    public static final Parcelable.Creator<HighwayExitModel> CREATOR = new HighwayExitModelCreator();


    /**
     * Sending side: it stores protocol ID 30410 through the base class.
     */
    public HighwayExitModel() {
        super();
        setProtocolID(30410);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(exitNumber);
        dest.writeString(exitDirection);
        dest.writeLong(etaDistance);
        dest.writeLong(etaTime);
        dest.writeString(json);
        // At data version 0 the serial number is not written, so a receiver built from that parcel
        // leaves exitSerialNumber null.
        if (getDataVersion() >= 1) {
            dest.writeString(exitSerialNumber);
        }
    }


    /**
     * super(in) must come first so that the base-class header is consumed before the model's own
     * fields.
     */
    protected HighwayExitModel(Parcel in) {
        super(in);
        exitNumber = in.readInt();
        exitDirection = in.readString();
        etaDistance = in.readLong();
        etaTime = in.readLong();
        json = in.readString();
        if (getDataVersion() >= 1) {
            exitSerialNumber = in.readString();
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Version 1 is the highest gated block in this class.
     */
    @Override
    public int getModelVersion() {
        return 1;
    }


    public int getExitNumber() {
        return exitNumber;
    }

    public void setExitNumber(int exitNumber) {
        this.exitNumber = exitNumber;
    }

    public String getExitDirection() {
        return exitDirection;
    }

    public void setExitDirection(String exitDirection) {
        this.exitDirection = exitDirection;
    }

    public long getEtaDistance() {
        return etaDistance;
    }

    public void setEtaDistance(long etaDistance) {
        this.etaDistance = etaDistance;
    }

    public long getEtaTime() {
        return etaTime;
    }

    public void setEtaTime(long etaTime) {
        this.etaTime = etaTime;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }


    public String getExitSerialNumber() {
        return exitSerialNumber;
    }

    public void setExitSerialNumber(String exitSerialNumber) {
        this.exitSerialNumber = exitSerialNumber;
    }
}
