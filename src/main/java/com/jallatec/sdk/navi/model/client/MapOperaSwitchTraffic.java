/*
 * Carries one traffic-layer switch command across a Parcel. writeToParcel appends action after the
 * base model's fields, and CREATOR rebuilds an instance through the Parcel constructor, which
 * reads them back in the same order. The only constructor takes a Parcel, so instances come from
 * createFromParcel and are read through getAction.
 */
package com.jallatec.sdk.navi.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Switch the traffic layer: action 0 = on.
 */
public class MapOperaSwitchTraffic extends NaviBaseModel {

    private int action;

    /**
     * Order must match writeToParcel: base fields first, then the own fields.
     */
    protected MapOperaSwitchTraffic(Parcel in) {
        super(in);
        // readInt pairs with the writeInt in writeToParcel; reading a different width would
        // misread the stream.
        action = in.readInt();
    }

    public int getAction() {
        return action;
    }

    /**
     * Android finds this field by name when unparceling, so it must stay public, static and called
     * CREATOR.
     */
    public static final Parcelable.Creator<MapOperaSwitchTraffic> CREATOR = new Parcelable.Creator<MapOperaSwitchTraffic>() {
        @Override
        public MapOperaSwitchTraffic createFromParcel(Parcel in) {
            return new MapOperaSwitchTraffic(in);
        }

        @Override
        public MapOperaSwitchTraffic[] newArray(int size) {
            return new MapOperaSwitchTraffic[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(action);
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are among the flattened contents.
        return 0;
    }

    @Override
    public String toString() {
        // Yields e.g. "MapOperaSwitchTraffic{action=0{base=...}; }", with the base model's own
        // text nested inside.
        return "MapOperaSwitchTraffic{" +
                "action=" + action +
                "{base=" + super.toString() + "}; }";
    }
}
