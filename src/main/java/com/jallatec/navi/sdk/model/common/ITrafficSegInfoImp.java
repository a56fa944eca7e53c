/*
 * Parcelable TrafficInfo2 for one traffic segment of a route: an index, a level, a percentage as a
 * double, a distance, a time and extras. It is the element type of the route's typed list, so its
 * layout (two ints, a double, two more ints, then the bundle) is read back by position inside that
 * list. Any change here changes the route parcel too.
 */
package com.jallatec.navi.sdk.model.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.model.TrafficInfo2;

public class ITrafficSegInfoImp implements Parcelable, TrafficInfo2 {
    public static final Parcelable.Creator<ITrafficSegInfoImp> CREATOR = new ITrafficSegInfoImpCreator();
    private int index;
    private int trafficLevel;
    /**
     * Stored exactly as given; nothing here limits it to 0–100 or to 0–1.
     */
    private double inPercent;
    private int trafficDistance;
    private int trafficTime;
    private Bundle extras;

    public ITrafficSegInfoImp() {
    }

    protected ITrafficSegInfoImp(Parcel in) {
        index = in.readInt();
        trafficLevel = in.readInt();
        // inPercent is the only double and sits third; reading it as an int would take 4 of its 8
        // bytes and shift the distance, the time and the bundle.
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
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getTrafficLevel() {
        return trafficLevel;
    }

    public void setTrafficLevel(int trafficLevel) {
        this.trafficLevel = trafficLevel;
    }

    @Override
    public double getInPercent() {
        return inPercent;
    }

    public void setInPercent(double inPercent) {
        this.inPercent = inPercent;
    }

    @Override
    public int getTrafficDistance() {
        return trafficDistance;
    }

    public void setTrafficDistance(int trafficDistance) {
        this.trafficDistance = trafficDistance;
    }

    @Override
    public int getTrafficTime() {
        return trafficTime;
    }

    public void setTrafficTime(int trafficTime) {
        this.trafficTime = trafficTime;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
