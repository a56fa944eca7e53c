/*
 * Builds and carries a route-plan or navigate request. The public constructor fixes the
 * destination and stamps protocol ID 3401, and setters add via points, strategy and action.
 * writeToParcel then flattens them after the base fields. The receiver's CREATOR restores the
 * nested PoiInfo objects through their own creators in the same order.
 */
package com.jallatec.sdk.navi.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;

import java.util.List;

/**
 * Route plan or navigation to a destination, optionally through via points.
 * action: 0/1 plan/navigate, 2 skips the destination-change dialog, 10/11 the no-confirm variants.
 */
public class NaviRoutePlan extends NaviBaseModel {

    private PoiInfo destPoiInfo;
    /**
     * May stay null: writeTypedList writes a null list as a -1 count and createTypedArrayList
     * turns that back into null, so receivers must handle both null and empty.
     */
    private List<PoiInfo> viaPoiInfos;
    /** 1-6 pick a route preference; -1, the default, leaves it to the map. */
    private int strategy = -1;
    /**
     * Defaults to 0, which the class comment maps to plan.
     */
    private int action;

    public NaviRoutePlan(PoiInfo destPoiInfo) {
        // The destination is the only required input; a null destPoiInfo is stored as is and
        // written as a null Parcelable.
        setProtocolID(3401);
        this.destPoiInfo = destPoiInfo;
    }

    /**
     * Order must match writeToParcel: base fields first, then the own fields.
     */
    protected NaviRoutePlan(Parcel in) {
        super(in);
        // Uses PoiInfo's class loader so the nested object can be instantiated on the receiving
        // side; it returns null when null was written.
        destPoiInfo = in.readParcelable(PoiInfo.class.getClassLoader());
        // Reads each element with PoiInfo.CREATOR directly, matching writeTypedList, which writes
        // elements without class names.
        viaPoiInfos = in.createTypedArrayList(PoiInfo.CREATOR);
        // Overwrites the -1 field default, so a receiver sees -1 only when the sender left the
        // strategy unset.
        strategy = in.readInt();
        action = in.readInt();
    }

    public PoiInfo getDestPoiInfo() {
        return destPoiInfo;
    }

    public List<PoiInfo> getViaPoiInfos() {
        return viaPoiInfos;
    }

    /**
     * Stores the caller's list reference, so later changes to that list before writing are what
     * gets sent.
     */
    public void setViaPoiInfos(List<PoiInfo> viaPoiInfos) {
        this.viaPoiInfos = viaPoiInfos;
    }

    public int getStrategy() {
        return strategy;
    }

    public void setStrategy(int strategy) {
        this.strategy = strategy;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public static final Parcelable.Creator<NaviRoutePlan> CREATOR = new Parcelable.Creator<NaviRoutePlan>() {
        @Override
        public NaviRoutePlan createFromParcel(Parcel in) {
            return new NaviRoutePlan(in);
        }

        @Override
        public NaviRoutePlan[] newArray(int size) {
            return new NaviRoutePlan[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written before the via list because the constructor reads the destination first.
        dest.writeParcelable(destPoiInfo, flags);
        dest.writeTypedList(viaPoiInfos);
        dest.writeInt(strategy);
        dest.writeInt(action);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "NaviRoutePlan{" +
                "destPoiInfo=" + destPoiInfo +
                ", viaPoiInfos=" + viaPoiInfos +
                ", strategy=" + strategy +
                ", action=" + action +
                "{base=" + super.toString() + "}; }";
    }
}
