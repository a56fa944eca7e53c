/*
 * Carries two ints, an action type and an opera type, under protocol ID 30006, and moves them
 * across processes as a Parcelable. The constructor sets both, and the setters can change them
 * later. writeToParcel writes the base data and then the two ints, and the Parcel constructor,
 * reached through CREATOR, reads them back in that order.
 */
package com.autonavi.amapauto.protocol.model.client.user;

import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class SetNaviMuteModel extends ProtocolBaseModel {
    public SetNaviMuteModel(int actionType, int operaType) {
        setProtocolID(30006);

        mActionType = actionType;
        mOperaType = operaType;
    }

    public int getActionType() {
        return mActionType;
    }

    public void setActionType(int actionType) {
        mActionType = actionType;
    }

    public int getOperaType() {
        return mOperaType;
    }

    public void setOperaType(int operaType) {
        mOperaType = operaType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // Action type goes before opera type. Because both are ints, swapping the order on only
        // one side would not fail but would silently exchange the two values, for example action 1
        // and opera 2 arriving as action 2 and opera 1.
        dest.writeInt(mActionType);
        dest.writeInt(mOperaType);
    }

    protected SetNaviMuteModel(android.os.Parcel in) {
        super(in);

        mActionType = in.readInt();
        mOperaType = in.readInt();
    }

    public static final Parcelable.Creator<SetNaviMuteModel> CREATOR = new Parcelable.Creator<SetNaviMuteModel>() {
        @Override
        public SetNaviMuteModel createFromParcel(android.os.Parcel source) {
            return new SetNaviMuteModel(source);
        }

        @Override
        public SetNaviMuteModel[] newArray(int size) {
            return new SetNaviMuteModel[size];
        }
    };

    private int mActionType;
    private int mOperaType;
}
