/*
 * Request with no payload: only the base protocol fields go through the Parcel, and the no-arg
 * constructor sets protocol ID 30014.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 请求车机主题类,对应协议号：30014
 */
public class RequestAutoThemeModel extends ProtocolBaseModel {
    public RequestAutoThemeModel() {
        setProtocolID(30014);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Only the base constructor is needed here, because writeToParcel adds nothing after the base
     * fields. Any new field must be added to both methods in the same order.
     */
    protected RequestAutoThemeModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<RequestAutoThemeModel> CREATOR = new Parcelable.Creator<RequestAutoThemeModel>() {
        @Override
        public RequestAutoThemeModel createFromParcel(Parcel source) {
            return new RequestAutoThemeModel(source);
        }

        @Override
        public RequestAutoThemeModel[] newArray(int size) {
            return new RequestAutoThemeModel[size];
        }
    };
}
