/*
 * Sends a camera-status request under protocol ID 30433 with no fields of its own, so parceling
 * carries only what ProtocolBaseModel writes and reads.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * <B>摄像头信息信号请求类</B>
 */
@SuppressLint("ParcelCreator")
public class CameraStatusRequestModel extends ProtocolBaseModel {

    public CameraStatusRequestModel() {
        setProtocolID(30433);
    }

    /**
     * Writes nothing after the base data, so the Parcel constructor below reads nothing extra. If
     * a field is ever added, both methods must change together and in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected CameraStatusRequestModel(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CameraStatusRequestModel> CREATOR = new Parcelable.Creator<CameraStatusRequestModel>() {
        @Override
        public CameraStatusRequestModel createFromParcel(Parcel source) {
            return new CameraStatusRequestModel(source);
        }

        @Override
        public CameraStatusRequestModel[] newArray(int size) {
            return new CameraStatusRequestModel[size];
        }
    };
}
