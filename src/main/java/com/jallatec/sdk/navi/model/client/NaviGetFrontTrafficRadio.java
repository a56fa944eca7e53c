/*
 * Carries a request for traffic ahead as one int distance after the base fields. The Parcel
 * constructor and writeToParcel mirror each other, CREATOR rebuilds the object, and
 * getFrontDistance reads the value back.
 */
package com.jallatec.sdk.navi.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Ask for the traffic within frontDistance metres ahead.
 */
public class NaviGetFrontTrafficRadio extends NaviBaseModel {

    /**
     * Metres per the class comment; there is no range check, so 0 or negative distances are passed
     * on unchanged.
     */
    private int frontDistance;

    /**
     * Order must match writeToParcel: base fields first, then the own fields.
     */
    protected NaviGetFrontTrafficRadio(Parcel in) {
        super(in);
        frontDistance = in.readInt();
    }

    public int getFrontDistance() {
        return frontDistance;
    }

    /**
     * Only route to an instance, since the sole constructor reads a Parcel.
     */
    public static final Parcelable.Creator<NaviGetFrontTrafficRadio> CREATOR = new Parcelable.Creator<NaviGetFrontTrafficRadio>() {
        @Override
        public NaviGetFrontTrafficRadio createFromParcel(Parcel in) {
            return new NaviGetFrontTrafficRadio(in);
        }

        @Override
        public NaviGetFrontTrafficRadio[] newArray(int size) {
            return new NaviGetFrontTrafficRadio[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Appended after the base fields; the constructor reads it at the same offset.
        dest.writeInt(frontDistance);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "NaviGetFrontTrafficRadio{" +
                "frontDistance=" + frontDistance +
                "{base=" + super.toString() + "}; }";
    }
}
