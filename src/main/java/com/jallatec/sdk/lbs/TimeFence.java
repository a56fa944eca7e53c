/*
 * Holds a fence's custom ID and fence ID as a Parcelable; its only constructor reads a Parcel, so
 * instances come from unparcelling what writeToParcel produced.
 */
package com.jallatec.sdk.lbs;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A time fence as the fence service reports it.
 */
public class TimeFence implements Parcelable {

    private String customId;
    private String fenceId;

    /**
     * Reads customId before fenceId, matching writeToParcel; either string comes back null if it
     * was written as null.
     */
    protected TimeFence(Parcel in) {
        customId = in.readString();
        fenceId = in.readString();
    }

    public static final Creator<TimeFence> CREATOR = new Creator<TimeFence>() {
        @Override
        public TimeFence createFromParcel(Parcel in) {
            return new TimeFence(in);
        }

        @Override
        public TimeFence[] newArray(int size) {
            return new TimeFence[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(customId);
        dest.writeString(fenceId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "TimeFence{customId='" + customId + "', fenceId='" + fenceId + "'}";
    }
}
