/*
 * Holds the safe-driving camera display switch and camera type for protocol 30425 and passes them
 * through a Parcel after the base fields. clear() puts both values back to false and 0 and leaves
 * the base fields untouched.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 导航设施信息类
 */
public class NaviFacilityProtocolModel extends ProtocolBaseModel {
    private boolean safedrivingDisplayEnabled;//安全行驶（相机）显示开关
    private int safedrivingType;//安全行驶（相机）类型

    public boolean isSafedrivingDisplayEnabled() {
        return safedrivingDisplayEnabled;
    }

    public void setSafedrivingDisplayEnabled(boolean safedrivingDisplayEnabled) {
        this.safedrivingDisplayEnabled = safedrivingDisplayEnabled;
    }

    public int getSafedrivingType() {
        return safedrivingType;
    }

    public void setSafedrivingType(int safedrivingType) {
        this.safedrivingType = safedrivingType;
    }

    public void clear() {
        safedrivingDisplayEnabled = false;
        safedrivingType = 0;
    }

    public NaviFacilityProtocolModel() {
        setProtocolID(30425);
    }

    @Override
    public int describeContents() {
        // Delegates to the base class instead of returning 0 as the sibling models do.
        return super.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue boxes the boolean and writes a type tag before it, so the reader must use
        // readValue and cast to Boolean. Changing one side to writeByte/readByte without the other
        // would shift safedrivingType out of place.
        dest.writeValue(this.safedrivingDisplayEnabled);
        dest.writeInt(this.safedrivingType);
    }

    protected NaviFacilityProtocolModel(Parcel in) {
        super(in);
        this.safedrivingDisplayEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Read order mirrors the write order: the boxed flag first, then the type int.
        this.safedrivingType = in.readInt();
    }

    public static final Parcelable.Creator<NaviFacilityProtocolModel> CREATOR = new Creator<NaviFacilityProtocolModel>() {
        @Override
        public NaviFacilityProtocolModel createFromParcel(Parcel source) {
            return new NaviFacilityProtocolModel(source);
        }

        @Override
        public NaviFacilityProtocolModel[] newArray(int size) {
            return new NaviFacilityProtocolModel[size];
        }
    };
}
