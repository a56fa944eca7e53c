/*
 * Carries the name of one city that a route passes through, as a Parcelable; ProtocolRouteInfo
 * holds a list of these. Only viaCityName follows the base data in the parcel.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 线路途经城市的信息
 */

public class ProtocolCityInfo extends ProtocolBaseModel {
    public static final Creator<ProtocolCityInfo> CREATOR = new ProtocolCityInfoCreator();
    private String viaCityName;

    @Override
    public int getModelVersion() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.viaCityName);
    }

    public ProtocolCityInfo() {
    }

    protected ProtocolCityInfo(Parcel in) {
        super(in);
        this.viaCityName = in.readString();
    }

    public String getViaCityName() {
        return viaCityName;
    }

    public void setViaCityName(String viaCityName) {
        this.viaCityName = viaCityName;
    }

    /**
     * Static accessor that returns the same CREATOR field.
     */
    public static Creator<ProtocolCityInfo> getCREATOR() {
        return CREATOR;
    }
}
