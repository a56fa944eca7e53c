/*
 * Request for a traffic summary named by one keyword; its only constructor reads a Parcel, taking
 * the protocol ID and caller details from the base header before it reads the keyword.
 */
package com.jallatec.sdk.navi.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Ask for the traffic summary of a road or place named by the keyword.
 */
public class MapOperaGetTrafficSummaryInfo extends NaviBaseModel {

    private String trafficKeyword;

    /**
     * Order must match writeToParcel: base fields first, then the own fields.
     */
    protected MapOperaGetTrafficSummaryInfo(Parcel in) {
        super(in);
        // A keyword written as null reads back as null, so getTrafficKeyword may return null on
        // the receiving side.
        trafficKeyword = in.readString();
    }

    public String getTrafficKeyword() {
        return trafficKeyword;
    }

    public static final Parcelable.Creator<MapOperaGetTrafficSummaryInfo> CREATOR = new Parcelable.Creator<MapOperaGetTrafficSummaryInfo>() {
        @Override
        public MapOperaGetTrafficSummaryInfo createFromParcel(Parcel in) {
            return new MapOperaGetTrafficSummaryInfo(in);
        }

        @Override
        public MapOperaGetTrafficSummaryInfo[] newArray(int size) {
            return new MapOperaGetTrafficSummaryInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The keyword is the only field after the header; a new field must follow it here and be
        // read after it in the Parcel constructor.
        dest.writeString(trafficKeyword);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "MapOperaGetTrafficSummaryInfo{" +
                "trafficKeyword='" + trafficKeyword + '\'' +
                "{base=" + super.toString() + "}; }";
    }
}
