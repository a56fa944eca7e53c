/*
 * Describes one traffic segment: an index, a traffic level, a double named inPercent, a distance,
 * a time and an extras Bundle. IRouteInfoBean and ITrafficConditionInfoBean nest it as typed-list
 * elements, so its layout is part of theirs. Any change here shifts everything those beans write
 * after the list.
 */
package com.jallatec.module_commonengine.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ITrafficSegInfoBean implements Parcelable {
    public static final Parcelable.Creator<ITrafficSegInfoBean> CREATOR = new Parcelable.Creator<ITrafficSegInfoBean>() {
        @Override
        public ITrafficSegInfoBean createFromParcel(Parcel in) {
            return new ITrafficSegInfoBean(in);
        }

        @Override
        public ITrafficSegInfoBean[] newArray(int size) {
            return new ITrafficSegInfoBean[size];
        }
    };
    private int index;
    private int trafficLevel;
    private double inPercent;
    private int trafficDistance;
    private int trafficTime;
    private Bundle extras;

    public ITrafficSegInfoBean() {
    }

    public ITrafficSegInfoBean(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        index = in.readInt();
        trafficLevel = in.readInt();
        // inPercent is a double and takes eight bytes, so it must be written with writeDouble and
        // read with readDouble. Using float on one side would throw the following ints out of
        // step.
        inPercent = in.readDouble();
        trafficDistance = in.readInt();
        trafficTime = in.readInt();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeInt(trafficLevel);
        dest.writeDouble(inPercent);
        dest.writeInt(trafficDistance);
        dest.writeInt(trafficTime);
        // Each segment ends with its own Bundle, so a list of three segments carries three
        // Bundles. Each is written with a length prefix, or with a null marker.
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getTrafficLevel() {
        return trafficLevel;
    }

    public void setTrafficLevel(int trafficLevel) {
        this.trafficLevel = trafficLevel;
    }

    public double getInPercent() {
        return inPercent;
    }

    public void setInPercent(double inPercent) {
        this.inPercent = inPercent;
    }

    public int getTrafficDistance() {
        return trafficDistance;
    }

    public void setTrafficDistance(int trafficDistance) {
        this.trafficDistance = trafficDistance;
    }

    public int getTrafficTime() {
        return trafficTime;
    }

    public void setTrafficTime(int trafficTime) {
        this.trafficTime = trafficTime;
    }

    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
