// Stand-in for the AMap Auto protocol SDK model NaviRoutePreferModel (com.autonavi.amapauto.protocol, not served by a registry):
// change the route preference of the running navigation, protocol 30405.
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class NaviRoutePreferModel extends ProtocolBaseModel {
    public static final Creator<NaviRoutePreferModel> CREATOR = new Creator<NaviRoutePreferModel>() {
        @Override
        public NaviRoutePreferModel createFromParcel(Parcel in) {
            return new NaviRoutePreferModel(in);
        }

        @Override
        public NaviRoutePreferModel[] newArray(int size) {
            return new NaviRoutePreferModel[size];
        }
    };
    private int type;

    public NaviRoutePreferModel(int type) {
        setProtocolID(30405);
        this.type = type;
    }

    protected NaviRoutePreferModel(Parcel in) {
        super(in);
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(type);
    }
}
