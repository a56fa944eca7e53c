/*
 * Carries a route choice as one int index after the base fields. writeToParcel and the Parcel
 * constructor share the order, CREATOR rebuilds it, and getSelectIndex returns the index as sent.
 */
package com.jallatec.sdk.navi.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Select one of the planned routes; selectIndex counts from 1.
 */
public class NaviRouteSelect extends NaviBaseModel {

    /**
     * Counts from 1, so the second planned route is 2; nothing here rejects 0 or a value past the
     * number of routes.
     */
    private int selectIndex;

    /**
     * Order must match writeToParcel: base fields first, then the own fields.
     */
    protected NaviRouteSelect(Parcel in) {
        super(in);
        selectIndex = in.readInt();
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    /**
     * The sole way to build an instance here, as the constructor takes a Parcel.
     */
    public static final Parcelable.Creator<NaviRouteSelect> CREATOR = new Parcelable.Creator<NaviRouteSelect>() {
        @Override
        public NaviRouteSelect createFromParcel(Parcel in) {
            return new NaviRouteSelect(in);
        }

        @Override
        public NaviRouteSelect[] newArray(int size) {
            return new NaviRouteSelect[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields, matching the read in the constructor.
        dest.writeInt(selectIndex);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "NaviRouteSelect{" +
                "selectIndex=" + selectIndex +
                "{base=" + super.toString() + "}; }";
    }
}
