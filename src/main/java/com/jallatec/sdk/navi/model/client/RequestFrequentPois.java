/*
 * Carries a request for frequent POIs capped at maxCount, one int after the base fields. The
 * Parcel constructor and writeToParcel mirror each other, and CREATOR rebuilds instances on the
 * receiving side. getMaxCount returns the cap as sent.
 */
package com.jallatec.sdk.navi.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Ask for the frequent POIs, at most maxCount of them.
 */
public class RequestFrequentPois extends NaviBaseModel {

    /**
     * No default or bound is set here, so 0 or a negative cap arrives unchanged.
     */
    private int maxCount;

    /**
     * Order must match writeToParcel: base fields first, then the own fields.
     */
    protected RequestFrequentPois(Parcel in) {
        super(in);
        maxCount = in.readInt();
    }

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * The only way to obtain an instance, since the constructor reads a Parcel.
     */
    public static final Parcelable.Creator<RequestFrequentPois> CREATOR = new Parcelable.Creator<RequestFrequentPois>() {
        @Override
        public RequestFrequentPois createFromParcel(Parcel in) {
            return new RequestFrequentPois(in);
        }

        @Override
        public RequestFrequentPois[] newArray(int size) {
            return new RequestFrequentPois[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Appended after the base fields to match the readInt order.
        dest.writeInt(maxCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "RequestFrequentPois{" +
                "maxCount=" + maxCount +
                "{base=" + super.toString() + "}; }";
    }
}
