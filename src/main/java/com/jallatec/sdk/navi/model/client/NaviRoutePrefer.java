/*
 * Carries a route-preference change as one int after the base fields. The Parcel constructor and
 * writeToParcel keep one order, CREATOR is the only builder, and getStrategy returns the value as
 * sent.
 */
package com.jallatec.sdk.navi.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Set the route preference (strategy) of the navigation.
 */
public class NaviRoutePrefer extends NaviBaseModel {

    /**
     * Unlike NaviRoutePlan's strategy, there is no -1 default here; an unparceled value is
     * whatever the sender wrote.
     */
    private int strategy;

    /**
     * Order must match writeToParcel: base fields first, then the own fields.
     */
    protected NaviRoutePrefer(Parcel in) {
        super(in);
        strategy = in.readInt();
    }

    public int getStrategy() {
        return strategy;
    }

    /**
     * Lets readParcelable restore this type; there is no other constructor.
     */
    public static final Parcelable.Creator<NaviRoutePrefer> CREATOR = new Parcelable.Creator<NaviRoutePrefer>() {
        @Override
        public NaviRoutePrefer createFromParcel(Parcel in) {
            return new NaviRoutePrefer(in);
        }

        @Override
        public NaviRoutePrefer[] newArray(int size) {
            return new NaviRoutePrefer[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Appended after the base fields so the constructor's readInt lines up.
        dest.writeInt(strategy);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "NaviRoutePrefer{" +
                "strategy=" + strategy +
                "{base=" + super.toString() + "}; }";
    }
}
