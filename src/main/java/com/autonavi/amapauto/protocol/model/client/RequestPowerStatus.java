/*
 * Carries a power-status request under protocol ID 30602, which the no-arg constructor sets.
 * writeToParcel sends the base model's fields followed by the single int `type`, and the Parcel
 * constructor reads them back in that order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 获取电源状态
 */
public class RequestPowerStatus extends ProtocolBaseModel {

    private int type;

    public RequestPowerStatus() {
        setProtocolID(30602);
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(type);
    }

    /**
     * The order must mirror writeToParcel: base fields through super, then the int. If anything
     * else is inserted between them, every later read shifts.
     */
    protected RequestPowerStatus(Parcel parcel) {
        super(parcel);
        type = parcel.readInt();
    }

    public static final Parcelable.Creator<RequestPowerStatus> CREATOR = new Parcelable.Creator<RequestPowerStatus>() {
        @Override
        public RequestPowerStatus createFromParcel(Parcel source) {
            return new RequestPowerStatus(source);
        }

        @Override
        public RequestPowerStatus[] newArray(int size) {
            return new RequestPowerStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
