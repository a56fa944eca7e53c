// Stand-in for the AMap Auto protocol SDK model LogoutUserModel (com.autonavi.amapauto.protocol, not served by a registry):
// log out of the AMap account, protocol 30504.
package com.autonavi.amapauto.protocol.model.client.user;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class LogoutUserModel extends ProtocolBaseModel {
    public static final Creator<LogoutUserModel> CREATOR = new Creator<LogoutUserModel>() {
        @Override
        public LogoutUserModel createFromParcel(Parcel in) {
            return new LogoutUserModel(in);
        }

        @Override
        public LogoutUserModel[] newArray(int size) {
            return new LogoutUserModel[size];
        }
    };

    public LogoutUserModel() {
        setProtocolID(30504);
    }

    protected LogoutUserModel(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
