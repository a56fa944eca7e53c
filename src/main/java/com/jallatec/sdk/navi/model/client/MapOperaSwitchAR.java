/*
 * Request to switch the AR navigation; it is built with protocol ID 3007 and sends one int action
 * after the base header.
 */
package com.jallatec.sdk.navi.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Switch the AR navigation: action 0 = on.
 */
public class MapOperaSwitchAR extends NaviBaseModel {

    /**
     * Starts at 0, so a model sent without setAction asks to switch AR on; other ints are sent
     * unchecked.
     */
    private int action;

    public MapOperaSwitchAR() {
        setProtocolID(3007);
    }

    /**
     * Order must match writeToParcel: base fields first, then the own fields.
     */
    protected MapOperaSwitchAR(Parcel in) {
        super(in);
        // This constructor does not call setProtocolID, so a received model's protocol ID is
        // whatever the sender's header holds.
        action = in.readInt();
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public static final Parcelable.Creator<MapOperaSwitchAR> CREATOR = new Parcelable.Creator<MapOperaSwitchAR>() {
        @Override
        public MapOperaSwitchAR createFromParcel(Parcel in) {
            return new MapOperaSwitchAR(in);
        }

        @Override
        public MapOperaSwitchAR[] newArray(int size) {
            return new MapOperaSwitchAR[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(action);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "MapOperaSwitchAR{" +
                "action=" + action +
                "{base=" + super.toString() + "}; }";
    }
}
