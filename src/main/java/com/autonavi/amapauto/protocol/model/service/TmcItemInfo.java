/*
 * Describes one item of a segment list as five numbers: number, status, distance, percent and
 * travel time, parceled after the base model fields. Instances come only from the public Parcel
 * constructor or CREATOR, since no no-argument constructor is declared. The reads mirror
 * writeToParcel field for field.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class TmcItemInfo extends ProtocolBaseModel {
    private int number;
    private int status;
    private int distance;
    private float percent;
    private int travelTime;

    public int getNumber() {
        return number;
    }

    public int getStatus() {
        return status;
    }

    public int getDistance() {
        return distance;
    }

    public float getPercent() {
        return percent;
    }

    public int getTravelTime() {
        return travelTime;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void setTravelTime(int travelTime) {
        this.travelTime = travelTime;
    }

    /**
     * Public, and called through CREATOR when TmcSegmentModel rebuilds its list. The reads must
     * follow the write order below, with percent as the only float.
     */
    public TmcItemInfo(Parcel in) {
        super(in);
        this.number = in.readInt();
        this.status = in.readInt();
        this.distance = in.readInt();
        this.percent = in.readFloat();
        this.travelTime = in.readInt();

    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields come first, then the five values in the order the Parcel constructor reads
        // them. Changing either side alone shifts every later field.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.number);
        dest.writeInt(this.status);
        dest.writeInt(this.distance);
        dest.writeFloat(this.percent);
        dest.writeInt(this.travelTime);

    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Parcelable.Creator<TmcItemInfo> CREATOR = new Parcelable.Creator<TmcItemInfo>() {
        @Override
        public TmcItemInfo createFromParcel(Parcel source) {
            return new TmcItemInfo(source);
        }

        @Override
        public TmcItemInfo[] newArray(int size) {
            return new TmcItemInfo[size];
        }
    };

}
