/*
 * Transports a traffic summary string with a result code and an extras Bundle across a Parcel.
 * Setters fill the fields, writeToParcel writes string, int, Bundle, and the protected constructor
 * used by CREATOR reads them back in that order for the TrafficSummaryInfo getters.
 */
package com.jallatec.navi.sdk.model.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.navi.info.TrafficSummaryInfo;

public class ITrafficSummaryInfoModelImp implements Parcelable, TrafficSummaryInfo {
    public static final Parcelable.Creator<ITrafficSummaryInfoModelImp> CREATOR = new ITrafficSummaryInfoModelImpCreator();
    private String trafficSummary;
    private int resultCode;
    private Bundle extras;

    public ITrafficSummaryInfoModelImp() {
    }

    protected ITrafficSummaryInfoModelImp(Parcel in) {
        // A null summary written by writeString reads back as null, not as an empty string.
        this.trafficSummary = in.readString();
        this.resultCode = in.readInt();
        // The loader passed is Bundle's own and is used when the Bundle's contents are later
        // unparcelled.
        this.extras = in.readBundle(Bundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.trafficSummary);
        parcel.writeInt(this.resultCode);
        parcel.writeBundle(this.extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTrafficSummary() {
        return trafficSummary;
    }

    @Override
    public int getResultCode() {
        return resultCode;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }

    public void setTrafficSummary(String trafficSummary) {
        this.trafficSummary = trafficSummary;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public String toString() {
        // Quotes around the summary make an empty value and leading or trailing spaces visible in
        // logs.
        return "ITrafficSummaryInfoModelImp{" +
                "trafficSummary='" + trafficSummary + '\'' +
                ", resultCode=" + resultCode +
                ", extras=" + extras +
                '}';
    }
}
