/*
 * Carries a circular-fence command as an action, a centre LatLng and a radius, written after the
 * base fields. The nested LatLng is flattened with writeParcelable and restored with its own class
 * loader. CREATOR is the only builder, and the getters return the three values as sent.
 */
package com.jallatec.sdk.navi.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.LatLng;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Add (action 1) or remove (action 0) a circular fence around a point.
 */
public class NaviSetCircleFence extends NaviBaseModel {

    private int action;
    /**
     * May be null; writeParcelable then writes a null marker and readParcelable gives null back,
     * even when adding a fence.
     */
    private LatLng latLng;
    /**
     * An int with no unit or bounds set in this class; 0 and negative values pass through.
     */
    private int radius;

    /**
     * Order must match writeToParcel: base fields first, then the own fields.
     */
    protected NaviSetCircleFence(Parcel in) {
        super(in);
        action = in.readInt();
        // Needs LatLng's class loader so the receiving process can find its CREATOR.
        latLng = in.readParcelable(LatLng.class.getClassLoader());
        radius = in.readInt();
    }

    public int getAction() {
        return action;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public int getRadius() {
        return radius;
    }

    public static final Parcelable.Creator<NaviSetCircleFence> CREATOR = new Parcelable.Creator<NaviSetCircleFence>() {
        @Override
        public NaviSetCircleFence createFromParcel(Parcel in) {
            return new NaviSetCircleFence(in);
        }

        @Override
        public NaviSetCircleFence[] newArray(int size) {
            return new NaviSetCircleFence[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(action);
        // The LatLng sits between the two ints, so the constructor must read it in the middle as
        // well.
        dest.writeParcelable(latLng, flags);
        dest.writeInt(radius);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "NaviSetCircleFence{" +
                "action=" + action +
                ", latLng=" + latLng +
                ", radius=" + radius +
                "{base=" + super.toString() + "}; }";
    }
}
