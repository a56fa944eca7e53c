// Stand-in for the AMap Auto protocol SDK model BackToMapModel (com.autonavi.amapauto.protocol, not served by a registry):
// go back to the map screen, protocol 30001.
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class BackToMapModel extends ProtocolBaseModel {
    public static final Creator<BackToMapModel> CREATOR = new Creator<BackToMapModel>() {
        @Override
        public BackToMapModel createFromParcel(Parcel in) {
            return new BackToMapModel(in);
        }

        @Override
        public BackToMapModel[] newArray(int size) {
            return new BackToMapModel[size];
        }
    };
    private int type;

    public BackToMapModel(int type) {
        setProtocolID(30001);
        this.type = type;
    }

    protected BackToMapModel(Parcel in) {
        super(in);
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(type);
    }
}
