/*
 * Success reply that carries only the base protocol fields; it adds nothing of its own to the
 * parcel.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 成功model
 */
public class ProtocolSuccessModel extends ProtocolBaseModel {

    /**
     * Copies the protocol ID, callback ID, package name and time stamp from the given model, so
     * the reply carries the same identifying values. model must not be null, because its getters
     * are called directly.
     */
    public ProtocolSuccessModel(ProtocolBaseModel model) {
        setProtocolID(model.getProtocolID());
        setCallbackId(model.getCallbackId());
        setPackageName(model.getPackageName());
        setTimeStamp(model.getTimeStamp());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected ProtocolSuccessModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ProtocolSuccessModel> CREATOR = new Parcelable.Creator<ProtocolSuccessModel>() {
        @Override
        public ProtocolSuccessModel createFromParcel(Parcel source) {
            return new ProtocolSuccessModel(source);
        }

        @Override
        public ProtocolSuccessModel[] newArray(int size) {
            return new ProtocolSuccessModel[size];
        }
    };
}
