/*
 * Client request carrying a display mode for the dim screen; it fixes protocol ID 4101 when built
 * and appends one int after the base header.
 */
package com.jallatec.sdk.navi.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Display mode (0..3) of the dim (dashboard) screen.
 */
public class DimDisplayMode extends NaviBaseModel {

    private int dimDisplayMode;

    public DimDisplayMode(int dimDisplayMode) {
        // The Parcel constructor does not set this, so a received model takes its protocol ID from
        // the header the sender wrote.
        setProtocolID(4101);
        // There is no setter, so the mode stays as built; the constructor accepts any int, so a
        // value outside 0..3 is sent unchanged.
        this.dimDisplayMode = dimDisplayMode;
    }

    /**
     * Order must match writeToParcel: base fields first, then the own fields.
     */
    protected DimDisplayMode(Parcel in) {
        super(in);
        dimDisplayMode = in.readInt();
    }

    public int getDimDisplayMode() {
        return dimDisplayMode;
    }

    public static final Parcelable.Creator<DimDisplayMode> CREATOR = new Parcelable.Creator<DimDisplayMode>() {
        @Override
        public DimDisplayMode createFromParcel(Parcel in) {
            return new DimDisplayMode(in);
        }

        @Override
        public DimDisplayMode[] newArray(int size) {
            return new DimDisplayMode[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(dimDisplayMode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "DimDisplayMode{" +
                "dimDisplayMode=" + dimDisplayMode +
                "{base=" + super.toString() + "}; }";
    }
}
