/*
 * Parcelable protocol model with three ints, built with a cruise type and tagged with protocol id
 * 30016. operaType and isSuccess stay 0 until set, and the Parcel constructor reads the ints back
 * in the order writeToParcel writes them.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 导航路况播报状态
 *
 */
public class CruisePlayTypeModel extends ProtocolBaseModel {

    public static final Parcelable.Creator<CruisePlayTypeModel> CREATOR = new CruisePlayTypeModelCreator();
    private int naviCruiseType;
    private int isSuccess;
    private int operaType;

    public CruisePlayTypeModel(int naviCruiseType){
        this.naviCruiseType = naviCruiseType;
        setProtocolID(30016);
    }

    public int getNaviCruiseType() {
        return naviCruiseType;
    }

    public void setNaviCruiseType(int naviCruiseType) {
        this.naviCruiseType = naviCruiseType;
    }

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public int getOperaType() {
        return operaType;
    }

    public void setOperaType(int operaType) {
        this.operaType = operaType;
    }

    /**
     * The wire order is naviCruiseType, operaType, isSuccess, not the field declaration order. For
     * values 2, 1 and 0 the parcel holds 2, 1, 0 after the base data. Reordering these writes
     * without changing the constructor would swap operaType and isSuccess.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(naviCruiseType);
        dest.writeInt(operaType);
        dest.writeInt(isSuccess);
    }

    protected CruisePlayTypeModel(Parcel in) {
        super(in);
        naviCruiseType = in.readInt();
        operaType = in.readInt();
        isSuccess = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
