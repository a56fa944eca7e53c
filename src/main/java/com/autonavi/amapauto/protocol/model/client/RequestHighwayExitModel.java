/*
 * Parcelable protocol model tagged with protocol id 30410 that carries one boolean flag, placed
 * after the base model's fields in the parcel.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class RequestHighwayExitModel extends ProtocolBaseModel {

    public static final Parcelable.Creator<RequestHighwayExitModel> CREATOR = new RequestHighwayExitModelCreator();

    private boolean isAnyExit;

    public RequestHighwayExitModel(){
        setProtocolID(30410);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Encoded as a single byte, 1 for true and 0 for false. The Parcel constructor treats any
        // nonzero byte as true, and an unset flag travels as 0.
        dest.writeByte((byte) (isAnyExit ? 1 : 0));
    }

    protected RequestHighwayExitModel(Parcel in) {
        super(in);
        isAnyExit = in.readByte() != 0;
    }

    public boolean isAnyExit() {
        return isAnyExit;
    }

    public void setAnyExit(boolean anyExit) {
        isAnyExit = anyExit;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
