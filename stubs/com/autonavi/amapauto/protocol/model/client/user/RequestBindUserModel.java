// Stand-in for the AMap Auto protocol SDK model RequestBindUserModel (com.autonavi.amapauto.protocol, not served by a registry):
// ask to bind an AMap account, protocol 30500.
package com.autonavi.amapauto.protocol.model.client.user;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class RequestBindUserModel extends ProtocolBaseModel {
    public static final Creator<RequestBindUserModel> CREATOR = new Creator<RequestBindUserModel>() {
        @Override
        public RequestBindUserModel createFromParcel(Parcel in) {
            return new RequestBindUserModel(in);
        }

        @Override
        public RequestBindUserModel[] newArray(int size) {
            return new RequestBindUserModel[size];
        }
    };

    public RequestBindUserModel() {
        setProtocolID(30500);
    }

    protected RequestBindUserModel(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
