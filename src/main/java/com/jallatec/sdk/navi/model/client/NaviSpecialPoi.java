/*
 * Builds and carries a navigate-to-home-or-company request. The two-int constructor stamps
 * protocol ID 3400 and stores the POI type and action. writeToParcel appends both after the base
 * fields, and CREATOR rebuilds them in the same order on the receiving side.
 */
package com.jallatec.sdk.navi.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Navigate to a special POI: poiType 0 = home, otherwise company.
 */
public class NaviSpecialPoi extends NaviBaseModel {

    /**
     * The class comment maps 0 to home and every other value to company, so e.g. 1 and 7 both mean
     * company.
     */
    private int poiType;
    private int action;

    /**
     * No validation; both ints are stored exactly as given.
     */
    public NaviSpecialPoi(int poiType, int action) {
        // Only client-built requests get this ID here; unparceled ones take the base fields read
        // by super(in).
        setProtocolID(3400);
        this.poiType = poiType;
        this.action = action;
    }

    /**
     * Order must match writeToParcel: base fields first, then the own fields.
     */
    protected NaviSpecialPoi(Parcel in) {
        super(in);
        // poiType is read before action, mirroring writeToParcel; swapping them would exchange the
        // two ints without any error.
        poiType = in.readInt();
        action = in.readInt();
    }

    public int getPoiType() {
        return poiType;
    }

    public int getAction() {
        return action;
    }

    public static final Parcelable.Creator<NaviSpecialPoi> CREATOR = new Parcelable.Creator<NaviSpecialPoi>() {
        @Override
        public NaviSpecialPoi createFromParcel(Parcel in) {
            return new NaviSpecialPoi(in);
        }

        @Override
        public NaviSpecialPoi[] newArray(int size) {
            return new NaviSpecialPoi[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(poiType);
        dest.writeInt(action);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "NaviSpecialPoi{" +
                "poiType=" + poiType +
                ", action=" + action +
                "{base=" + super.toString() + "}; }";
    }
}
