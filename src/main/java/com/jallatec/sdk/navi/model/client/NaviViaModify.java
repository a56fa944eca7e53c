/*
 * Builds and carries a via-point change: an action and the PoiInfo it applies to. The constructor
 * stamps protocol ID 3405 and stores both. writeToParcel appends them after the base fields, and
 * CREATOR restores them, with the nested PoiInfo rebuilt through its class loader.
 */
package com.jallatec.sdk.navi.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;

/**
 * Add (action 0) or change a via point of the current route.
 */
public class NaviViaModify extends NaviBaseModel {

    /**
     * The class comment gives 0 as add and any other value as change; nothing here checks the
     * value.
     */
    private int action;
    private PoiInfo viaPoi;

    /**
     * A null viaPoi is accepted and sent as a null Parcelable.
     */
    public NaviViaModify(int action, PoiInfo viaPoi) {
        setProtocolID(3405);
        this.action = action;
        this.viaPoi = viaPoi;
    }

    /**
     * Order must match writeToParcel: base fields first, then the own fields.
     */
    protected NaviViaModify(Parcel in) {
        super(in);
        action = in.readInt();
        // Returns null when the sender wrote a null PoiInfo.
        viaPoi = in.readParcelable(PoiInfo.class.getClassLoader());
    }

    public int getAction() {
        return action;
    }

    public PoiInfo getViaPoi() {
        return viaPoi;
    }

    /**
     * Rebuilds the pair with action first, matching the write order.
     */
    public static final Parcelable.Creator<NaviViaModify> CREATOR = new Parcelable.Creator<NaviViaModify>() {
        @Override
        public NaviViaModify createFromParcel(Parcel in) {
            return new NaviViaModify(in);
        }

        @Override
        public NaviViaModify[] newArray(int size) {
            return new NaviViaModify[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(action);
        // Must follow the action int, because the constructor reads the int first.
        dest.writeParcelable(viaPoi, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "NaviViaModify{" +
                "action=" + action +
                ", viaPoi=" + viaPoi +
                "{base=" + super.toString() + "}; }";
    }
}
