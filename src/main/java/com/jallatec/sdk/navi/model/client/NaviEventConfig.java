/*
 * Carries the client's choice of pushed high-frequency events as a 64-bit mask following the base
 * fields. writeLong and readLong keep it in the same position on both sides, CREATOR builds the
 * instance, and getHighFrequencyEventConfig returns the raw mask for callers to test bit by bit.
 */
package com.jallatec.sdk.navi.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Which high-frequency events the client wants pushed, as a bit mask:
 * bit 0 guide info, bit 1 lanes, bit 2 speed limit.
 */
public class NaviEventConfig extends NaviBaseModel {

    /**
     * For example, 5 (binary 101) sets bits 0 and 2, asking for guide info and speed limit but not
     * lanes.
     */
    private long highFrequencyEventConfig;

    /**
     * Order must match writeToParcel: base fields first, then the own fields.
     */
    protected NaviEventConfig(Parcel in) {
        super(in);
        // readLong matches writeLong; reading an int here would take only half the value and
        // misalign any later read.
        highFrequencyEventConfig = in.readLong();
    }

    public long getHighFrequencyEventConfig() {
        return highFrequencyEventConfig;
    }

    /**
     * Receivers get the mask only through this creator, since no public constructor or setter
     * exists.
     */
    public static final Parcelable.Creator<NaviEventConfig> CREATOR = new Parcelable.Creator<NaviEventConfig>() {
        @Override
        public NaviEventConfig createFromParcel(Parcel in) {
            return new NaviEventConfig(in);
        }

        @Override
        public NaviEventConfig[] newArray(int size) {
            return new NaviEventConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The whole mask is written, including bits above 2 that the class comment does not name.
        dest.writeLong(highFrequencyEventConfig);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "NaviEventConfig{" +
                "highFrequencyEventConfig=" + highFrequencyEventConfig +
                "{base=" + super.toString() + "}; }";
    }
}
