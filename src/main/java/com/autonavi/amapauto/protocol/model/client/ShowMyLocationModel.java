/*
 * Asks the peer to show the current location, under protocol ID 30002. The mode says whether that
 * location takes part in route planning. The mode is passed to the constructor, written as a
 * single int after the base fields, and restored in the same order by the Parcel constructor.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 展示我的位置
 */
public class ShowMyLocationModel extends ProtocolBaseModel {

    private int showMyLocationType = 0; // 0:设置我的位置参与算路；1：设置我的位置不参与算路.

    /**
     * There is no no-arg constructor, so the mode must be chosen at creation. The field's initial
     * 0 only holds until this assignment runs.
     */
    public ShowMyLocationModel(int showMyLocationType) {
        this.showMyLocationType = showMyLocationType;
        setProtocolID(30002);
    }

    /**
     * Runs after the initialiser, so the int from the parcel replaces the default 0. It must
     * follow super(in) to stay aligned with writeToParcel.
     */
    protected ShowMyLocationModel(Parcel in) {
        super(in);
        this.showMyLocationType = in.readInt();
    }

    public int getShowMyLocationType() {
        return showMyLocationType;
    }

    public void setShowMyLocationType(int showMyLocationType) {
        this.showMyLocationType = showMyLocationType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.showMyLocationType);
    }

    public static final Parcelable.Creator<ShowMyLocationModel> CREATOR = new Parcelable.Creator<ShowMyLocationModel>() {
        @Override
        public ShowMyLocationModel createFromParcel(Parcel source) {
            return new ShowMyLocationModel(source);
        }

        @Override
        public ShowMyLocationModel[] newArray(int size) {
            return new ShowMyLocationModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
