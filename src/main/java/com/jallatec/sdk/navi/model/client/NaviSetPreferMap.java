/*
 * Carries a preferred-map setting entirely in the base model's fields, with no fields of its own.
 * The class exists so the receiver gets a distinct type from CREATOR, while the Parcel layout
 * stays that of the base model.
 */
package com.jallatec.sdk.navi.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Set the preferred map: the map vendor and package of the base fields.
 */
public class NaviSetPreferMap extends NaviBaseModel {

    /**
     * Order must match writeToParcel: base fields first, then the own fields.
     */
    protected NaviSetPreferMap(Parcel in) {
        // Reads nothing beyond the base fields, so the bytes are the same as the base model's;
        // only CREATOR decides the resulting type.
        super(in);
    }

    public static final Parcelable.Creator<NaviSetPreferMap> CREATOR = new Parcelable.Creator<NaviSetPreferMap>() {
        @Override
        public NaviSetPreferMap createFromParcel(Parcel in) {
            return new NaviSetPreferMap(in);
        }

        @Override
        public NaviSetPreferMap[] newArray(int size) {
            return new NaviSetPreferMap[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegates entirely; added fields must be written after this call and read after
        // super(in).
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Prints only the nested base text, e.g. "NaviSetPreferMap{{base=...}; }".
        return "NaviSetPreferMap{" +
                "{base=" + super.toString() + "}; }";
    }
}
