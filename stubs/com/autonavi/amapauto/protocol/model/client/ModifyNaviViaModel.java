// Stand-in for the AMap Auto protocol SDK model ModifyNaviViaModel (com.autonavi.amapauto.protocol, not served by a registry):
// change the via points of the running navigation, protocol 30409.
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class ModifyNaviViaModel extends ProtocolBaseModel {
    public static final Creator<ModifyNaviViaModel> CREATOR = new Creator<ModifyNaviViaModel>() {
        @Override
        public ModifyNaviViaModel createFromParcel(Parcel in) {
            return new ModifyNaviViaModel(in);
        }

        @Override
        public ModifyNaviViaModel[] newArray(int size) {
            return new ModifyNaviViaModel[size];
        }
    };

    public ModifyNaviViaModel() {
        setProtocolID(30409);
    }

    protected ModifyNaviViaModel(Parcel in) {
        super(in);
    }

    /**
     * Only base fields are parcelled here; the SDK model also carries the via point to change.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
