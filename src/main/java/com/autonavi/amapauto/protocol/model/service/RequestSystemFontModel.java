/*
 * Request for protocol 30900 with no payload; the Parcel carries only the base fields written by
 * the superclass.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class RequestSystemFontModel extends ProtocolBaseModel {

    public RequestSystemFontModel() {
        setProtocolID(30900);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    //文字信息类序列化
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing is written after the base fields, which is why the Parcel constructor only calls
        // super(in). Any new field must be written here and read there in the same order.
        super.writeToParcel(dest, flags);
    }

    protected RequestSystemFontModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<RequestSystemFontModel> CREATOR = new Parcelable.Creator<RequestSystemFontModel>() {
        @Override
        public RequestSystemFontModel createFromParcel(Parcel source) {
            return new RequestSystemFontModel(source);
        }

        @Override
        public RequestSystemFontModel[] newArray(int size) {
            return new RequestSystemFontModel[size];
        }
    };
}
