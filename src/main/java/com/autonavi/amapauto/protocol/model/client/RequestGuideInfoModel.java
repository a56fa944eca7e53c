/*
 * Parcelable protocol model tagged with protocol id 30407 that carries one int type, written after
 * the base model's fields.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class RequestGuideInfoModel extends ProtocolBaseModel {

    public static final Parcelable.Creator<RequestGuideInfoModel> CREATOR = new RequestGuideInfoModelCreator();

    private int type;

    public RequestGuideInfoModel(){
        setProtocolID(30407);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(type);
    }

    /**
     * Reads the int only after super(in) has consumed the base fields, matching writeToParcel. An
     * unset type travels as 0.
     */
    protected RequestGuideInfoModel(Parcel in) {
        super(in);
        type = in.readInt();
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
