/*
 * Holds a traffic-sign speed-limit report: a main limit, a sign type, three distances and a list
 * of further limits, tagged with protocol ID 30413. The no-argument constructor leaves every int
 * at 0 and the list null, so callers fill values through the setters before the object is
 * parceled. writeToParcel emits the base fields, five ints and then the list, and the Parcel
 * constructor reads them back in that same sequence. That sequence differs from the order the
 * fields are declared in, so the write side and the read side must be changed together.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import java.util.ArrayList;

public class TSRInfoModel extends ProtocolBaseModel {
    private int horizontalDistance;
    private int laneDistance;
    /**
     * Null on a freshly constructed instance until set; an instance rebuilt by the Parcel
     * constructor always gets its own new list.
     */
    private ArrayList<Integer> otherSpeedLimitValues;
    private int signType;
    private int speedLimitValue;
    private int verticalDistance;

    public TSRInfoModel() {
        setProtocolID(30413);
    }

    public int getSpeedLimitValue() {
        return this.speedLimitValue;
    }

    public void setSpeedLimitValue(int speedLimitValue) {
        this.speedLimitValue = speedLimitValue;
    }

    public int getHorizontalDistance() {
        return this.horizontalDistance;
    }

    public void setHorizontalDistance(int horizontalDistance) {
        this.horizontalDistance = horizontalDistance;
    }

    public int getVerticalDistance() {
        return this.verticalDistance;
    }

    public void setVerticalDistance(int verticalDistance) {
        this.verticalDistance = verticalDistance;
    }

    public int getSignType() {
        return this.signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public int getLaneDistance() {
        return this.laneDistance;
    }

    public void setLaneDistance(int laneDistance) {
        this.laneDistance = laneDistance;
    }

    public ArrayList<Integer> getOtherSpeedLimitValues() {
        return this.otherSpeedLimitValues;
    }

    public void setOtherSpeedLimitValues(ArrayList<Integer> otherSpeedLimitValues) {
        this.otherSpeedLimitValues = otherSpeedLimitValues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Write order is speedLimitValue, horizontalDistance, verticalDistance, signType,
        // laneDistance; the Parcel constructor relies on exactly this sequence.
        dest.writeInt(this.speedLimitValue);
        dest.writeInt(this.horizontalDistance);
        dest.writeInt(this.verticalDistance);
        dest.writeInt(this.signType);
        dest.writeInt(this.laneDistance);
        // The list goes last, so its variable length cannot shift the fixed-position ints read
        // before it.
        dest.writeList(this.otherSpeedLimitValues);
    }

    protected TSRInfoModel(Parcel in) {
        super(in);
        this.speedLimitValue = in.readInt();
        this.horizontalDistance = in.readInt();
        this.verticalDistance = in.readInt();
        this.signType = in.readInt();
        this.laneDistance = in.readInt();
        // The list is created first because readList appends into an existing list rather than
        // returning a new one.
        this.otherSpeedLimitValues = new ArrayList<>();
        in.readList(this.otherSpeedLimitValues, Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<TSRInfoModel> CREATOR = new Parcelable.Creator<TSRInfoModel>() {

        @Override
        public TSRInfoModel createFromParcel(Parcel source) {
            return new TSRInfoModel(source);
        }

        @Override
        public TSRInfoModel[] newArray(int size) {
            return new TSRInfoModel[size];
        }
    };
}
