// Stand-in for the AMap Auto protocol SDK model ProtocolParkInfo (com.autonavi.amapauto.protocol, not served by a registry):
// one parking lot of the destination parking push (ParkInfoModel).
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class ProtocolParkInfo extends ProtocolBaseModel {
    public static final Creator<ProtocolParkInfo> CREATOR = new Creator<ProtocolParkInfo>() {
        @Override
        public ProtocolParkInfo createFromParcel(Parcel in) {
            return new ProtocolParkInfo(in);
        }

        @Override
        public ProtocolParkInfo[] newArray(int size) {
            return new ProtocolParkInfo[size];
        }
    };

    public ProtocolParkInfo() {
    }

    protected ProtocolParkInfo(Parcel in) {
        super(in);
    }

    /**
     * Only base fields are parcelled here; the SDK item also carries the parking lot's details.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
