/*
 * Builds and carries a send-to-car message. The client creates it with the no-arg constructor,
 * which stamps protocol ID 3800, then fills it with setters, most of which return this so calls
 * can be chained. writeToParcel flattens the base fields and then eight own fields in a fixed
 * order, and the receiver's CREATOR rebuilds them through the Parcel constructor in the same
 * order. The receiver reads them back through the getters.
 */
package com.jallatec.sdk.navi.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * A message pushed to the car (send-to-car): title, sender, subtitle, priority, the POI it
 * points at and the countdown before it is shown or acted on.
 */
public class NaviPushMSGData extends NaviBaseModel {

    /**
     * Any int is accepted; no range is enforced in this class.
     */
    private int priority;
    private String title;
    private String sender;
    private String subTitle;
    private String poiName;
    /**
     * Stored as two raw doubles rather than a LatLng, so they travel as plain readDouble and
     * writeDouble values.
     */
    private double poiLatitude;
    private double poiLongitude;
    /**
     * Only settable and written; no accessor in this class returns it.
     */
    private int countDownTime;

    public NaviPushMSGData() {
        // Only client-built messages get this ID here; Parcel-built ones take whatever super(in)
        // restores.
        setProtocolID(3800);
    }

    /**
     * Order must match writeToParcel: base fields first, then the own fields.
     */
    protected NaviPushMSGData(Parcel in) {
        super(in);
        // The sequence int, four strings, two doubles, int mirrors writeToParcel; swapping title
        // and sender would silently exchange them, since both are strings and nothing fails.
        priority = in.readInt();
        title = in.readString();
        sender = in.readString();
        subTitle = in.readString();
        poiName = in.readString();
        poiLatitude = in.readDouble();
        poiLongitude = in.readDouble();
        countDownTime = in.readInt();
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Returns this so a message can be built in one expression, e.g. new
     * NaviPushMSGData().setPriority(1).setTitle(t).
     */
    public NaviPushMSGData setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public NaviPushMSGData setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getSender() {
        return sender;
    }

    public NaviPushMSGData setSender(String sender) {
        this.sender = sender;
        return this;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public NaviPushMSGData setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        return this;
    }

    public String getPoiName() {
        return poiName;
    }

    /**
     * Returns void, unlike setTitle or setPoiLatitude, so it must be called as its own statement
     * rather than inside a chain.
     */
    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public double getPoiLatitude() {
        return poiLatitude;
    }

    public NaviPushMSGData setPoiLatitude(double poiLatitude) {
        this.poiLatitude = poiLatitude;
        return this;
    }

    public double getPoiLongitude() {
        return poiLongitude;
    }

    public NaviPushMSGData setPoiLongitude(double poiLongitude) {
        this.poiLongitude = poiLongitude;
        return this;
    }

    /**
     * Also returns void, so it can only close a chain, not continue one.
     */
    public void setCountDownTime(int countDownTime) {
        this.countDownTime = countDownTime;
    }

    public static final Parcelable.Creator<NaviPushMSGData> CREATOR = new Parcelable.Creator<NaviPushMSGData>() {
        @Override
        public NaviPushMSGData createFromParcel(Parcel in) {
            return new NaviPushMSGData(in);
        }

        @Override
        public NaviPushMSGData[] newArray(int size) {
            return new NaviPushMSGData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(priority);
        dest.writeString(title);
        dest.writeString(sender);
        dest.writeString(subTitle);
        // writeString accepts null and readString then returns null, so any of the four strings
        // may be left unset.
        dest.writeString(poiName);
        dest.writeDouble(poiLatitude);
        dest.writeDouble(poiLongitude);
        dest.writeInt(countDownTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, so a null title prints as title='null'.
        return "NaviPushMSGData{" +
                "priority=" + priority +
                ", title='" + title + '\'' +
                ", sender='" + sender + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", poiName='" + poiName + '\'' +
                ", poiLatitude=" + poiLatitude +
                ", poiLongitude=" + poiLongitude +
                ", countDownTime=" + countDownTime +
                "{base=" + super.toString() + "}; }";
    }
}
