// Stand-in for the AMap Auto protocol SDK model RegisterActiveDialogueModel (com.autonavi.amapauto.protocol, not served by a registry):
// register for active dialogues, protocol 30009.
package com.autonavi.amapauto.protocol.model.client.drive_module;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class RegisterActiveDialogueModel extends ProtocolBaseModel {
    public static final Creator<RegisterActiveDialogueModel> CREATOR = new Creator<RegisterActiveDialogueModel>() {
        @Override
        public RegisterActiveDialogueModel createFromParcel(Parcel in) {
            return new RegisterActiveDialogueModel(in);
        }

        @Override
        public RegisterActiveDialogueModel[] newArray(int size) {
            return new RegisterActiveDialogueModel[size];
        }
    };

    public RegisterActiveDialogueModel() {
        setProtocolID(30009);
    }

    protected RegisterActiveDialogueModel(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
