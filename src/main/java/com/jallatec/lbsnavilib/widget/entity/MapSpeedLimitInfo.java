/*
 * Wraps a single speed-limit value for a widget on top of the shared BaseWidgetModel data.
 * Construction copies base data from an optional NaviBaseModel, sets the map vendor, and uses
 * protocol ID 5006 when no model is given. The value is parceled as one int after the base data.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

public class MapSpeedLimitInfo extends BaseWidgetModel {

    /**
     * Speed Limit
     */
    private int speedLimit;

    /**
     * Same as passing a null model, so protocol ID 5006 is set.
     */
    public MapSpeedLimitInfo(int mapVenderType) {
        this(mapVenderType,null);
    }

    /**
     * setMapVendor comes after copyBaseInfo, so the given vendor is the last value written to that
     * field; with a null model the protocol ID becomes 5006.
     */
    public MapSpeedLimitInfo(int mapVenderType, NaviBaseModel naviBaseModel) {
        super();
        copyBaseInfo(naviBaseModel);
        setMapVendor(mapVenderType);
        if(naviBaseModel == null){
            setProtocolID(5006);
        }
    }

    protected MapSpeedLimitInfo(Parcel in) {
        super(in);
        speedLimit = in.readInt();
    }

    public int getSpeedLimit() {
        return speedLimit;
    }

    /**
     * Returns this so the limit can be set in the same expression as construction.
     */
    public MapSpeedLimitInfo setSpeedLimit(int speedLimit) {
        this.speedLimit = speedLimit;
        return this;
    }

    @Override
    public String toString() {
        return "MapSpeedLimitInfo{" +
                "speedLimit=" + speedLimit +
                ", {base=" + super.toString() + "}" +
                "; }";
    }

    public static final Parcelable.Creator<MapSpeedLimitInfo> CREATOR = new Parcelable.Creator<MapSpeedLimitInfo>() {
        @Override
        public MapSpeedLimitInfo createFromParcel(Parcel in) {
            return new MapSpeedLimitInfo(in);
        }

        @Override
        public MapSpeedLimitInfo[] newArray(int size) {
            return new MapSpeedLimitInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Base data goes first, matching super(in) in the Parcel constructor.
        super.writeToParcel(parcel,i);

        parcel.writeInt(speedLimit);
    }
}
