/*
 * Carries lane guidance under protocol ID 30424: an enabled flag, a lane count and a list of
 * TrafficLaneInfo items. The count and the list are set separately, and nothing here checks that
 * they agree. clear() resets all three for reuse. Parceling writes them after the base fields in
 * the order the Parcel constructor reads them.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.item.TrafficLaneInfo;

import java.util.ArrayList;

public class DriveWayProtocolSdkModel extends ProtocolBaseModel {
    /**
     * 车道线信息是否启用
     */
    private boolean trafficLaneEnabled;

    /**
     * 车道数
     */
    private int trafficLaneSize;

    /**
     * 车道线信息模型
     */
    private ArrayList<TrafficLaneInfo> trafficLaneInfos;

    public boolean isTrafficLaneEnabled() {
        return trafficLaneEnabled;
    }

    public void setTrafficLaneEnabled(boolean trafficLaneEnabled) {
        this.trafficLaneEnabled = trafficLaneEnabled;
    }

    public int getTrafficLaneSize() {
        return trafficLaneSize;
    }

    public void setTrafficLaneSize(int trafficLaneSize) {
        this.trafficLaneSize = trafficLaneSize;
    }

    public ArrayList<TrafficLaneInfo> getTrafficLaneInfos() {
        return trafficLaneInfos;
    }

    public void setTrafficLaneInfos(ArrayList<TrafficLaneInfo> trafficLaneInfos) {
        this.trafficLaneInfos = trafficLaneInfos;
    }

    /**
     * Returns the three lane fields to their defaults and leaves the protocol ID untouched. The
     * list becomes null, not an empty list.
     */
    public void clear() {
        trafficLaneEnabled = false;
        trafficLaneSize = 0;
        trafficLaneInfos = null;
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // writeValue writes the boxed boolean with a type tag. On the read side, readValue returns
        // a Boolean that the cast unboxes.
        dest.writeValue(trafficLaneEnabled);
        dest.writeInt(trafficLaneSize);
        // writeTypedList accepts a null list, and createTypedArrayList then yields null on read,
        // so a cleared model round-trips with a null list.
        dest.writeTypedList(trafficLaneInfos);
    }

    public DriveWayProtocolSdkModel() {
        setProtocolID(30424);
    }

    protected DriveWayProtocolSdkModel(Parcel in) {
        super(in);

        trafficLaneEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        trafficLaneSize = in.readInt();
        trafficLaneInfos = in.createTypedArrayList(TrafficLaneInfo.CREATOR);
    }


    public static final Parcelable.Creator<DriveWayProtocolSdkModel> CREATOR = new Parcelable.Creator<DriveWayProtocolSdkModel>() {
        @Override
        public DriveWayProtocolSdkModel createFromParcel(Parcel source) {
            return new DriveWayProtocolSdkModel(source);
        }

        @Override
        public DriveWayProtocolSdkModel[] newArray(int size) {
            return new DriveWayProtocolSdkModel[size];
        }
    };

}
