/*
 * Request to show the own location on the map; it is built with protocol ID 3005 and sends one int
 * action after the base header.
 */
package com.jallatec.sdk.navi.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Show the own location on the map: action 0 = show all, 1 = locate.
 */
public class MapOperaShowMyLocation extends NaviBaseModel {

    /**
     * Starts at 0, so a model sent without setAction asks to show all; 1 asks to locate, and any
     * other int is sent as it is.
     */
    private int action;

    public MapOperaShowMyLocation() {
        setProtocolID(3005);
    }

    /**
     * Order must match writeToParcel: base fields first, then the own fields.
     */
    protected MapOperaShowMyLocation(Parcel in) {
        super(in);
        // The Parcel path does not run the no-arg constructor, so a received model's protocol ID
        // comes from the header the sender wrote, not from this class.
        action = in.readInt();
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public static final Parcelable.Creator<MapOperaShowMyLocation> CREATOR = new Parcelable.Creator<MapOperaShowMyLocation>() {
        @Override
        public MapOperaShowMyLocation createFromParcel(Parcel in) {
            return new MapOperaShowMyLocation(in);
        }

        @Override
        public MapOperaShowMyLocation[] newArray(int size) {
            return new MapOperaShowMyLocation[size];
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
        return "MapOperaShowMyLocation{" +
                "action=" + action +
                "{base=" + super.toString() + "}; }";
    }
}
