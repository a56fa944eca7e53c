/*
 * Carries a zoom command as one int after the base fields. The Parcel constructor and
 * writeToParcel share one order, CREATOR builds instances from a Parcel, and getAction exposes the
 * value. Only 0 is given a meaning by the class comment; other values pass through unchecked.
 */
package com.jallatec.sdk.navi.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Zoom the map: action 0 = zoom in.
 */
public class MapOperaZoomInOut extends NaviBaseModel {

    private int action;

    /**
     * Order must match writeToParcel: base fields first, then the own fields.
     */
    protected MapOperaZoomInOut(Parcel in) {
        super(in);
        // Any int is accepted here, including negative values; nothing below the class comment
        // distinguishes non-zero values.
        action = in.readInt();
    }

    public int getAction() {
        return action;
    }

    /**
     * newArray lets Parcel allocate typed arrays when a list or array of these is read.
     */
    public static final Parcelable.Creator<MapOperaZoomInOut> CREATOR = new Parcelable.Creator<MapOperaZoomInOut>() {
        @Override
        public MapOperaZoomInOut createFromParcel(Parcel in) {
            return new MapOperaZoomInOut(in);
        }

        @Override
        public MapOperaZoomInOut[] newArray(int size) {
            return new MapOperaZoomInOut[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay after super.writeToParcel so the base fields come first, as the constructor
        // expects.
        dest.writeInt(action);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "MapOperaZoomInOut{" +
                "action=" + action +
                "{base=" + super.toString() + "}; }";
    }
}
