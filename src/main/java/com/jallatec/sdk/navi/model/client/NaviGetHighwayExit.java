/*
 * Builds and carries a highway-exit request. A client calls the public constructor, which stamps
 * protocol ID 3409, optionally calls setAction, and then parcels it; the receiver's CREATOR
 * rebuilds it from the base fields plus action.
 */
package com.jallatec.sdk.navi.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Ask for the next highway exits on the route.
 */
public class NaviGetHighwayExit extends NaviBaseModel {

    /**
     * Stays 0 unless setAction is called before writing.
     */
    private int action;

    public NaviGetHighwayExit() {
        // Set through the base class on client-built instances only; the Parcel constructor does
        // not call this and relies on the base fields read by super(in).
        setProtocolID(3409);
    }

    /**
     * Order must match writeToParcel: base fields first, then the own fields.
     */
    protected NaviGetHighwayExit(Parcel in) {
        super(in);
        action = in.readInt();
    }

    public int getAction() {
        return action;
    }

    /**
     * Takes any int without checking; it must be called before writeToParcel to have effect on the
     * sent copy.
     */
    public void setAction(int action) {
        this.action = action;
    }

    public static final Parcelable.Creator<NaviGetHighwayExit> CREATOR = new Parcelable.Creator<NaviGetHighwayExit>() {
        @Override
        public NaviGetHighwayExit createFromParcel(Parcel in) {
            return new NaviGetHighwayExit(in);
        }

        @Override
        public NaviGetHighwayExit[] newArray(int size) {
            return new NaviGetHighwayExit[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields so the Parcel constructor's readInt finds it there.
        dest.writeInt(action);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "NaviGetHighwayExit{" +
                "action=" + action +
                "{base=" + super.toString() + "}; }";
    }
}
