/*
 * Carries a single phone-to-head-unit connection status int for protocol 30200, written after the
 * base fields and read back from the same position.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 手机连接车机状态
 */
public class ProtocolAutoStatusModel extends ProtocolBaseModel {
    /**
     * 0xFFFFFFFF is the int -1, so a locally built instance whose status was never set reports -1.
     */
    private int autoStatus = 0xFFFFFFFF;

    public ProtocolAutoStatusModel() {
        setProtocolID(30200);
    }

    protected ProtocolAutoStatusModel(Parcel in) {
        super(in);
        // Replaces the -1 default with the value from the parcel.
        autoStatus = in.readInt();
    }

    public static final Parcelable.Creator<ProtocolAutoStatusModel> CREATOR = new Parcelable.Creator<ProtocolAutoStatusModel>() {
        @Override
        public ProtocolAutoStatusModel createFromParcel(Parcel source) {
            return new ProtocolAutoStatusModel(source);
        }

        @Override
        public ProtocolAutoStatusModel[] newArray(int size) {
            return new ProtocolAutoStatusModel[size];
        }
    };

    public int getAutoStatus() {
        return autoStatus;
    }

    public void setAutoStatus(int autoStatus) {
        this.autoStatus = autoStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(autoStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
