/*
 * Parcelable protocol model tagged with protocol id 30408 that carries an int distance and a
 * boolean flag. The parcel holds the base fields, then the int, then the flag as one byte.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class RequestFrontTrafficRadioModel extends ProtocolBaseModel {

    public static final Parcelable.Creator<RequestFrontTrafficRadioModel> CREATOR = new RequestFrontTrafficRadioModelCreator();


    private int iFrontDistance;
    private boolean isThirdparty;

    public RequestFrontTrafficRadioModel(){
        setProtocolID(30408);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(iFrontDistance);
        // The flag travels as a byte: true becomes 1 and false becomes 0.
        dest.writeByte((byte) (isThirdparty ? 1 : 0));
    }

    protected RequestFrontTrafficRadioModel(Parcel in) {
        super(in);
        iFrontDistance = in.readInt();
        // Any nonzero byte reads as true, so 1 round-trips to true and 0 to false.
        isThirdparty = in.readByte() != 0;
    }


    public int getiFrontDistance() {
        return iFrontDistance;
    }

    public void setiFrontDistance(int iFrontDistance) {
        this.iFrontDistance = iFrontDistance;
    }

    private boolean isThirdparty() {
        return isThirdparty;
    }

    private void setThirdparty(boolean thirdparty) {
        isThirdparty = thirdparty;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
